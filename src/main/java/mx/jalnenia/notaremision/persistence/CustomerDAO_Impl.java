/*
 * Implements the customer DAO on a Room database. Each write returns an Rx type that does nothing
 * until subscribed. On subscription it opens a transaction, runs one of three statement adapters
 * built in the constructor, and commits only if no exception escaped. Reads use a pooled query,
 * walk the cursor and map each row to a Customer, folding seven columns into an embedded Address.
 * The listing re-runs whenever the Customer table changes, while the lookup by id emits one
 * customer or fails. Insert and update bind by position, so their column lists and bind indices
 * must change together.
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

import mx.jalnenia.notaremision.persistence.model.Address;
import mx.jalnenia.notaremision.persistence.model.Customer;

/**
 * Room data access for customers (written in the shape Room 2.2 generates). The address columns
 * are read into the embedded Address, which stays null when all of them are NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDAO_Impl implements CustomerDAO {
  // Database shared by every adapter and query here; each write opens its transaction on it and
  // each read runs its cursor against it.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor; insert reuses it on every subscription.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Delete adapter; its statement matches on the id alone.
  private final EntityDeletionOrUpdateAdapter<Customer> __deletionAdapterOfCustomer;

  // Update adapter; it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // Each adapter pairs its SQL text with a bind method, and the bind indices follow the order of
  // the columns in that SQL.
  public CustomerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a customer whose id is still 0 is not stored with
        // key 0; for an integer primary key SQLite then picks a new one. OR ABORT makes a conflict
        // throw, which ends the surrounding transaction without committing.
        return "INSERT OR ABORT INTO `Customer` (`id`,`name`,`email`,`phone`,`movil`,`rfc`,`street`,`num_ext`,`num_int`,`colonia`,`cp`,`municipio`,`state`,`withoutAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The id is bound as a long and never as NULL here; the SQL itself maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getMovil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovil());
        }
        if (value.getRfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRfc());
        }
        // The address is read once into a local so its seven fields come from the same object; a
        // null address still needs all seven slots bound.
        final Address _tmpAddress = value.getAddress();
        if(_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getNumExt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getNumExt());
          }
          if (_tmpAddress.getNumInt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getNumInt());
          }
          if (_tmpAddress.getColonia() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getColonia());
          }
          if (_tmpAddress.getCp() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getCp());
          }
          if (_tmpAddress.getMunicipio() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getMunicipio());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.getState());
          }
        } else {
          // With no address, all seven address columns are bound as NULL; on reading back, that
          // all-NULL row gives a null address again.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final int _tmp;
        // The flag is stored as an integer, 1 for true and 0 for false; the readers treat any
        // nonzero value as true.
        _tmp = value.isWithoutAddress() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so the other fields of the passed customer are
        // ignored.
        return "DELETE FROM `Customer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // A customer whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes the id back as well, so the id is bound twice: once as a new value
        // and once in the WHERE clause.
        return "UPDATE OR ABORT `Customer` SET `id` = ?,`name` = ?,`email` = ?,`phone` = ?,`movil` = ?,`rfc` = ?,`street` = ?,`num_ext` = ?,`num_int` = ?,`colonia` = ?,`cp` = ?,`municipio` = ?,`state` = ?,`withoutAddress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Positions 1 to 14 bind in the same way as the insert adapter, except that an id of 0 is
        // written as 0 and not turned into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getMovil() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMovil());
        }
        if (value.getRfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRfc());
        }
        final Address _tmpAddress = value.getAddress();
        if(_tmpAddress != null) {
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getNumExt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getNumExt());
          }
          if (_tmpAddress.getNumInt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getNumInt());
          }
          if (_tmpAddress.getColonia() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getColonia());
          }
          if (_tmpAddress.getCp() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getCp());
          }
          if (_tmpAddress.getMunicipio() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getMunicipio());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.getState());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final int _tmp;
        _tmp = value.isWithoutAddress() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The 15th parameter is the WHERE id, taken from the same getter as position 1, so the row
        // keeps its key. An id with no matching row changes nothing and completes normally.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // Emits the id that the insert adapter returns for the new row; a conflict or other SQL error
  // reaches the subscriber as an error.
  @Override
  public Single<Long> insert(final Customer customer) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps the single statement so that an exception skips
        // setTransactionSuccessful and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // For an id of 0 this is the key SQLite picked, while for any other id it is the id
          // supplied, when the column is an integer primary key.
          long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so no transaction is left open on the database.
          __db.endTransaction();
        }
      }
    });
  }

  // Completes once the update statement has run; the number of rows changed is discarded, so
  // updating a missing customer still completes.
  @Override
  public Completable update(final Customer customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the customer through the update adapter and executes the statement once.
          __updateAdapterOfCustomer.handle(customer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the row with the customer's id inside a transaction; the count of deleted rows is not
  // reported.
  @Override
  public Completable delete(final Customer customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Zero matching rows is not an error, so deleting twice completes both times.
          __deletionAdapterOfCustomer.handle(customer);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the full customer list at first subscription and again each time the Customer table is
  // changed through this database. An empty table gives an empty list, not an error.
  @Override
  public Flowable<List<Customer>> findAll() {
    final String _sql = "SELECT * FROM Customer";
    // The query takes no arguments; it is acquired once and reused for every re-run of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch for changes; false means the query is
    // not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Customer"}, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        // Each change re-runs the query with a new cursor; the finally block closes it even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of the SELECT * columns does not matter,
          // but a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "movil");
          final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumExt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ext");
          final int _cursorIndexOfNumInt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_int");
          final int _cursorIndexOfColonia = CursorUtil.getColumnIndexOrThrow(_cursor, "colonia");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWithoutAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutAddress");
          // The row count presizes the list, so adding the rows never grows it.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
            final Address _tmpAddress;
            // An Address is built when at least one of its seven columns is non-NULL. For example,
            // a row with only cp set gives an Address with cp filled and the other six fields
            // null, while seven NULLs give a null address.
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNumExt) && _cursor.isNull(_cursorIndexOfNumInt) && _cursor.isNull(_cursorIndexOfColonia) && _cursor.isNull(_cursorIndexOfCp) && _cursor.isNull(_cursorIndexOfMunicipio) && _cursor.isNull(_cursorIndexOfState))) {
              _tmpAddress = new Address();
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpNumExt;
              if (_cursor.isNull(_cursorIndexOfNumExt)) {
                _tmpNumExt = null;
              } else {
                _tmpNumExt = _cursor.getString(_cursorIndexOfNumExt);
              }
              _tmpAddress.setNumExt(_tmpNumExt);
              final String _tmpNumInt;
              if (_cursor.isNull(_cursorIndexOfNumInt)) {
                _tmpNumInt = null;
              } else {
                _tmpNumInt = _cursor.getString(_cursorIndexOfNumInt);
              }
              _tmpAddress.setNumInt(_tmpNumInt);
              final String _tmpColonia;
              if (_cursor.isNull(_cursorIndexOfColonia)) {
                _tmpColonia = null;
              } else {
                _tmpColonia = _cursor.getString(_cursorIndexOfColonia);
              }
              _tmpAddress.setColonia(_tmpColonia);
              final String _tmpCp;
              if (_cursor.isNull(_cursorIndexOfCp)) {
                _tmpCp = null;
              } else {
                _tmpCp = _cursor.getString(_cursorIndexOfCp);
              }
              _tmpAddress.setCp(_tmpCp);
              final String _tmpMunicipio;
              if (_cursor.isNull(_cursorIndexOfMunicipio)) {
                _tmpMunicipio = null;
              } else {
                _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
              }
              _tmpAddress.setMunicipio(_tmpMunicipio);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpAddress.setState(_tmpState);
            }  else  {
              _tmpAddress = null;
            }
            _item = new Customer();
            final int _tmpId;
            // The id is read as an int; a NULL id would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpMovil;
            if (_cursor.isNull(_cursorIndexOfMovil)) {
              _tmpMovil = null;
            } else {
              _tmpMovil = _cursor.getString(_cursorIndexOfMovil);
            }
            _item.setMovil(_tmpMovil);
            final String _tmpRfc;
            if (_cursor.isNull(_cursorIndexOfRfc)) {
              _tmpRfc = null;
            } else {
              _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
            }
            _item.setRfc(_tmpRfc);
            _item.setAddress(_tmpAddress);
            final boolean _tmpWithoutAddress;
            final int _tmp;
            // Any nonzero value reads as true, so a stored 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfWithoutAddress);
            _tmpWithoutAddress = _tmp != 0;
            _item.setWithoutAddress(_tmpWithoutAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is not released after each run because the callable runs again on each change.
      // It goes back to Room's pool only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the customer whose id matches, or an EmptyResultSetException error when no row does.
  @Override
  public Single<Customer> findById(final Integer id) {
    final String _sql = "SELECT * FROM Customer WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id = NULL is never true in SQL. The query then finds no row,
    // so the Single fails with EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // createSingle runs the callable on each subscription, so each subscriber gets its own query
    // and its own result.
    return RxRoom.createSingle(new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "movil");
          final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumExt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ext");
          final int _cursorIndexOfNumInt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_int");
          final int _cursorIndexOfColonia = CursorUtil.getColumnIndexOrThrow(_cursor, "colonia");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfWithoutAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutAddress");
          final Customer _result;
          // Only the first row is mapped; the id filter allows at most one match when id is the
          // primary key.
          if(_cursor.moveToFirst()) {
            final Address _tmpAddress;
            if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfNumExt) && _cursor.isNull(_cursorIndexOfNumInt) && _cursor.isNull(_cursorIndexOfColonia) && _cursor.isNull(_cursorIndexOfCp) && _cursor.isNull(_cursorIndexOfMunicipio) && _cursor.isNull(_cursorIndexOfState))) {
              _tmpAddress = new Address();
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpNumExt;
              if (_cursor.isNull(_cursorIndexOfNumExt)) {
                _tmpNumExt = null;
              } else {
                _tmpNumExt = _cursor.getString(_cursorIndexOfNumExt);
              }
              _tmpAddress.setNumExt(_tmpNumExt);
              final String _tmpNumInt;
              if (_cursor.isNull(_cursorIndexOfNumInt)) {
                _tmpNumInt = null;
              } else {
                _tmpNumInt = _cursor.getString(_cursorIndexOfNumInt);
              }
              _tmpAddress.setNumInt(_tmpNumInt);
              final String _tmpColonia;
              if (_cursor.isNull(_cursorIndexOfColonia)) {
                _tmpColonia = null;
              } else {
                _tmpColonia = _cursor.getString(_cursorIndexOfColonia);
              }
              _tmpAddress.setColonia(_tmpColonia);
              final String _tmpCp;
              if (_cursor.isNull(_cursorIndexOfCp)) {
                _tmpCp = null;
              } else {
                _tmpCp = _cursor.getString(_cursorIndexOfCp);
              }
              _tmpAddress.setCp(_tmpCp);
              final String _tmpMunicipio;
              if (_cursor.isNull(_cursorIndexOfMunicipio)) {
                _tmpMunicipio = null;
              } else {
                _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
              }
              _tmpAddress.setMunicipio(_tmpMunicipio);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpAddress.setState(_tmpState);
            }  else  {
              _tmpAddress = null;
            }
            _result = new Customer();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpMovil;
            if (_cursor.isNull(_cursorIndexOfMovil)) {
              _tmpMovil = null;
            } else {
              _tmpMovil = _cursor.getString(_cursorIndexOfMovil);
            }
            _result.setMovil(_tmpMovil);
            final String _tmpRfc;
            if (_cursor.isNull(_cursorIndexOfRfc)) {
              _tmpRfc = null;
            } else {
              _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
            }
            _result.setRfc(_tmpRfc);
            _result.setAddress(_tmpAddress);
            final boolean _tmpWithoutAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWithoutAddress);
            _tmpWithoutAddress = _tmp != 0;
            _result.setWithoutAddress(_tmpWithoutAddress);
          } else {
            _result = null;
          }
          // This is where an empty result becomes an error instead of a null emission. The message
          // includes the SQL text but not the bound id.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released when the callable is collected, not after the first run, so
      // re-subscribing can reuse the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to a String, an int or a boolean
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
