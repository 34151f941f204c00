/*
 * Reads and writes rows of the Note table and computes income totals from them. Insert, update and
 * delete bind a Note through the entity adapters built in the constructor, converting the Date
 * field with DateConverter in both directions. Each of these runs in its own transaction once the
 * returned Rx source is subscribed. findAll is a Flowable tied to the Note table through the
 * database's invalidation tracker, so it emits the whole list again after each committed change to
 * Note. The three graph methods build Informe rows from a grouped SQL sum and return the list
 * directly.
 */
package mx.jalnenia.notaremision.persistence;

import android.database.Cursor;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.converters.DateConverter;
import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * Room data access for notes (written in the shape Room 2.2 generates). The date goes through
 * DateConverter as epoch milliseconds. The income statistics are plain synchronous queries that
 * run on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDAO_Impl implements NoteDAO {
  private final RoomDatabase __db;

  // The adapters compile their SQL once and are reused by every insert, update and delete made
  // through this DAO.
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public NoteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite assigns a fresh AUTOINCREMENT
        // id. customer_id and company_id must name existing Customer and Company rows, or the
        // foreign keys abort the insert.
        return "INSERT OR ABORT INTO `Note` (`id`,`fecha`,`importe`,`customer_id`,`company_id`,`num_items`,`discount`,`discount_percentage`,`to_account`,`to_pay`,`comment`,`extra_photo`,`extra_image_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Bind indexes follow the column order of createQuery exactly; reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null date is stored as NULL. The year and month graphs put all such notes into one row
        // whose date is null, and the 90-day graph leaves them out.
        _tmp = DateConverter.toTimestamp(value.getFecha());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindDouble(3, value.getImporte());
        stmt.bindLong(4, value.getCustomerId());
        stmt.bindLong(5, value.getCompanyId());
        stmt.bindLong(6, value.getNumItems());
        stmt.bindDouble(7, value.getDiscount());
        stmt.bindDouble(8, value.getDiscountPercentage());
        stmt.bindDouble(9, value.getToAccount());
        stmt.bindDouble(10, value.getToPay());
        // The nullable text and blob columns bind NULL explicitly; the primitive numeric fields
        // cannot be null.
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        if (value.getExtraPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, value.getExtraPhoto());
        }
        if (value.getExtraImagePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraImagePath());
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all thirteen columns of the row whose id matches parameter 14, so every field
        // of the passed Note is written, not only the changed ones.
        return "UPDATE OR ABORT `Note` SET `id` = ?,`fecha` = ?,`importe` = ?,`customer_id` = ?,`company_id` = ?,`num_items` = ?,`discount` = ?,`discount_percentage` = ?,`to_account` = ?,`to_pay` = ?,`comment` = ?,`extra_photo` = ?,`extra_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getFecha());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindDouble(3, value.getImporte());
        stmt.bindLong(4, value.getCustomerId());
        stmt.bindLong(5, value.getCompanyId());
        stmt.bindLong(6, value.getNumItems());
        stmt.bindDouble(7, value.getDiscount());
        stmt.bindDouble(8, value.getDiscountPercentage());
        stmt.bindDouble(9, value.getToAccount());
        stmt.bindDouble(10, value.getToPay());
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        if (value.getExtraPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindBlob(12, value.getExtraPhoto());
        }
        if (value.getExtraImagePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraImagePath());
        }
        // Parameter 14 is the WHERE id; an id with no row makes the update change nothing.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insert(final Note note) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert aborts, for example because its customer_id has no Customer row, the
        // transaction rolls back and the Single emits the error.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNote.insertAndReturnId(note);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Note note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Changing customer_id or company_id to an id with no row aborts under the foreign keys.
          // The row count from handle is not reported.
          __updateAdapterOfNote.handle(note);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Note note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // NoteArticle.nota_id uses RESTRICT, so deleting a note that still has lines fails.
          // Remove the lines with NoteArticleDAO.deleteByFk first.
          __deletionAdapterOfNote.handle(note);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<Note>> findAll() {
    final String _sql = "SELECT * FROM Note";
    // One pooled statement serves every re-query of this Flowable. It is released only when the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Note table: each invalidation after a commit reruns call and emits a fresh list.
    // The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfImporte = CursorUtil.getColumnIndexOrThrow(_cursor, "importe");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfNumItems = CursorUtil.getColumnIndexOrThrow(_cursor, "num_items");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
          final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account");
          final int _cursorIndexOfToPay = CursorUtil.getColumnIndexOrThrow(_cursor, "to_pay");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfExtraPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_photo");
          final int _cursorIndexOfExtraImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_image_path");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            _item = new Note();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpFecha;
            final Long _tmp;
            // isNull is checked first because reading a NULL column as a long would give 0,
            // turning a missing date into a real timestamp.
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFecha);
            }
            _tmpFecha = DateConverter.toDate(_tmp);
            _item.setFecha(_tmpFecha);
            final float _tmpImporte;
            _tmpImporte = _cursor.getFloat(_cursorIndexOfImporte);
            _item.setImporte(_tmpImporte);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _item.setCompanyId(_tmpCompanyId);
            final int _tmpNumItems;
            _tmpNumItems = _cursor.getInt(_cursorIndexOfNumItems);
            _item.setNumItems(_tmpNumItems);
            final float _tmpDiscount;
            _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
            _item.setDiscount(_tmpDiscount);
            final float _tmpDiscountPercentage;
            _tmpDiscountPercentage = _cursor.getFloat(_cursorIndexOfDiscountPercentage);
            _item.setDiscountPercentage(_tmpDiscountPercentage);
            final float _tmpToAccount;
            _tmpToAccount = _cursor.getFloat(_cursorIndexOfToAccount);
            _item.setToAccount(_tmpToAccount);
            final float _tmpToPay;
            _tmpToPay = _cursor.getFloat(_cursorIndexOfToPay);
            _item.setToPay(_tmpToPay);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final byte[] _tmpExtraPhoto;
            if (_cursor.isNull(_cursorIndexOfExtraPhoto)) {
              _tmpExtraPhoto = null;
            } else {
              _tmpExtraPhoto = _cursor.getBlob(_cursorIndexOfExtraPhoto);
            }
            _item.setExtraPhoto(_tmpExtraPhoto);
            final String _tmpExtraImagePath;
            if (_cursor.isNull(_cursorIndexOfExtraImagePath)) {
              _tmpExtraImagePath = null;
            } else {
              _tmpExtraImagePath = _cursor.getString(_cursorIndexOfExtraImagePath);
            }
            _item.setExtraImagePath(_tmpExtraImagePath);
            _result.add(_item);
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

  @Override
  public List<Informe> graphByYear() {
    // Each fecha in milliseconds is divided by 1000, which is integer division and drops the
    // milliseconds, to get Unix seconds. The result is converted to local time and cut to the
    // year's first day. Example: a note with importe 150 and discount 20 plus a note with importe
    // 80 and discount 0, both in 2020, give one row "2020-01-01" with ingreso 210.
    final String _sql = "SELECT strftime('%Y-01-01', fecha / 1000, 'unixepoch', 'localtime') AS fecha, SUM(importe - discount) AS ingreso FROM Note GROUP BY strftime('%Y-01-01', fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread. The cursor and the pooled statement are both
    // released in finally, whether reading succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "ingreso");
      final List<Informe> _result = new ArrayList<Informe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Informe _item;
        _item = new Informe();
        final String _tmpFecha;
        // Notes whose fecha is NULL form a NULL group key, kept here as a null date. With ORDER BY
        // 1 ascending, SQLite puts that row first.
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final float _tmpIngreso;
        // The SUM over REAL columns is read back as a float.
        _tmpIngreso = _cursor.getFloat(_cursorIndexOfIngreso);
        _item.setIngreso(_tmpIngreso);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Informe> graphByMonthYear() {
    // Same computation per month: a note dated 17 May 2020 in local time falls in the "2020-05-01"
    // row. The text keys are zero-padded year-month-day, so ORDER BY 1 sorts them chronologically.
    final String _sql = "SELECT strftime('%Y-%m-01', fecha / 1000, 'unixepoch', 'localtime') AS fecha, SUM(importe - discount) AS ingreso FROM Note GROUP BY strftime('%Y-%m-01', fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "ingreso");
      final List<Informe> _result = new ArrayList<Informe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Informe _item;
        _item = new Informe();
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final float _tmpIngreso;
        _tmpIngreso = _cursor.getFloat(_cursorIndexOfIngreso);
        _item.setIngreso(_tmpIngreso);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Informe> graphByLast90Day() {
    // strftime('%s', 'now', '-90 days') gives the Unix seconds of 90 days before now as text, and
    // multiplying by 1000 turns it into a number in the same milliseconds as fecha. The cut is a
    // moving instant, not local midnight, so the oldest day returned may include only part of its
    // notes. NULL dates fail the comparison and are left out.
    final String _sql = "SELECT date(fecha / 1000, 'unixepoch', 'localtime') AS fecha, SUM(importe - discount) AS ingreso FROM Note WHERE fecha >= strftime('%s', 'now', '-90 days') * 1000 GROUP BY date(fecha / 1000, 'unixepoch', 'localtime') ORDER BY 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfIngreso = CursorUtil.getColumnIndexOrThrow(_cursor, "ingreso");
      final List<Informe> _result = new ArrayList<Informe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Informe _item;
        _item = new Informe();
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          // Day keys come from date(), for example "2020-05-17", one row per day that has at least
          // one note.
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final float _tmpIngreso;
        _tmpIngreso = _cursor.getFloat(_cursorIndexOfIngreso);
        _item.setIngreso(_tmpIngreso);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter is supplied from outside; DateConverter is called statically in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
