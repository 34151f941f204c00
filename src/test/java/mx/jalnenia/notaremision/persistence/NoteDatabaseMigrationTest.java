/*
 * Writes a schema-version 7 database by hand with the framework SQLite helper, puts linked rows in
 * each parent and child table, and closes it. It then opens the same file through the
 * DatabaseModule provider the app uses. Room has to migrate the file to version 8 and accept its
 * schema before the first query returns. The test then reads the old rows back and stores a copy
 * of the note with the new photo columns filled. The hand-built helper must be closed before Room
 * opens the file.
 */
package mx.jalnenia.notaremision.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import mx.jalnenia.notaremision.di.module.DatabaseModule;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesRoomDatabaseFactory;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * A version 7 database (the schema DatabaseModule's migrations lead to before MIGRATION_7_8) opens
 * through DatabaseModule's builder: MIGRATION_7_8 runs, Room's schema check passes, the old rows
 * stay and the new photo columns work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteDatabaseMigrationTest {

    /**
     * onCreate runs these statements in this order, and each ALTER comes after the CREATE of its
     * table. The markers name the migration each statement reproduces. Column types, NOT NULL
     * flags, foreign keys and index names have to match what Room expects once MIGRATION_7_8 has
     * run, or opening fails its schema check.
     */
    private static final String[] VERSION_7 = {
            "CREATE TABLE 'Company' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'name' TEXT, "
                    + "'razon_social' TEXT, 'rfc' TEXT, 'curp' TEXT, 'phone' TEXT, 'movil' TEXT, 'email' TEXT, "
                    + "'street' TEXT, 'num_ext' TEXT, 'num_int' TEXT, 'colonia' TEXT, 'cp' TEXT, "
                    + "'municipio' TEXT, 'state' TEXT, 'logo' BLOB)",
            "CREATE TABLE 'Customer' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'name' TEXT, "
                    + "'email' TEXT, 'phone' TEXT, 'movil' TEXT, 'rfc' TEXT, 'street' TEXT, 'num_ext' TEXT, "
                    + "'num_int' TEXT, 'colonia' TEXT, 'cp' TEXT, 'municipio' TEXT, 'state' TEXT)",
            // MIGRATION_5_6
            "ALTER TABLE Customer  ADD COLUMN withoutAddress INTEGER NOT NULL DEFAULT 0",
            "CREATE TABLE 'Article' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'descripcion' TEXT, "
                    + "'tipo_unidad' TEXT, 'precio_unitario' REAL NOT NULL, 'descuento' REAL NOT NULL, 'icono' BLOB)",
            // MIGRATION_3_4
            "ALTER TABLE Article  ADD COLUMN title TEXT",
            "ALTER TABLE Article  ADD COLUMN image_path TEXT",
            // MIGRATION_2_3
            "CREATE TABLE 'Note' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "'fecha' INTEGER, 'importe' REAL NOT NULL, 'customer_id' INTEGER NOT NULL, "
                    + "'company_id' INTEGER NOT NULL, 'num_items' INTEGER NOT NULL, "
                    + "'discount' REAL NOT NULL, 'discount_percentage' REAL NOT NULL, "
                    + "'to_account' REAL NOT NULL, 'to_pay' REAL NOT NULL, "
                    + "FOREIGN KEY('customer_id') REFERENCES 'Customer'('id') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                    + "FOREIGN KEY('company_id') REFERENCES 'Company'('id') ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX 'index_Note_customer_id' ON 'Note' ('customer_id')",
            "CREATE INDEX 'index_Note_company_id' ON 'Note' ('company_id')",
            // MIGRATION_6_7
            "ALTER TABLE Note  ADD COLUMN comment TEXT",
            // MIGRATION_1_2
            "CREATE TABLE 'NoteArticle' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "'nota_id' INTEGER NOT NULL, 'article_id' INTEGER NOT NULL, "
                    + "'importe' REAL NOT NULL, 'quantity' REAL NOT NULL, "
                    + "FOREIGN KEY('nota_id') REFERENCES 'Note'('id') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                    + "FOREIGN KEY('article_id') REFERENCES 'Article'('id') ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX 'index_NoteArticle_nota_id' ON NoteArticle ('nota_id')",
            "CREATE INDEX 'index_NoteArticle_article_id' ON NoteArticle ('article_id')",
            // MIGRATION_4_5
            "CREATE TABLE 'Catalog' ('catalogId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'name' TEXT, "
                    + "'portada' BLOB, 'number_pages' INTEGER NOT NULL, 'font_type' TEXT, "
                    + "'font_type_index' INTEGER NOT NULL, 'font_color' TEXT, 'background_color' TEXT, "
                    + "'font_index' INTEGER NOT NULL, 'background_index' INTEGER NOT NULL, 'use_cover' INTEGER NOT NULL)",
            "CREATE TABLE 'CatalogArticleCrossRef' ('catalogId' INTEGER NOT NULL, 'id' INTEGER NOT NULL, "
                    + "PRIMARY KEY('catalogId', 'id'), "
                    + "FOREIGN KEY('catalogId') REFERENCES 'Catalog'('catalogId') ON UPDATE NO ACTION ON DELETE RESTRICT , "
                    + "FOREIGN KEY('id') REFERENCES 'Article'('id') ON UPDATE NO ACTION ON DELETE RESTRICT )",
            "CREATE INDEX 'index_CatalogArticleCrossRef_catalogId' ON 'CatalogArticleCrossRef' ('catalogId')",
            "CREATE INDEX 'index_CatalogArticleCrossRef_id' ON 'CatalogArticleCrossRef' ('id')",
    };

    @Test
    public void version7OpensThroughMigration7To8() {
        Application app = ApplicationProvider.getApplicationContext();
        // Callback(7) stamps the newly created file with user version 7, so Room later sees an old
        // database. The migration path is exercised only if this is the file name that
        // DatabaseModule's builder opens.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(app)
                        .name("noteremision.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(7) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                for (String sql : VERSION_7) {
                                    db.execSQL(sql);
                                }
                            }

                            // Left empty because the file is created at version 7, so this helper
                            // is never asked to upgrade it.
                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        // Opening for writing creates the file and runs onCreate, which builds the version 7
        // tables.
        SupportSQLiteDatabase old = helper.getWritableDatabase();
        // Parents go in before the rows that point to them, so the note's customer and company ids
        // and the line's note and article ids all name existing rows. The comment column is the
        // one MIGRATION_6_7 added.
        old.execSQL("INSERT INTO Company (id, name) VALUES (1, 'La Tuerca')");
        old.execSQL("INSERT INTO Customer (id, name) VALUES (1, 'María')");
        old.execSQL("INSERT INTO Article (id, descripcion, precio_unitario, descuento) VALUES (1, 'Martillo', 120, 0)");
        old.execSQL("INSERT INTO Note (id, fecha, importe, customer_id, company_id, num_items, discount, "
                + "discount_percentage, to_account, to_pay, comment) VALUES (1, 1589738400000, 120, 1, 1, 1, 0, 0, 0, 120, 'Urgente')");
        old.execSQL("INSERT INTO NoteArticle (nota_id, article_id, importe, quantity) VALUES (1, 1, 120, 1)");
        // Releases the file so Room's own helper can open and migrate it.
        helper.close();

        // Builds the database the way the app's Dagger factory does, with the module's migrations
        // and settings.
        NoteDatabase db = DatabaseModule_ProvidesRoomDatabaseFactory.proxyProvidesRoomDatabase(new DatabaseModule(app));
        try {
            // Room opens the file on the first query, so by the time this list arrives the
            // migration to version 8 has run and the schema has been checked.
            List<Note> notes = db.getNoteDAO().findAll().blockingFirst();
            assertEquals(8, db.getOpenHelper().getReadableDatabase().getVersion());
            assertEquals(1, notes.size());
            assertEquals("Urgente", notes.get(0).getComment());
            assertEquals(1589738400000L, notes.get(0).getFecha().getTime());
            // The migrated row has nothing in the new extra photo column.
            assertNull(notes.get(0).getExtraPhoto());
            assertEquals(1, db.getNoteArticleDAO().findByFk(1).blockingGet().size());
            // withoutAddress came from MIGRATION_5_6 with default 0 and reads back as false.
            assertTrue(!db.getCustomerDAO().findById(1).blockingGet().isWithoutAddress());

            // The migrated note serves as a template. Its id is reset to 0 so the insert stores a
            // second row, and the photo bytes and path exercise the columns MIGRATION_7_8 added.
            Note note = notes.get(0);
            note.setId(0);
            note.setFecha(new Date());
            note.setExtraPhoto(new byte[]{1, 2});
            note.setExtraImagePath("/fotos/extra.jpg");
            db.getNoteDAO().insert(note).blockingGet();
            // Index 1 is the newly inserted row, listed after the migrated one.
            Note stored = db.getNoteDAO().findAll().blockingFirst().get(1);
            assertArrayEquals(new byte[]{1, 2}, stored.getExtraPhoto());
            assertEquals("/fotos/extra.jpg", stored.getExtraImagePath());
        } finally {
            // Closing in finally frees the file even when an assertion fails.
            db.close();
        }
    }
}
