/*
 * Room database implementation that creates, checks and opens a SQLite file holding prayer times
 * keyed by date, and hands out one lazily built PrayerTimesDao per instance. createOpenHelper
 * wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the configured factory, and
 * that helper calls back into the delegate. It creates tables on a new file, drops or migrates
 * them on a version change, compares the on-disk schema with the expected one and ends in onOpen,
 * which stores the database and starts change tracking. The tracker from createInvalidationTracker
 * watches the single table so that observed queries rerun after writes, and clearAllTables empties
 * that table through the same helper.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;

import app.prayer.dao.PrayerTimesDao;
import app.prayer.dao.PrayerTimesDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one table, prayer_times_table, at version 4. The CREATE statement, the validation map in
 * onValidateSchema() and the tracker's table list all describe this table, so a change to one must be made in all
 * three.
 */
public final class PrayerTimesDb_Impl extends PrayerTimesDb {
  /**
   * Written at most once, under the lock in prayerTimesDao(); volatile makes a fully built DAO
   * visible to threads that read it without taking the lock.
   */
  private volatile PrayerTimesDao _prayerTimesDao;

  // Builds the open helper for schema version 4.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(4) is the schema version that RoomOpenHelper compares with the file's stored
    // version to choose between create, migrate and open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // PRIMARY KEY(`date`) is the only uniqueness rule, so each date value can have one row; a
        // second row with the same date conflicts with the first however its other columns differ.
        // Every column is NOT NULL and has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_times_table` (`date` TEXT NOT NULL, `cityId` TEXT NOT NULL, `cityName` TEXT NOT NULL, `country` TEXT NOT NULL, `fajr` TEXT NOT NULL, `fajrMin` INTEGER NOT NULL, `sunrise` TEXT NOT NULL, `sunriseMin` INTEGER NOT NULL, `dhuhr` TEXT NOT NULL, `dhuhrMin` INTEGER NOT NULL, `asr` TEXT NOT NULL, `asrMin` INTEGER NOT NULL, `maghrib` TEXT NOT NULL, `maghribMin` INTEGER NOT NULL, `isha` TEXT NOT NULL, `ishaMin` INTEGER NOT NULL, `calculationMethodId` TEXT NOT NULL, PRIMARY KEY(`date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string as the first hash passed to the RoomOpenHelper
        // constructor below, and the two must stay identical for an existing file to be accepted
        // on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd050084d8db83fe88031277657cc922')");
      }

      // Drops all tables, then notifies the callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed on a file where the table was never created, so a
        // destructive reset cannot fail at this step.
        db.execSQL("DROP TABLE IF EXISTS `prayer_times_table`");
        // The loop is skipped entirely when mCallbacks is null. The size is read once, before the loop
        // starts.
        if (PrayerTimesDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PrayerTimesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PrayerTimesDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the file was created, after createAllTables, and not on later opens of an
        // existing file.
        if (PrayerTimesDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PrayerTimesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PrayerTimesDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Keeps the opened database, starts change tracking and notifies the callbacks.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before internalInitInvalidationTracker(db) and the callback loop run, so anything they reach already
        // sees this db.
        PrayerTimesDb_Impl.this.mDatabase = db;
        PrayerTimesDb_Impl.this.internalInitInvalidationTracker(db);
        if (PrayerTimesDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PrayerTimesDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PrayerTimesDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration steps run; this schema
        // declares no FTS tables, so the call still runs but has nothing of its own to act on.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the table on disk against the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 17 is the column count. Each Column gives name, SQL type, NOT NULL as true,
        // primary-key position and no default; only `date` has position 1, and 0 marks a column
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsPrayerTimesTable = new HashMap<String, TableInfo.Column>(17);
        _columnsPrayerTimesTable.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("fajr", new TableInfo.Column("fajr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("fajrMin", new TableInfo.Column("fajrMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("sunrise", new TableInfo.Column("sunrise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("sunriseMin", new TableInfo.Column("sunriseMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("dhuhr", new TableInfo.Column("dhuhr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("dhuhrMin", new TableInfo.Column("dhuhrMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("asr", new TableInfo.Column("asr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("asrMin", new TableInfo.Column("asrMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("maghrib", new TableInfo.Column("maghrib", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("maghribMin", new TableInfo.Column("maghribMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("isha", new TableInfo.Column("isha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("ishaMin", new TableInfo.Column("ishaMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerTimesTable.put("calculationMethodId", new TableInfo.Column("calculationMethodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrayerTimesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrayerTimesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrayerTimesTable = new TableInfo("prayer_times_table", _columnsPrayerTimesTable, _foreignKeysPrayerTimesTable, _indicesPrayerTimesTable);
        // TableInfo.read builds the same kind of description from the live file, so equals
        // compares declared columns, foreign keys and indices with what is really on disk.
        final TableInfo _existingPrayerTimesTable = TableInfo.read(db, "prayer_times_table");
        if (!_infoPrayerTimesTable.equals(_existingPrayerTimesTable)) {
          // A false result makes the open fail, and the message carries both descriptions so the
          // differing column can be found by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "prayer_times_table(uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel).\n Expected:\n" + _infoPrayerTimesTable + "\n Found:\n" + _existingPrayerTimesTable);
        }
        // Reached only when the table on disk matches in full; a null message goes with a passing
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd050084d8db83fe88031277657cc922", "3b306478c7db4db7ed465483ccd694d0");
    // configuration.name is passed through unchanged; a null name gives an in-memory database
    // under the SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The RoomOpenHelper is the callback of the created helper, so every create, upgrade and open
    // of the file goes through the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to the database's tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS tables and no views;
    // only the names listed last can be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prayer_times_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since clearing and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so if it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `prayer_times_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when clearAllTables is called within an outer
      // transaction, endTransaction leaves that one open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Type converters needed by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks that each listed converter class was supplied to the builder before any DAO in
    // this map is used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO interface to the dependency list that PrayerTimesDaoImpl supplies.
    _typeConvertersMap.put(PrayerTimesDao.class, PrayerTimesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec instances have to be supplied to the builder.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations.
  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecs) {
    // An empty list leaves schema upgrades to manual migrations or destructive fallback.
    return new ArrayList<>();
  }

  @Override
  public PrayerTimesDao prayerTimesDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second null check under synchronized keeps two racing threads from each building a
    // PrayerTimesDaoImpl.
    if (_prayerTimesDao != null) {
      return _prayerTimesDao;
    } else {
      synchronized(this) {
        if(_prayerTimesDao == null) {
          _prayerTimesDao = new PrayerTimesDaoImpl(this);
        }
        return _prayerTimesDao;
      }
    }
  }
}
