/*
 * Builds the SQLite open helper for the app's Room database and hands out its DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates every table on a new file,
 * switches on foreign keys and starts invalidation tracking at each open, and compares each
 * table's actual shape with the expected one. The invalidation tracker watches all seven tables,
 * so observable queries such as NoteDAO.findAll rerun after writes. Each DAO getter creates its
 * implementation once, lazily, and returns the same instance afterwards. clearAllTables empties
 * every table in an order that the RESTRICT foreign keys allow.
 */
package mx.jalnenia.notaremision.persistence.config;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.ArticleDAO_Impl;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.CatalogDAO_Impl;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.CompanyDAO_Impl;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.CustomerDAO_Impl;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO_Impl;
import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.persistence.NoteDAO_Impl;

/**
 * The Room database (written in the shape Room 2.2 generates for NoteDatabase), schema version 8:
 * Company, Note, NoteArticle, Article, Customer, Catalog and CatalogArticleCrossRef. A new file gets
 * the version 8 schema directly; an older one goes through DatabaseModule's migrations, and either
 * way the tables are then checked against the schema below before the database is used. Foreign
 * keys are enforced on every connection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // Each DAO field is volatile, so the unlocked first read in its getter sees a fully built
  // instance published by another thread.
  private volatile CompanyDAO _companyDAO;

  private volatile NoteDAO _noteDAO;

  private volatile NoteArticleDAO _noteArticleDAO;

  private volatile ArticleDAO _articleDAO;

  private volatile CustomerDAO _customerDAO;

  private volatile CatalogDAO _catalogDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives NoteDatabase's VERSION. The two hash strings passed after it are what
    // RoomOpenHelper checks against the hash stored in room_master_table when an existing file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created. Note and NoteArticle reference Customer,
        // Company and Article before those tables exist, which SQLite accepts because foreign key
        // targets are resolved when rows are written, not when tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `razon_social` TEXT, `rfc` TEXT, `curp` TEXT, `phone` TEXT, `movil` TEXT, `email` TEXT, `street` TEXT, `num_ext` TEXT, `num_int` TEXT, `colonia` TEXT, `cp` TEXT, `municipio` TEXT, `state` TEXT, `logo` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fecha` INTEGER, `importe` REAL NOT NULL, `customer_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `num_items` INTEGER NOT NULL, `discount` REAL NOT NULL, `discount_percentage` REAL NOT NULL, `to_account` REAL NOT NULL, `to_pay` REAL NOT NULL, `comment` TEXT, `extra_photo` BLOB, `extra_image_path` TEXT, FOREIGN KEY(`customer_id`) REFERENCES `Customer`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`company_id`) REFERENCES `Company`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        // An index on each foreign key column lets a parent delete check for child rows without
        // scanning the whole child table; validation also expects these indices by name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_customer_id` ON `Note` (`customer_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_company_id` ON `Note` (`company_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteArticle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nota_id` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, `importe` REAL NOT NULL, `quantity` REAL NOT NULL, FOREIGN KEY(`nota_id`) REFERENCES `Note`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`article_id`) REFERENCES `Article`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteArticle_nota_id` ON `NoteArticle` (`nota_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteArticle_article_id` ON `NoteArticle` (`article_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `descripcion` TEXT, `tipo_unidad` TEXT, `precio_unitario` REAL NOT NULL, `descuento` REAL NOT NULL, `icono` BLOB, `title` TEXT, `image_path` TEXT)");
        // Customer has no foreign keys of its own, but Note rows reference it, so a customer
        // cannot be deleted while any note uses it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `movil` TEXT, `rfc` TEXT, `street` TEXT, `num_ext` TEXT, `num_int` TEXT, `colonia` TEXT, `cp` TEXT, `municipio` TEXT, `state` TEXT, `withoutAddress` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Catalog` (`catalogId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `portada` BLOB, `number_pages` INTEGER NOT NULL, `font_type` TEXT, `font_type_index` INTEGER NOT NULL, `font_color` TEXT, `background_color` TEXT, `font_index` INTEGER NOT NULL, `background_index` INTEGER NOT NULL, `use_cover` INTEGER NOT NULL)");
        // The composite primary key (catalogId, id) lets an article appear at most once in a given
        // catalog.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogArticleCrossRef` (`catalogId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`catalogId`, `id`), FOREIGN KEY(`catalogId`) REFERENCES `Catalog`(`catalogId`) ON UPDATE NO ACTION ON DELETE RESTRICT , FOREIGN KEY(`id`) REFERENCES `Article`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CatalogArticleCrossRef_catalogId` ON `CatalogArticleCrossRef` (`catalogId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CatalogArticleCrossRef_id` ON `CatalogArticleCrossRef` (`id`)");
        // The master table holds one fixed-id row with the identity hash; writing it here marks
        // the new file as matching this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '651e8e18345ec3c963cce1fdcbb28859')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes every entity table and leaves room_master_table in place. RoomOpenHelper pairs
        // this with createAllTables when it rebuilds the file instead of migrating.
        _db.execSQL("DROP TABLE IF EXISTS `Company`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `NoteArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `Article`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `Catalog`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogArticleCrossRef`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks added on the database builder run here, only when the file is first created,
        // after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class before the tracker and the user callbacks
        // use it.
        mDatabase = _db;
        // SQLite leaves foreign keys off by default; the RESTRICT rules apply only with this on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection. Observable queries such as
        // NoteDAO.findAll rely on it to learn about committed writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations (and on a file without room_master_table). Every table must match
      // in columns (name, affinity, NOT NULL, primary key position, default), foreign keys and
      // indices, or opening fails with the expected and found shapes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Company columns: only id is a primary key (position 1) and NOT NULL. Every
        // other column is nullable TEXT or BLOB with no default.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(16);
        _columnsCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("razon_social", new TableInfo.Column("razon_social", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("rfc", new TableInfo.Column("rfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("curp", new TableInfo.Column("curp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("movil", new TableInfo.Column("movil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("num_ext", new TableInfo.Column("num_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("num_int", new TableInfo.Column("num_int", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("colonia", new TableInfo.Column("colonia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("cp", new TableInfo.Column("cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("logo", new TableInfo.Column("logo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "Company");
        // Checking stops at the first table that differs; the message names that table and prints
        // both shapes.
        if (! _infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "Company(mx.jalnenia.notaremision.persistence.model.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(13);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("fecha", new TableInfo.Column("fecha", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("importe", new TableInfo.Column("importe", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("num_items", new TableInfo.Column("num_items", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("discount_percentage", new TableInfo.Column("discount_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("to_account", new TableInfo.Column("to_account", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("to_pay", new TableInfo.Column("to_pay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("extra_photo", new TableInfo.Column("extra_photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("extra_image_path", new TableInfo.Column("extra_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(2);
        // A foreign key must match its target table, ON DELETE RESTRICT, ON UPDATE NO ACTION and
        // both column lists. A key declared with CASCADE in a migration fails validation.
        _foreignKeysNote.add(new TableInfo.ForeignKey("Customer", "RESTRICT", "NO ACTION",Arrays.asList("customer_id"), Arrays.asList("id")));
        _foreignKeysNote.add(new TableInfo.ForeignKey("Company", "RESTRICT", "NO ACTION",Arrays.asList("company_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(2);
        // Indices are matched by name, uniqueness and columns, so a migration must create
        // index_Note_customer_id and index_Note_company_id with exactly these names.
        _indicesNote.add(new TableInfo.Index("index_Note_customer_id", false, Arrays.asList("customer_id")));
        _indicesNote.add(new TableInfo.Index("index_Note_company_id", false, Arrays.asList("company_id")));
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(mx.jalnenia.notaremision.persistence.model.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsNoteArticle = new HashMap<String, TableInfo.Column>(5);
        _columnsNoteArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every NoteArticle column is NOT NULL, so a migration that copies lines in must supply
        // all five values.
        _columnsNoteArticle.put("nota_id", new TableInfo.Column("nota_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteArticle.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteArticle.put("importe", new TableInfo.Column("importe", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteArticle.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteArticle = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNoteArticle.add(new TableInfo.ForeignKey("Note", "RESTRICT", "NO ACTION",Arrays.asList("nota_id"), Arrays.asList("id")));
        _foreignKeysNoteArticle.add(new TableInfo.ForeignKey("Article", "RESTRICT", "NO ACTION",Arrays.asList("article_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNoteArticle = new HashSet<TableInfo.Index>(2);
        _indicesNoteArticle.add(new TableInfo.Index("index_NoteArticle_nota_id", false, Arrays.asList("nota_id")));
        _indicesNoteArticle.add(new TableInfo.Index("index_NoteArticle_article_id", false, Arrays.asList("article_id")));
        final TableInfo _infoNoteArticle = new TableInfo("NoteArticle", _columnsNoteArticle, _foreignKeysNoteArticle, _indicesNoteArticle);
        final TableInfo _existingNoteArticle = TableInfo.read(_db, "NoteArticle");
        if (! _infoNoteArticle.equals(_existingNoteArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "NoteArticle(mx.jalnenia.notaremision.persistence.model.NoteArticle).\n"
                  + " Expected:\n" + _infoNoteArticle + "\n"
                  + " Found:\n" + _existingNoteArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(8);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("tipo_unidad", new TableInfo.Column("tipo_unidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("precio_unitario", new TableInfo.Column("precio_unitario", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("descuento", new TableInfo.Column("descuento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("icono", new TableInfo.Column("icono", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "Article");
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "Article(mx.jalnenia.notaremision.persistence.model.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("movil", new TableInfo.Column("movil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("rfc", new TableInfo.Column("rfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("num_ext", new TableInfo.Column("num_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("num_int", new TableInfo.Column("num_int", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("colonia", new TableInfo.Column("colonia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("cp", new TableInfo.Column("cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("municipio", new TableInfo.Column("municipio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column with an expected default, compared as the text "0". A migration
        // that adds withoutAddress without DEFAULT 0 makes opening fail.
        _columnsCustomer.put("withoutAddress", new TableInfo.Column("withoutAddress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "Customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(mx.jalnenia.notaremision.persistence.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(11);
        _columnsCatalog.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("portada", new TableInfo.Column("portada", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("number_pages", new TableInfo.Column("number_pages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("font_type", new TableInfo.Column("font_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("font_type_index", new TableInfo.Column("font_type_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("font_index", new TableInfo.Column("font_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("background_index", new TableInfo.Column("background_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("use_cover", new TableInfo.Column("use_cover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalog = new TableInfo("Catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "Catalog");
        if (! _infoCatalog.equals(_existingCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "Catalog(mx.jalnenia.notaremision.persistence.model.Catalog).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogArticleCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogArticleCrossRef.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key positions 1 and 2 fix the composite key order (catalogId, id); declaring the
        // columns in the other order fails validation.
        _columnsCatalogArticleCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogArticleCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCatalogArticleCrossRef.add(new TableInfo.ForeignKey("Catalog", "RESTRICT", "NO ACTION",Arrays.asList("catalogId"), Arrays.asList("catalogId")));
        _foreignKeysCatalogArticleCrossRef.add(new TableInfo.ForeignKey("Article", "RESTRICT", "NO ACTION",Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogArticleCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesCatalogArticleCrossRef.add(new TableInfo.Index("index_CatalogArticleCrossRef_catalogId", false, Arrays.asList("catalogId")));
        _indicesCatalogArticleCrossRef.add(new TableInfo.Index("index_CatalogArticleCrossRef_id", false, Arrays.asList("id")));
        final TableInfo _infoCatalogArticleCrossRef = new TableInfo("CatalogArticleCrossRef", _columnsCatalogArticleCrossRef, _foreignKeysCatalogArticleCrossRef, _indicesCatalogArticleCrossRef);
        final TableInfo _existingCatalogArticleCrossRef = TableInfo.read(_db, "CatalogArticleCrossRef");
        if (! _infoCatalogArticleCrossRef.equals(_existingCatalogArticleCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogArticleCrossRef(mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef).\n"
                  + " Expected:\n" + _infoCatalogArticleCrossRef + "\n"
                  + " Found:\n" + _existingCatalogArticleCrossRef);
        }
        // All seven tables matched, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "651e8e18345ec3c963cce1fdcbb28859", "408179e15a7088519bed29f4517bde3f");
    // The helper is configured with the builder's file name, where a null name means an in-memory
    // database, and with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration; the returned helper opens the file only
    // when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the seven
    // listed tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Company","Note","NoteArticle","Article","Customer","Catalog","CatalogArticleCrossRef");
  }

  // Children are emptied before their parents: RESTRICT is checked at once, even with deferred
  // foreign keys.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, subject to the database's main-thread setting.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from API 21 onward; older devices switch foreign keys off
    // instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys is reset when the transaction commits, so it is set after
      // beginTransaction and needs no undo.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // NoteArticle and CatalogArticleCrossRef go first, then Note and Catalog, and only then the
      // Article, Customer and Company rows they pointed to.
      _db.execSQL("DELETE FROM `NoteArticle`");
      _db.execSQL("DELETE FROM `CatalogArticleCrossRef`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Catalog`");
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Company`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so foreign keys are switched back on even if a delete failed.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so the deletions reach the main database file; the result
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves the common case, and the synchronized block
  // ensures only one CompanyDAO_Impl is built for this database.
  @Override
  public CompanyDAO getCompanyDAO() {
    if (_companyDAO != null) {
      return _companyDAO;
    } else {
      synchronized(this) {
        if(_companyDAO == null) {
          _companyDAO = new CompanyDAO_Impl(this);
        }
        return _companyDAO;
      }
    }
  }

  // Same lazy single instance for NoteDAO, so every caller shares its adapters and its findAll
  // statement.
  @Override
  public NoteDAO getNoteDAO() {
    if (_noteDAO != null) {
      return _noteDAO;
    } else {
      synchronized(this) {
        if(_noteDAO == null) {
          _noteDAO = new NoteDAO_Impl(this);
        }
        return _noteDAO;
      }
    }
  }

  // One NoteArticleDAO_Impl per database; its shared deleteByFk statement is therefore shared by
  // all callers.
  @Override
  public NoteArticleDAO getNoteArticleDAO() {
    if (_noteArticleDAO != null) {
      return _noteArticleDAO;
    } else {
      synchronized(this) {
        if(_noteArticleDAO == null) {
          _noteArticleDAO = new NoteArticleDAO_Impl(this);
        }
        return _noteArticleDAO;
      }
    }
  }

  // Lazily builds the single ArticleDAO_Impl, under the same lock as the other getters.
  @Override
  public ArticleDAO getArticleDAO() {
    if (_articleDAO != null) {
      return _articleDAO;
    } else {
      synchronized(this) {
        if(_articleDAO == null) {
          _articleDAO = new ArticleDAO_Impl(this);
        }
        return _articleDAO;
      }
    }
  }

  // Lazily builds the single CustomerDAO_Impl, under the same lock as the other getters.
  @Override
  public CustomerDAO getCustomerDAO() {
    if (_customerDAO != null) {
      return _customerDAO;
    } else {
      synchronized(this) {
        if(_customerDAO == null) {
          _customerDAO = new CustomerDAO_Impl(this);
        }
        return _customerDAO;
      }
    }
  }

  // Lazily builds the single CatalogDAO_Impl. All getters lock on this database, so concurrent
  // first calls to different getters wait on one another.
  @Override
  public CatalogDAO getCatalogDAO() {
    if (_catalogDAO != null) {
      return _catalogDAO;
    } else {
      synchronized(this) {
        if(_catalogDAO == null) {
          _catalogDAO = new CatalogDAO_Impl(this);
        }
        return _catalogDAO;
      }
    }
  }
}
