/*
 * Supplies the app's Room database and its six DAOs to a Dagger graph, together with the schema
 * migrations that carry an existing database file from version 1 through version 8. The
 * Application given to the constructor serves as the Context binding and as the context Room opens
 * "noteremision.db" with. Each DAO provider takes the singleton NoteDatabase as a parameter, so
 * the database is built first and every DAO comes from that one instance. Room chains the
 * registered migrations, so a version-3 file passes through 3→4, 4→5 and so on up to 7→8 before
 * the first query runs.
 */
package mx.jalnenia.notaremision.di.module;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.Provides;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;

@dagger.Module
public class DatabaseModule {

    /**
     * Log tag shared by the DAO providers' debug lines.
     */
    private static final String TAG = "RoomModule";
    /**
     * Set once by the constructor; read by provideContext and by the database builder.
     */
    Application mApplication;

    /**
     * Rebuilds NoteArticle instead of altering it, because SQLite's ALTER TABLE cannot add foreign
     * keys; the new copy points nota_id at Note and article_id at Article, and ON DELETE RESTRICT
     * refuses to delete a parent row that still has lines.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The copy uses SELECT *, which matches columns by position, so the old NoteArticle must
        // hold exactly id, nota_id, article_id, importe, quantity in that order.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Create the new table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'NoteArticleNew' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            +"'nota_id' INTEGER NOT NULL, "
                            +"'article_id' INTEGER NOT NULL, "
                            +"'importe' REAL NOT NULL, "
                            +"'quantity' REAL NOT NULL, "
                            +"FOREIGN KEY('nota_id') REFERENCES 'Note'('id') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                            +"FOREIGN KEY('article_id') REFERENCES 'Article'('id') ON UPDATE NO ACTION ON DELETE RESTRICT )");
            // Copy the data
            database.execSQL(
                    "INSERT INTO NoteArticleNew SELECT * FROM NoteArticle");
            // Remove the old table
            database.execSQL("DROP TABLE NoteArticle");
            // Change the table name to the correct one
            database.execSQL("ALTER TABLE NoteArticleNew RENAME TO NoteArticle");
            // Dropping the old table also dropped its indexes, so both are created again on the
            // renamed table, using Room's index_<table>_<column> names so that Room's schema check
            // after migration finds them.
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_NoteArticle_nota_id' ON NoteArticle ('nota_id')");
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_NoteArticle_article_id' ON NoteArticle ('article_id')");
        }
    };

    /**
     * Rebuilds Note to add four REAL NOT NULL amount columns next to the existing ones, keeping
     * the foreign keys to Customer and Company.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Create the new table
            database.execSQL("CREATE TABLE IF NOT EXISTS 'NoteNew' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    +"'fecha' INTEGER, 'importe' REAL NOT NULL, 'customer_id' INTEGER NOT NULL, "
                    +"'company_id' INTEGER NOT NULL, 'num_items' INTEGER NOT NULL, "
                    +""
                    +"'discount' REAL NOT NULL, 'discount_percentage' REAL NOT NULL, "
                    +"'to_account' REAL NOT NULL, 'to_pay' REAL NOT NULL, "
                    +""
                    +"FOREIGN KEY('customer_id') REFERENCES 'Customer'('id') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                    +"FOREIGN KEY('company_id') REFERENCES 'Company'('id') ON UPDATE NO ACTION ON DELETE RESTRICT )");

            // Names the old columns explicitly and fills each new NOT NULL column with a literal
            // 0; for example, a note with importe 150.0 comes out with discount,
            // discount_percentage, to_account and to_pay all 0.
            database.execSQL("INSERT INTO NoteNew "+
                    "SELECT id, fecha, importe, customer_id, company_id, num_items, "
                    +"0 AS discount, 0 AS discount_percentage, 0 AS to_account, 0 AS to_pay FROM Note");

            // The old table has to be gone before the rename, because the name Note must be free.
            database.execSQL("DROP TABLE Note");
            database.execSQL("ALTER TABLE NoteNew RENAME TO Note");

            // The indexes on the old Note went with the DROP, so they are recreated under the
            // names Room expects.
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_Note_customer_id' ON 'Note' ('customer_id')");
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_Note_company_id' ON 'Note' ('company_id')");
        }
    };

    /**
     * Both new columns are nullable with no default, so ADD COLUMN is enough and existing articles
     * get NULL in each.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Article  ADD COLUMN title TEXT");
            database.execSQL("ALTER TABLE Article  ADD COLUMN image_path TEXT");
        }
    };

    /**
     * Adds catalogs and their link to articles as new tables only; no existing rows are read or
     * changed.
     */
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Create the new table
            database.execSQL("CREATE TABLE IF NOT EXISTS "
                    +"   'Catalog' ( "
                    +"   'catalogId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    +"   'name' TEXT, "
                    +"   'portada' BLOB, "
                    +"   'number_pages' INTEGER NOT NULL, "
                    +"   'font_type' TEXT, "
                    +"   'font_type_index' INTEGER NOT NULL, "
                    +"   'font_color' TEXT, "
                    +"   'background_color' TEXT, "
                    +"   'font_index' INTEGER NOT NULL, "
                    +"   'background_index' INTEGER NOT NULL, "
                    +"   'use_cover' INTEGER NOT NULL "
                    +"  ) ");

