/*
 * Maps Article objects to rows of the Article table and back, each operation wrapped in an RxJava
 * type that does nothing until subscribed. The constructor builds one statement adapter each for
 * insert, update and delete. Each adapter's bind fills the placeholders in the column order of its
 * SQL. The write methods run one adapter inside a transaction on the shared RoomDatabase. The two
 * reads bind their arguments when called and build each Article from a cursor column by column,
 * turning SQL NULL into null for the String and byte[] fields.
 */
package mx.jalnenia.notaremision.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.jalnenia.notaremision.persistence.model.Article;

/**
 * Room data access for articles (written in the shape Room 2.2 generates). Every write runs in its
 * own transaction; the reads run when subscribed, and findAll emits again whenever the Article
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDAO_Impl implements ArticleDAO {
  // Shared by the three adapters, the transactions and both queries; the adapters are tied to it
  // in the constructor.
  private final RoomDatabase __db;

  // Reused for every insert: its statement comes from createQuery and is bound again on each call.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  // Update and delete use the same adapter type and differ only in their SQL and in how many
  // placeholders bind fills.
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  public ArticleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, leaving the key to the database; any other id is
        // inserted as given, and OR ABORT makes a clash throw, so inserting an Article with id 5
        // twice fails the second time.
        return "INSERT OR ABORT INTO `Article` (`id`,`descripcion`,`tipo_unidad`,`precio_unitario`,`descuento`,`icono`,`title`,`image_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Placeholders are 1-based and must follow the column list above. id, price and discount
        // are primitives, so they are bound without a null check, the two floats widened to
        // double.
        stmt.bindLong(1, value.getId());
        if (value.getDescripcion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescripcion());
        }
        if (value.getTipoUnidad() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipoUnidad());
        }
        stmt.bindDouble(4, value.getPrecioUnitario());
        stmt.bindDouble(5, value.getDescuento());
        if (value.getIcono() == null) {
          stmt.bindNull(6);
        } else {
          // The icon bytes are stored as they are in a blob column.
          stmt.bindBlob(6, value.getIcono());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
      }
    };
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so any Article carrying a row's id deletes that row whatever its
        // other fields hold.
        return "DELETE FROM `Article` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: SET writes back the same value and WHERE picks the row, so an
        // update never moves a row to another key.
        return "UPDATE OR ABORT `Article` SET `id` = ?,`descripcion` = ?,`tipo_unidad` = ?,`precio_unitario` = ?,`descuento` = ?,`icono` = ?,`title` = ?,`image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescripcion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescripcion());
        }
        if (value.getTipoUnidad() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipoUnidad());
        }
        stmt.bindDouble(4, value.getPrecioUnitario());
        stmt.bindDouble(5, value.getDescuento());
        if (value.getIcono() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getIcono());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        // The WHERE id comes from the same getter as placeholder 1.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insert(final Article article) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs. An exception from the
        // insert, such as an OR ABORT conflict, skips that call, so endTransaction rolls back and
        // the Single emits the error.
        __db.beginTransaction();
        try {
          // Emits the row id SQLite reports for the inserted row.
          long _result = __insertionAdapterOfArticle.insertAndReturnId(article);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Article article) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is ignored here, so updating an
          // Article whose id has no row completes without error.
          __updateAdapterOfArticle.handle(article);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Article article) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, deleting a row that is not there completes normally.
          __deletionAdapterOfArticle.handle(article);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<Article>> findAll() {
    final String _sql = "SELECT * FROM Article";
    // The statement comes from a shared pool and has no arguments; it lives as long as the
    // callable and goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. Article is the table the database watches, so
    // every write to it runs call again and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"Article"}, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, so the order of SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfTipoUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_unidad");
          final int _cursorIndexOfPrecioUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_unitario");
          final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
          final int _cursorIndexOfIcono = CursorUtil.getColumnIndexOrThrow(_cursor, "icono");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // An empty table gives an empty list, not an error.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            final int _tmpId;
            // Only the String and blob columns get a NULL test, since those fields are references
            // that can hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _item.setDescripcion(_tmpDescripcion);
            final String _tmpTipoUnidad;
            if (_cursor.isNull(_cursorIndexOfTipoUnidad)) {
              _tmpTipoUnidad = null;
            } else {
              _tmpTipoUnidad = _cursor.getString(_cursorIndexOfTipoUnidad);
            }
            _item.setTipoUnidad(_tmpTipoUnidad);
            final float _tmpPrecioUnitario;
            // Price and discount were bound as doubles and come back as float, keeping only float
            // precision.
            _tmpPrecioUnitario = _cursor.getFloat(_cursorIndexOfPrecioUnitario);
            _item.setPrecioUnitario(_tmpPrecioUnitario);
            final float _tmpDescuento;
            _tmpDescuento = _cursor.getFloat(_cursorIndexOfDescuento);
            _item.setDescuento(_tmpDescuento);
            final byte[] _tmpIcono;
            if (_cursor.isNull(_cursorIndexOfIcono)) {
              _tmpIcono = null;
            } else {
              _tmpIcono = _cursor.getBlob(_cursorIndexOfIcono);
            }
            _item.setIcono(_tmpIcono);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _item.setImagePath(_tmpImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the query uses this same bound statement, so it can return to the pool
        // only once the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Article> findById(final Integer id) {
    final String _sql = "SELECT * FROM Article WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL is never true, so findById(null) always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The bound statement is captured, so each subscription runs the same lookup again.
    return RxRoom.createSingle(new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
          final int _cursorIndexOfTipoUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_unidad");
          final int _cursorIndexOfPrecioUnitario = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_unitario");
          final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
          final int _cursorIndexOfIcono = CursorUtil.getColumnIndexOrThrow(_cursor, "icono");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final Article _result;
          // Only the first row is read; any later rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Article();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDescripcion;
            if (_cursor.isNull(_cursorIndexOfDescripcion)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
            }
            _result.setDescripcion(_tmpDescripcion);
            final String _tmpTipoUnidad;
            if (_cursor.isNull(_cursorIndexOfTipoUnidad)) {
              _tmpTipoUnidad = null;
            } else {
              _tmpTipoUnidad = _cursor.getString(_cursorIndexOfTipoUnidad);
            }
            _result.setTipoUnidad(_tmpTipoUnidad);
            final float _tmpPrecioUnitario;
            _tmpPrecioUnitario = _cursor.getFloat(_cursorIndexOfPrecioUnitario);
            _result.setPrecioUnitario(_tmpPrecioUnitario);
            final float _tmpDescuento;
            _tmpDescuento = _cursor.getFloat(_cursorIndexOfDescuento);
            _result.setDescuento(_tmpDescuento);
            final byte[] _tmpIcono;
            if (_cursor.isNull(_cursorIndexOfIcono)) {
              _tmpIcono = null;
            } else {
              _tmpIcono = _cursor.getBlob(_cursorIndexOfIcono);
            }
            _result.setIcono(_tmpIcono);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _result.setImagePath(_tmpImagePath);
          } else {
            _result = null;
          }
          // No row becomes an error on the Single rather than a null value, which a Single cannot
          // emit.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: each column maps to a primitive, a String or a byte[].
    return Collections.emptyList();
  }
}
