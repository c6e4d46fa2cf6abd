/*
 * Opens and checks the SQLite store of reminder settings, with one row per reminder keyed by its
 * text key. createOpenHelper wires a RoomOpenHelper delegate that creates the table in a new file,
 * checks the table's shape on each open and passes create, open and destructive-migration events
 * to the registered callbacks. The invalidation tracker watches the same table, so observers of
 * ReminderDao queries learn of writes. reminderDao builds one DAO on first use and hands that same
 * instance to every later caller.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ReminderDao;
import dao.ReminderDaoImpl;

/**
 * The table is the one dao.ReminderDaoImpl reads and writes (remainder_prayer_times_table, with
 * the field names as column names).
 */
@SuppressWarnings("unchecked")
public final class ReminderPrayerTimesDatabase_Impl extends ReminderPrayerTimesDatabase {
  /**
   * volatile, so the unlocked first read in reminderDao sees a DAO fully built by whichever thread
   * created it under the lock.
   */
  private volatile ReminderDao _reminderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 16 is the schema version. The identity hash passed after the delegate is compared on open
    // with the one stored in room_master_table, and createAllTables stores that same value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the primary key, so a second row with an equal key conflicts. adhanPath is the
        // only column that may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remainder_prayer_times_table` (`key` TEXT NOT NULL, `title` TEXT NOT NULL, `alarmRequestCode` INTEGER NOT NULL, `selectedId` INTEGER NOT NULL, `adhanName` TEXT NOT NULL, `adhanPath` TEXT, `minBefore` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even if table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '722be3cfa1030d4f9b2629151e6873c6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the reminder table is dropped; the callbacks are told of the lost data after the
        // drop.
        _db.execSQL("DROP TABLE IF EXISTS `remainder_prayer_times_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded and the tracker set up before the callbacks run, so they see a
        // database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration; this schema declares no full-text
        // tables, so none are found.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape. The third Column argument is NOT NULL and the fourth is the
        // primary-key position: 1 for key, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("alarmRequestCode", new TableInfo.Column("alarmRequestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("selectedId", new TableInfo.Column("selectedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("adhanName", new TableInfo.Column("adhanName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("adhanPath", new TableInfo.Column("adhanPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("minBefore", new TableInfo.Column("minBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo("remainder_prayer_times_table", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(_db, "remainder_prayer_times_table");
        // Any difference in columns, types, nullability, keys or indices fails the check, and
        // RoomOpenHelper then throws with this message, which lists both shapes.
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remainder_prayer_times_table(uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "722be3cfa1030d4f9b2629151e6873c6", "722be3cfa1030d4f9b2629151e6873c6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remainder_prayer_times_table");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The rows are deleted in a transaction, then the write-ahead
    // log is checkpointed and VACUUM shrinks the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `remainder_prayer_times_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs; Room checks at build time that they were supplied.
    _typeConvertersMap.put(ReminderDao.class, ReminderDaoImpl.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so moving from another schema version depends on the
    // migrations or fallback set where the database is built.
    return Arrays.asList();
  }

  @Override
  public ReminderDao reminderDao() {
    // Double-checked locking: the fast path returns the cached DAO, and the locked path builds it
    // at most once even when threads race.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }
}
