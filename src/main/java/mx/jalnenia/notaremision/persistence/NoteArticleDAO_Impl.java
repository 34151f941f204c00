/*
 * Stores and reads the lines of notes in the NoteArticle table through one RoomDatabase.
 * Single-row insert, update and delete go through the three entity adapters built in the
 * constructor. The batch insert reuses the insertion adapter, and the by-note delete uses one
 * shared prepared statement. Each write is wrapped in an Rx source that does nothing until
 * subscribed and then runs in its own transaction on whatever thread subscribes. Foreign keys are
 * enforced, so a line's nota_id and article_id must name existing rows, and a note's lines must be
 * removed with deleteByFk before the note itself can be deleted.
 */
package mx.jalnenia.notaremision.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * Room data access for the lines of the notes (written in the shape Room 2.2 generates). Lines
 * are read and deleted by their note's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteArticleDAO_Impl implements NoteArticleDAO {
  // Database that owns every adapter and statement below; each write opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Compiles the INSERT once and is reused by both insert and saveNoteArticles, so they always
  // write the same column set.
  private final EntityInsertionAdapter<NoteArticle> __insertionAdapterOfNoteArticle;

  private final EntityDeletionOrUpdateAdapter<NoteArticle> __deletionAdapterOfNoteArticle;

  private final EntityDeletionOrUpdateAdapter<NoteArticle> __updateAdapterOfNoteArticle;

  // Compiled once and handed out through acquire/release: acquire returns the cached statement if
  // it is free, or a new one otherwise.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFk;

  public NoteArticleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteArticle = new EntityInsertionAdapter<NoteArticle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        // For example, a new line with id 0 might be stored as 57. A line with id 12 is inserted
        // as 12 and aborts if that id already exists.
        return "INSERT OR ABORT INTO `NoteArticle` (`id`,`nota_id`,`article_id`,`importe`,`quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteArticle value) {
        // Bind indexes follow the column list in createQuery: id, nota_id, article_id, importe,
        // quantity. Reordering one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotaId());
        stmt.bindLong(3, value.getArticleId());
        stmt.bindDouble(4, value.getImporte());
        stmt.bindDouble(5, value.getQuantity());
      }
    };
    this.__deletionAdapterOfNoteArticle = new EntityDeletionOrUpdateAdapter<NoteArticle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NoteArticle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteArticle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNoteArticle = new EntityDeletionOrUpdateAdapter<NoteArticle>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, id included, to the row whose id equals the line's id (parameter
        // 6). A line whose id has no row changes nothing and still completes.
        return "UPDATE OR ABORT `NoteArticle` SET `id` = ?,`nota_id` = ?,`article_id` = ?,`importe` = ?,`quantity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteArticle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotaId());
        stmt.bindLong(3, value.getArticleId());
        stmt.bindDouble(4, value.getImporte());
        stmt.bindDouble(5, value.getQuantity());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByFk = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NoteArticle WHERE nota_id=?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final NoteArticle noteArticle) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so the Single emits the error and no row is left behind.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNoteArticle.insertAndReturnId(noteArticle);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final NoteArticle noteArticle) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count returned by handle is not passed on, so the Completable
          // completes whether zero or one row matched.
          __updateAdapterOfNoteArticle.handle(noteArticle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final NoteArticle noteArticle) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id only. No table in the schema references NoteArticle, so the foreign keys
          // never block deleting a line.
          __deletionAdapterOfNoteArticle.handle(noteArticle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> saveNoteArticles(final List<NoteArticle> noteArticles) {
    // An empty list writes nothing, and the Single emits an empty id list.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One insert per line in a single transaction; any failing line rolls back them all.
          List<Long> _result = __insertionAdapterOfNoteArticle.insertAndReturnIdsList(noteArticles);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByFk(final Integer noteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens before the transaction opens. A null noteId binds NULL, and nota_id=NULL
        // is never true in SQL, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFk.acquire();
        int _argIndex = 1;
        if (noteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, noteId);
        }
        __db.beginTransaction();
        try {
          // Removes all lines of the note in one statement; matching zero rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, and in finally, so the cached statement is
          // free for the next deleteByFk even when the delete threw.
          __preparedStmtOfDeleteByFk.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<NoteArticle>> findByFk(final Integer id) {
    final String _sql = "SELECT * FROM NoteArticle WHERE nota_id=?";
    // The pooled statement is taken and bound once, when the Single is built rather than when it
    // is subscribed. Every subscription reruns it with that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single emits an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<List<NoteArticle>>() {
      @Override
      public List<NoteArticle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotaId = CursorUtil.getColumnIndexOrThrow(_cursor, "nota_id");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfImporte = CursorUtil.getColumnIndexOrThrow(_cursor, "importe");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          // Presized from the row count. Each row becomes a new NoteArticle, with importe and
          // quantity read back as float.
          final List<NoteArticle> _result = new ArrayList<NoteArticle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteArticle _item;
            _item = new NoteArticle();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpNotaId;
            _tmpNotaId = _cursor.getInt(_cursorIndexOfNotaId);
            _item.setNotaId(_tmpNotaId);
            final int _tmpArticleId;
            _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final float _tmpImporte;
            _tmpImporte = _cursor.getFloat(_cursorIndexOfImporte);
            _item.setImporte(_tmpImporte);
            final float _tmpQuantity;
            _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized, because any later
      // subscription still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO takes no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
