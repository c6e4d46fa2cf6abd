/*
 * Implements the city table operations on a Room database, pairing each operation with a statement
 * object built once in the constructor. Each write asserts it is not inside a suspending
 * transaction, runs in its own transaction, and commits only if no exception is thrown. Reads run
 * through a cursor that is closed in a finally block. observeAll wraps its query in LiveData
 * registered with the invalidation tracker, so any committed write to city_table_name, including
 * insert, delete and deleteAll here, reruns the query and delivers a fresh list to observers.
 */
package app.city.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;

@SuppressWarnings("unchecked")
public final class CityDaoImpl implements CityDao {
  /**
   * Supplies transactions, query execution and the invalidation tracker to every method in this
   * class.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it rather than
   * making insert fail.
   */
  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

  /**
   * Deletes by id only; the other fields of the passed model play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel;

  private final EntityDeletionOrUpdateAdapter<CityModel> __updateAdapterOfCityModel;

  /**
   * A single reusable DELETE statement; every acquire must be matched by a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CityDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityModel = new EntityInsertionAdapter<CityModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes bind positions 1 to 10 used in bind below, so adding or reordering
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `city_table_name` (`id`,`country`,`countryName`,`isAState`,`lat`,`lng`,`cityName`,`qiblaDegree`,`selected`,`stateName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CityModel entity) {
        // Nullable text fields bind SQL NULL explicitly, because bindString on an SQLite statement
        // does not accept a null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountry());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryName());
        }
        // Booleans are stored as 1 or 0; observeAll reads any nonzero value back as true.
        final int _tmp = entity.isAState() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Primitive doubles cannot be null, so lat, lng and qiblaDegree are bound on every insert
        // with no check.
        statement.bindDouble(5, entity.getLat());
        statement.bindDouble(6, entity.getLng());
        if (entity.getCityName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCityName());
        }
        statement.bindDouble(8, entity.getQiblaDegree());
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getStateName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStateName());
        }
      }
    };
    this.__deletionAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `city_table_name` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CityModel entity) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, deleting such a model
        // removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Position 11 repeats the id for the WHERE clause, so the row is located by the model's
        // current id.
        return "UPDATE OR ABORT `city_table_name` SET `id` = ?,`country` = ?,`countryName` = ?,`isAState` = ?,`lat` = ?,`lng` = ?,`cityName` = ?,`qiblaDegree` = ?,`selected` = ?,`stateName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CityModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountry());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryName());
        }
        final int _tmp = entity.isAState() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindDouble(5, entity.getLat());
        statement.bindDouble(6, entity.getLng());
        if (entity.getCityName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCityName());
        }
        statement.bindDouble(8, entity.getQiblaDegree());
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getStateName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStateName());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed in one statement.
        final String _query = "DELETE FROM city_table_name";
        return _query;
      }
    };
  }

  @Override
  public void delete(final CityModel model) {
    // Room forbids blocking calls inside a suspending transaction, so this fails fast there before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      // Called in finally so that, if handle throws before setTransactionSuccessful, the
      // transaction is rolled back rather than left open.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CityModel>> observeAll() {
    final String _sql = "SELECT * FROM city_table_name";
    // The query is acquired once per LiveData and reused on every rerun, so it is released in
    // finalize below rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only city_table_name with inTransaction false: each change to that table schedules
    // call again and the new list is posted to observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"city_table_name"}, false, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run, so column order in SELECT * does not
          // matter, but a missing column throws instead of returning a wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIsAState = CursorUtil.getColumnIndexOrThrow(_cursor, "isAState");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfQiblaDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "qiblaDegree");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Text columns keep SQL NULL as Java null; the numeric columns below are read without
            // a null check.
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
            final String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
            // Any nonzero integer becomes true, matching the 1 or 0 written by the insert adapter.
            final boolean _tmpIsAState = _cursor.getInt(_cursorIndexOfIsAState) != 0;
            final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpCityName = _cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName);
            final double _tmpQiblaDegree = _cursor.getDouble(_cursorIndexOfQiblaDegree);
            final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            final String _tmpStateName = _cursor.isNull(_cursorIndexOfStateName) ? null : _cursor.getString(_cursorIndexOfStateName);
            _result.add(new CityModel(_tmpId, _tmpCountry, _tmpCountryName, _tmpIsAState, _tmpLat, _tmpLng, _tmpCityName, _tmpQiblaDegree, _tmpSelected, _tmpStateName));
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; deleting from an empty table simply changes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public boolean exists(final String id) {
    // EXISTS always yields one row holding 1 or 0, which becomes the boolean result.
    final String _sql = "SELECT EXISTS(SELECT * FROM city_table_name WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null id, `id = NULL` never matches, so exists(null) returns false.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty cursor is treated as false rather than as an error.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released in finally, so a failed read does not
      // leak either.
      _statement.release();
    }
  }

  @Override
  public void insert(final CityModel cityModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced, so calling insert twice for the same city leaves one row
      // holding the later values.
      __insertionAdapterOfCityModel.insert(cityModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
