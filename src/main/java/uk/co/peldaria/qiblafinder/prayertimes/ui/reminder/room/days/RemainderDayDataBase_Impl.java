/*
 * Opens the SQLite database that holds the single reminder-days table, at schema version 2, and
 * hands out one shared DAO for it. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured open-helper factory. On a fresh database the delegate creates the table. During a
 * destructive migration it drops the table, and on open it records the database before starting
 * invalidation tracking. It also checks the table's columns against the expected shape.
 * clearAllTables, the invalidation tracker and the DAO all work on that same table.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days;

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

@SuppressWarnings("unchecked")
public final class RemainderDayDataBase_Impl extends RemainderDayDataBase {
  /**
   * Marked volatile so that the double-checked locking in roomDao publishes a fully built DAO to
   * other threads.
   */
  private volatile ReminderDayDao _reminderDayDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the database against the version passed to the delegate and the
    // identity hash passed after it. That first hash must match the one createAllTables writes
    // into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remainder_days_table` (`dayId` INTEGER NOT NULL, `dayShortName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`dayId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is given to RoomOpenHelper, so a later open
        // recognises the schema. INSERT OR REPLACE keeps a single row under that fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d7f3bd003c4c52c734af7442bae3fc0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `remainder_days_table`");
        // Callbacks are told after the drop, so they see the database without the old table.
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
        // mDatabase is set before the invalidation tracker and the callbacks run, so both can
        // reach the open database through this instance.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected shape: every column is NOT NULL. The fourth argument is the
        // column's position in the primary key, so dayId is 1 and the other two are 0, meaning
        // they are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsRemainderDaysTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRemainderDaysTable.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemainderDaysTable.put("dayShortName", new TableInfo.Column("dayShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemainderDaysTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemainderDaysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemainderDaysTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemainderDaysTable = new TableInfo("remainder_days_table", _columnsRemainderDaysTable, _foreignKeysRemainderDaysTable, _indicesRemainderDaysTable);
        // Reads the live table's columns, foreign keys and indices. Any difference, such as
        // isSelected being nullable, makes validation fail, and the message prints both the
        // expected and the found versions.
        final TableInfo _existingRemainderDaysTable = TableInfo.read(_db, "remainder_days_table");
        if (!_infoRemainderDaysTable.equals(_existingRemainderDaysTable)) {
          return new RoomOpenHelper.ValidationResult(false, "remainder_days_table(uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel).\n"
                  + " Expected:\n" + _infoRemainderDaysTable + "\n"
                  + " Found:\n" + _existingRemainderDaysTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d7f3bd003c4c52c734af7442bae3fc0", "e56014b9d7d35e7b11034893d09fc797");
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
    // Only remainder_days_table is observed, and there are no shadow tables or views to map onto
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remainder_days_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM all block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `remainder_days_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended whether or not the delete succeeded; if setTransactionSuccessful
      // was not reached, the delete is rolled back.
      super.endTransaction();
      // Checkpoints the write-ahead log so the deletion reaches the main database file. The cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open, and free pages are not reclaimed in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation reports it needs.
    _typeConvertersMap.put(ReminderDayDao.class, ReminderDayDaoImpl.getRequiredConverters());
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
    // No auto-migrations are declared, so the list is empty; likewise, the spec set above is
    // empty.
    return Arrays.asList();
  }

  @Override
  public ReminderDayDao roomDao() {
    // Returns at once without locking once the DAO exists. The second null check inside the lock
    // stops two threads from each creating one, so every caller gets the same instance.
    if (_reminderDayDao != null) {
      return _reminderDayDao;
    } else {
      synchronized(this) {
        if(_reminderDayDao == null) {
          _reminderDayDao = new ReminderDayDaoImpl(this);
        }
        return _reminderDayDao;
      }
    }
  }
}