            // The composite primary key (catalogId, id) lets an article appear at most once per
            // catalog; the RESTRICT foreign keys block deleting a catalog or an article that is
            // still linked.
            database.execSQL("CREATE TABLE IF NOT EXISTS "
                    +"   'CatalogArticleCrossRef' ( "
                    +"       'catalogId' INTEGER NOT NULL, "
                    +"       'id' INTEGER NOT NULL, "
                    +"       PRIMARY KEY('catalogId', 'id'), "
                    +"       FOREIGN KEY('catalogId') REFERENCES 'Catalog'('catalogId') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                    +"       FOREIGN KEY('id') REFERENCES 'Article'('id') ON UPDATE NO ACTION ON DELETE RESTRICT "
                    +"   ) ");

            // The primary key index only helps lookups that lead with catalogId, so each key
            // column also gets its own index.
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_CatalogArticleCrossRef_catalogId' ON 'CatalogArticleCrossRef' ('catalogId')");
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_CatalogArticleCrossRef_id' ON 'CatalogArticleCrossRef' ('id')");
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts a NOT NULL column in ADD COLUMN when it has a default; existing
            // customers get 0 here.
            database.execSQL("ALTER TABLE Customer  ADD COLUMN withoutAddress INTEGER NOT NULL DEFAULT 0");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable text, so existing notes get NULL.
            database.execSQL("ALTER TABLE Note  ADD COLUMN comment TEXT");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are nullable, so existing notes get NULL in each.
            database.execSQL("ALTER TABLE Note  ADD COLUMN extra_photo BLOB");
            database.execSQL("ALTER TABLE Note  ADD COLUMN extra_image_path TEXT");
        }
    };

    public DatabaseModule(Application mApplication) {
        this.mApplication= mApplication;
    }

    /**
     * Any injected Context is the Application, not an Activity, so it stays valid for the whole
     * process.
     */
    @Provides
    Context provideContext() {
        return mApplication;
    }

    /**
     * Annotated as singleton, so Dagger builds one database per component and hands it to every
     * DAO provider below.
     */
    @Provides
    @Singleton
    NoteDatabase providesRoomDatabase() {
        // If the file on disk is at a version that the migration list cannot reach, Room throws
        // when it opens the database instead of wiping it, since no destructive fallback is set.
        return Room.databaseBuilder(mApplication, NoteDatabase.class, "noteremision.db")
                // allow queries on the main thread.
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                               MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
                .build();
    }

    /**
     * Logs the database instance and returns its DAO; being singleton, the DAO is created once and
     * shared. The five providers below follow the same pattern.
     */
    @Provides
    @Singleton
    CustomerDAO providesCustomerDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDAtabase"+noteDatabase);
        return noteDatabase.getCustomerDAO();
    }

    @Provides
    @Singleton
    ArticleDAO providesArticleDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDAtabase"+noteDatabase);
        return noteDatabase.getArticleDAO();
    }

    @Provides
    @Singleton
    CatalogDAO providesCatalogDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDatabase"+noteDatabase);
        return noteDatabase.getCatalogDAO();
    }

    @Provides
    @Singleton
    CompanyDAO providesCompanyDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDAtabase"+noteDatabase);
        return noteDatabase.getCompanyDAO();
    }

    @Provides
    @Singleton
    NoteDAO providesNoteDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDAtabase"+noteDatabase);
        return noteDatabase.getNoteDAO();
    }

    @Provides
    @Singleton
    NoteArticleDAO providesNoteArticleDAO(NoteDatabase noteDatabase) {
        Log.d(TAG, "noteDAtabase"+noteDatabase);
        return noteDatabase.getNoteArticleDAO();
    }

}
