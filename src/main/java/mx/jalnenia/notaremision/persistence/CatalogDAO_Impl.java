/*
 * Implements CatalogDAO on a Room database. Each write runs its adapter or shared statement inside
 * its own transaction and is wrapped in an RxJava Single or Completable, so the SQL runs only when
 * the result is subscribed. Reads return Flowables that RxRoom runs again whenever a listed table
 * changes. findCatalogWithArticles reads the catalog rows first and collects their ids in a
 * LongSparseArray. It then fills each id's article list with a join through
 * CatalogArticleCrossRef, splitting the ids into batches when there are more than the
 * bind-parameter limit. All adapters are built in the constructor against the same RoomDatabase,
 * which every method uses.
 */
package mx.jalnenia.notaremision.persistence;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDAO_Impl implements CatalogDAO {
  // Shared database: every write opens and ends its transaction here, and every query runs against
  // it.
  private final RoomDatabase __db;

  // Reused by insert. Its bind order must match the column list in createQuery.
  private final EntityInsertionAdapter<Catalog> __insertionAdapterOfCatalog;

  // Reused by insertCatalogArticleJoins. It writes one link row per CatalogArticleCrossRef.
  private final EntityInsertionAdapter<CatalogArticleCrossRef> __insertionAdapterOfCatalogArticleCrossRef;

  // Deletes by catalogId only. The other Catalog fields are not bound.
  private final EntityDeletionOrUpdateAdapter<Catalog> __deletionAdapterOfCatalog;

  // Rewrites every column of the row whose catalogId matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Catalog> __updateAdapterOfCatalog;

  // One compiled statement shared across calls. Each acquire must be paired with a release, as
  // deleteCatalogArticleJoins does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogArticleJoins;

  public CatalogDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalog = new EntityInsertionAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0. A Catalog whose id is still 0 therefore reaches
        // the table with no explicit key, while a nonzero id is written as given. OR ABORT makes a
        // constraint violation fail the statement.
        return "INSERT OR ABORT INTO `Catalog` (`catalogId`,`name`,`portada`,`number_pages`,`font_type`,`font_type_index`,`font_color`,`background_color`,`font_index`,`background_index`,`use_cover`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
        // Positions 1 to 11 follow the column order in the query above. Reordering either one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getCatalogId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPortada() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getPortada());
        }
        stmt.bindLong(4, value.getNumberPages());
        if (value.getFontType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFontType());
        }
        // fontTypeIndex is a boxed Integer and may be NULL in the table. fontIndex and
        // backgroundIndex are primitives and are always bound as numbers.
        if (value.getFontTypeIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFontTypeIndex());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFontColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackgroundColor());
        }
        stmt.bindLong(9, value.getFontIndex());
        stmt.bindLong(10, value.getBackgroundIndex());
        final int _tmp;
        // The boolean is stored as 1 or 0. The readers below turn any nonzero value back into
        // true.
        _tmp = value.isUseCover() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__insertionAdapterOfCatalogArticleCrossRef = new EntityInsertionAdapter<CatalogArticleCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Both ids are bound as given, with no nullif. A violated constraint throws, and
        // insertCatalogArticleJoins then rolls back every link in that call.
        return "INSERT OR ABORT INTO `CatalogArticleCrossRef` (`catalogId`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogArticleCrossRef value) {
        stmt.bindLong(1, value.getCatalogId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfCatalog = new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        // A Catalog that is not in the table deletes zero rows and raises no error.
        return "DELETE FROM `Catalog` WHERE `catalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
        stmt.bindLong(1, value.getCatalogId());
      }
    };
    this.__updateAdapterOfCatalog = new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      public String createQuery() {
        // catalogId appears in SET as well as in WHERE. Both are bound to the same value, at
        // positions 1 and 12, so the key stays unchanged.
        return "UPDATE OR ABORT `Catalog` SET `catalogId` = ?,`name` = ?,`portada` = ?,`number_pages` = ?,`font_type` = ?,`font_type_index` = ?,`font_color` = ?,`background_color` = ?,`font_index` = ?,`background_index` = ?,`use_cover` = ? WHERE `catalogId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Catalog value) {
        stmt.bindLong(1, value.getCatalogId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPortada() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getPortada());
        }
        stmt.bindLong(4, value.getNumberPages());
        if (value.getFontType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFontType());
        }
        if (value.getFontTypeIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFontTypeIndex());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFontColor());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackgroundColor());
        }
        stmt.bindLong(9, value.getFontIndex());
        stmt.bindLong(10, value.getBackgroundIndex());
        final int _tmp;
        _tmp = value.isUseCover() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Parameter 12 is the WHERE key. It is the same id as position 1, so this update cannot
        // move a row to a new id.
        stmt.bindLong(12, value.getCatalogId());
      }
    };
    this.__preparedStmtOfDeleteCatalogArticleJoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row for one catalog. The Catalog and Article rows themselves are
        // untouched.
        final String _query = "DELETE FROM CatalogArticleCrossRef WHERE catalogId=?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final Catalog catalog) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped. endTransaction in
        // finally then rolls back, and the exception reaches the Single's subscriber.
        __db.beginTransaction();
        try {
          // The row id of the new row is emitted. For a Catalog inserted with id 0 this is the
          // caller's only way to learn the assigned key.
          long _result = __insertionAdapterOfCatalog.insertAndReturnId(catalog);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCatalogArticleJoins(final CatalogArticleCrossRef... catalogArticleCrossRefs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All varargs are inserted in one transaction, so a failure on any link keeps none of
          // them. An empty array inserts nothing and completes.
          __insertionAdapterOfCatalogArticleCrossRef.insert(catalogArticleCrossRefs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Catalog catalog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows returned by handle is discarded.
          __deletionAdapterOfCatalog.handle(catalog);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Catalog catalog) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this catalogId, nothing changes and the Completable still completes
          // normally.
          __updateAdapterOfCatalog.handle(catalog);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCatalogArticleJoins(final long catalogId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken from the shared pool before the transaction starts. The finally
        // block releases it after endTransaction, so it is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogArticleJoins.acquire();
        int _argIndex = 1;
        // The id is bound again on every subscription, because the shared statement may have been
        // used with another id in between.
        _stmt.bindLong(_argIndex, catalogId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCatalogArticleJoins.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Catalog>> findAll() {
    // The columns are listed explicitly, so the loop below can read them by fixed positions 0 to
    // 10 instead of looking them up by name.
    final String _sql = "SELECT `Catalog`.`catalogId` AS `catalogId`, `Catalog`.`name` AS `name`, `Catalog`.`portada` AS `portada`, `Catalog`.`number_pages` AS `number_pages`, `Catalog`.`font_type` AS `font_type`, `Catalog`.`font_type_index` AS `font_type_index`, `Catalog`.`font_color` AS `font_color`, `Catalog`.`background_color` AS `background_color`, `Catalog`.`font_index` AS `font_index`, `Catalog`.`background_index` AS `background_index`, `Catalog`.`use_cover` AS `use_cover` FROM Catalog";
    // The query is acquired once per findAll call and reused each time RxRoom reruns the callable.
    // It is released in finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the Catalog table is observed. Any change to it re-emits the whole list, not just the
    // changed rows.
    return RxRoom.createFlowable(__db, false, new String[]{"Catalog"}, new Callable<List<Catalog>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Catalog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list. An empty table emits an empty list, not null.
          final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Catalog _item;
            _item = new Catalog();
            final int _tmpCatalogId;
            // A NULL catalogId would read as 0 here, because getInt is used without an isNull
            // check.
            _tmpCatalogId = _cursor.getInt(0);
            _item.setCatalogId(_tmpCatalogId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final byte[] _tmpPortada;
            if (_cursor.isNull(2)) {
              _tmpPortada = null;
            } else {
              _tmpPortada = _cursor.getBlob(2);
            }
            _item.setPortada(_tmpPortada);
            final int _tmpNumberPages;
            _tmpNumberPages = _cursor.getInt(3);
            _item.setNumberPages(_tmpNumberPages);
            final String _tmpFontType;
            if (_cursor.isNull(4)) {
              _tmpFontType = null;
            } else {
              _tmpFontType = _cursor.getString(4);
            }
            _item.setFontType(_tmpFontType);
            final Integer _tmpFontTypeIndex;
            if (_cursor.isNull(5)) {
              _tmpFontTypeIndex = null;
            } else {
              _tmpFontTypeIndex = _cursor.getInt(5);
            }
            _item.setFontTypeIndex(_tmpFontTypeIndex);
            final String _tmpFontColor;
            if (_cursor.isNull(6)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(6);
            }
            _item.setFontColor(_tmpFontColor);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(7)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(7);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpFontIndex;
            _tmpFontIndex = _cursor.getInt(8);
            _item.setFontIndex(_tmpFontIndex);
            final int _tmpBackgroundIndex;
            _tmpBackgroundIndex = _cursor.getInt(9);
            _item.setBackgroundIndex(_tmpBackgroundIndex);
            final boolean _tmpUseCover;
            final int _tmp;
            _tmp = _cursor.getInt(10);
            // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives
            // false.
            _tmpUseCover = _tmp != 0;
            _item.setUseCover(_tmpUseCover);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<CatalogWithArticles>> findCatalogWithArticles(final int catalogId) {
    // SELECT * leaves the column order to the table. That is why this reader looks up each index
    // by name below instead of using fixed positions.
    final String _sql = "SELECT * FROM Catalog WHERE catalogId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catalogId);
    // Three tables are observed because the result also depends on link rows and article rows.
    // Editing an article or a link re-emits the catalog.
    return RxRoom.createFlowable(__db, false, new String[]{"CatalogArticleCrossRef","Article","Catalog"}, new Callable<List<CatalogWithArticles>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CatalogWithArticles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails fast if a column is missing, instead of reading the wrong
          // position.
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPortada = CursorUtil.getColumnIndexOrThrow(_cursor, "portada");
          final int _cursorIndexOfNumberPages = CursorUtil.getColumnIndexOrThrow(_cursor, "number_pages");
          final int _cursorIndexOfFontType = CursorUtil.getColumnIndexOrThrow(_cursor, "font_type");
          final int _cursorIndexOfFontTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "font_type_index");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfFontIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "font_index");
          final int _cursorIndexOfBackgroundIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "background_index");
          final int _cursorIndexOfUseCover = CursorUtil.getColumnIndexOrThrow(_cursor, "use_cover");
          // Maps each catalogId to the list that will hold its articles. The first cursor pass
          // only creates empty lists, and the fetch helper fills them.
          final LongSparseArray<ArrayList<Article>> _collectionArticle = new LongSparseArray<ArrayList<Article>>();
          while(_cursor.moveToNext()) {
            // Rows with a NULL catalogId get no map entry, so no article query is made for them.
            if (!_cursor.isNull(_cursorIndexOfCatalogId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCatalogId);
              ArrayList<Article> _tmpArticlesCollection = _collectionArticle.get(_tmpKey);
              // A repeated catalogId reuses the existing list instead of replacing it, so each key
              // maps to exactly one list.
              if (_tmpArticlesCollection == null) {
                _tmpArticlesCollection = new ArrayList<Article>();
                _collectionArticle.put(_tmpKey, _tmpArticlesCollection);
              }
            }
          }
          // Rewinds to before the first row, so the second moveToNext loop starts again at row 0.
          _cursor.moveToPosition(-1);
          // Fills the lists inside _collectionArticle in place. It must run before the second
          // pass, which only reads them.
          __fetchRelationshipArticleAsmxJalneniaNotaremisionPersistenceModelArticle(_collectionArticle);
          final List<CatalogWithArticles> _result = new ArrayList<CatalogWithArticles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatalogWithArticles _item;
            final Catalog _tmpCatalog;
            // A Catalog is built unless every column of the row is NULL. An all-NULL row yields a
            // CatalogWithArticles whose catalog is null.
            if (! (_cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortada) && _cursor.isNull(_cursorIndexOfNumberPages) && _cursor.isNull(_cursorIndexOfFontType) && _cursor.isNull(_cursorIndexOfFontTypeIndex) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfFontIndex) && _cursor.isNull(_cursorIndexOfBackgroundIndex) && _cursor.isNull(_cursorIndexOfUseCover))) {
              _tmpCatalog = new Catalog();
              final int _tmpCatalogId;
              _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
              _tmpCatalog.setCatalogId(_tmpCatalogId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCatalog.setName(_tmpName);
              final byte[] _tmpPortada;
              if (_cursor.isNull(_cursorIndexOfPortada)) {
                _tmpPortada = null;
              } else {
                _tmpPortada = _cursor.getBlob(_cursorIndexOfPortada);
              }
              _tmpCatalog.setPortada(_tmpPortada);
              final int _tmpNumberPages;
              _tmpNumberPages = _cursor.getInt(_cursorIndexOfNumberPages);
              _tmpCatalog.setNumberPages(_tmpNumberPages);
              final String _tmpFontType;
              if (_cursor.isNull(_cursorIndexOfFontType)) {
                _tmpFontType = null;
              } else {
                _tmpFontType = _cursor.getString(_cursorIndexOfFontType);
              }
              _tmpCatalog.setFontType(_tmpFontType);
              final Integer _tmpFontTypeIndex;
              if (_cursor.isNull(_cursorIndexOfFontTypeIndex)) {
                _tmpFontTypeIndex = null;
              } else {
                _tmpFontTypeIndex = _cursor.getInt(_cursorIndexOfFontTypeIndex);
              }
              _tmpCatalog.setFontTypeIndex(_tmpFontTypeIndex);
              final String _tmpFontColor;
              if (_cursor.isNull(_cursorIndexOfFontColor)) {
                _tmpFontColor = null;
              } else {
                _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              }
              _tmpCatalog.setFontColor(_tmpFontColor);
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _tmpCatalog.setBackgroundColor(_tmpBackgroundColor);
              final int _tmpFontIndex;
              _tmpFontIndex = _cursor.getInt(_cursorIndexOfFontIndex);
              _tmpCatalog.setFontIndex(_tmpFontIndex);
              final int _tmpBackgroundIndex;
              _tmpBackgroundIndex = _cursor.getInt(_cursorIndexOfBackgroundIndex);
              _tmpCatalog.setBackgroundIndex(_tmpBackgroundIndex);
              final boolean _tmpUseCover;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfUseCover);
              _tmpUseCover = _tmp != 0;
              _tmpCatalog.setUseCover(_tmpUseCover);
            }  else  {
              _tmpCatalog = null;
            }
            // Starts as null so that rows without a key fall through to an empty list below.
            ArrayList<Article> _tmpArticlesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfCatalogId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCatalogId);
              _tmpArticlesCollection_1 = _collectionArticle.get(_tmpKey_1);
            }
            // Guarantees articles is never null. A catalog with no links, or a row with a NULL id,
            // gets an empty list.
            if (_tmpArticlesCollection_1 == null) {
              _tmpArticlesCollection_1 = new ArrayList<Article>();
            }
            _item = new CatalogWithArticles();
            _item.catalog = _tmpCatalog;
            // The list assigned here is the same one the fetch helper filled. Rows with the same
            // id would share one list.
            _item.articles = _tmpArticlesCollection_1;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns no type converters, because every column above is read and bound with plain cursor and
  // statement calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the articles linked to that key through CatalogArticleCrossRef,
  // mutating the lists in place. If there are more keys than the database's bind-parameter limit,
  // it recurses on batches of at most that many keys.
  private void __fetchRelationshipArticleAsmxJalneniaNotaremisionPersistenceModelArticle(
      final LongSparseArray<ArrayList<Article>> _map) {
    // No keys means nothing to load, so no query with an empty IN () is built.
    if (_map.isEmpty()) {
      return;
    }
    // For example, with 2·MAX_BIND_PARAMETER_CNT + 5 keys, the loop makes two recursive calls of
    // MAX keys each, and the tail call at the end handles the remaining 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Article>> _tmpInnerMap = new LongSparseArray<ArrayList<Article>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only references to the lists are copied into the batch map. Articles added during the
        // recursive call therefore land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipArticleAsmxJalneniaNotaremisionPersistenceModelArticle(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Article>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipArticleAsmxJalneniaNotaremisionPersistenceModelArticle(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's catalogId is selected as a ninth column. It tells each result row which list
    // in _map to go into, since one article can be linked to several catalogs.
    _stringBuilder.append("SELECT `Article`.`id` AS `id`,`Article`.`descripcion` AS `descripcion`,`Article`.`tipo_unidad` AS `tipo_unidad`,`Article`.`precio_unitario` AS `precio_unitario`,`Article`.`descuento` AS `descuento`,`Article`.`icono` AS `icono`,`Article`.`title` AS `title`,`Article`.`image_path` AS `image_path`,_junction.`catalogId` FROM `CatalogArticleCrossRef` AS _junction INNER JOIN `Article` ON (_junction.`id` = `Article`.`id`) WHERE _junction.`catalogId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated. Three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`catalogId`
      final int _itemKeyIndex = 8;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDescripcion = 1;
      final int _cursorIndexOfTipoUnidad = 2;
      final int _cursorIndexOfPrecioUnitario = 3;
      final int _cursorIndexOfDescuento = 4;
      final int _cursorIndexOfIcono = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfImagePath = 7;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key missing from _map makes the row skip. An article linked to two requested
          // catalogs is built twice, once for each list.
          final ArrayList<Article> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Article _item_1;
            _item_1 = new Article();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _item_1.setDescripcion(_tmpDescripcion);
            final String _tmpTipoUnidad;
            if (_cursor.isNull(_cursorIndexOfTipoUnidad)) {
              _tmpTipoUnidad = null;
            } else {
              _tmpTipoUnidad = _cursor.getString(_cursorIndexOfTipoUnidad);
            }
            _item_1.setTipoUnidad(_tmpTipoUnidad);
            final float _tmpPrecioUnitario;
            // Price and discount are read as float without an isNull check, so a NULL stored value
            // becomes 0.
            _tmpPrecioUnitario = _cursor.getFloat(_cursorIndexOfPrecioUnitario);
            _item_1.setPrecioUnitario(_tmpPrecioUnitario);
            final float _tmpDescuento;
            _tmpDescuento = _cursor.getFloat(_cursorIndexOfDescuento);
            _item_1.setDescuento(_tmpDescuento);
            final byte[] _tmpIcono;
            if (_cursor.isNull(_cursorIndexOfIcono)) {
              _tmpIcono = null;
            } else {
              _tmpIcono = _cursor.getBlob(_cursorIndexOfIcono);
            }
            _item_1.setIcono(_tmpIcono);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _item_1.setImagePath(_tmpImagePath);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, even when building an Article throws.
      _cursor.close();
    }
  }
}
