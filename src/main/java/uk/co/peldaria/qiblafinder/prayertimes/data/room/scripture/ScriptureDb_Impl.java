/*
 * Room database implementation for three scripture tables that builds, checks and opens the SQLite
 * file and hands out one lazily built ScriptureDao per instance. createOpenHelper hands a
 * RoomOpenHelper delegate to the configured helper factory. That helper calls createAllTables on a
 * new file, drops or migrates on a version change, runs onValidateSchema table by table and then
 * onOpen, which stores the database and starts the tracker. The tracker from
 * createInvalidationTracker is what the DAO's LiveData queries register with, so its table list
 * has to cover every table those queries observe. clearAllTables empties all three tables in one
 * transaction and then compacts the file.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Three tables at version 4: asmaul_husna_table_1, h_table and ayat_table. Each table appears in
 * createAllTables(), dropAllTables(), onValidateSchema() and the tracker list, so adding or renaming one means changing all four places.
 */
public final class ScriptureDb_Impl extends ScriptureDb {
  /**
   * Written at most once, under the lock in scriptureDao(); volatile lets unlocked reads see a
   * fully built DAO.
   */
  private volatile ScriptureDao _scriptureDao;

  // Builds the open helper for schema version 4.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Version 4 is what RoomOpenHelper compares with the file's stored version to decide whether
    // to create, migrate or just open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column in the three tables is NOT NULL with no default, and each table's only key
        // is its integer id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asmaul_husna_table_1` (`id` INTEGER NOT NULL, `arabic` TEXT NOT NULL, `name` TEXT NOT NULL, `meaning` TEXT NOT NULL, `meaning_map` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `h_table` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `arabic` TEXT NOT NULL, `hadith` TEXT NOT NULL, `reference` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ayat_table` (`id` INTEGER NOT NULL, `sure_name` TEXT NOT NULL, `ayat_no` INTEGER NOT NULL, `lang` TEXT NOT NULL, `arabic` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay equal to the first hash passed to the RoomOpenHelper
        // constructor below; the two change together whenever the schema changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8989ab0af9a78ed722124edcd9075c3')");
      }

      // Drops all tables, then notifies the callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets each drop succeed even when that table was never created, so a
        // destructive reset does not stop partway through.
        db.execSQL("DROP TABLE IF EXISTS `asmaul_husna_table_1`");
        db.execSQL("DROP TABLE IF EXISTS `h_table`");
        db.execSQL("DROP TABLE IF EXISTS `ayat_table`");
        // The loop is skipped when mCallbacks is null. The size is read once, before the loop starts.
        if (ScriptureDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScriptureDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScriptureDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, and not on later opens.
        if (ScriptureDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScriptureDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScriptureDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Keeps the opened database, starts change tracking and notifies the callbacks.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker(db) and the callback loop run, so both already see this db.
        ScriptureDb_Impl.this.mDatabase = db;
        ScriptureDb_Impl.this.internalInitInvalidationTracker(db);
        if (ScriptureDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScriptureDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScriptureDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration steps; none of the three
        // tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the tables on disk against the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 5 is the column count. Each Column gives name, SQL type, NOT NULL as true,
        // primary-key position (1 for id, 0 for the rest) and no default.
        final HashMap<String, TableInfo.Column> _columnsAsmaulHusnaTable1 = new HashMap<String, TableInfo.Column>(5);
        _columnsAsmaulHusnaTable1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsmaulHusnaTable1.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsmaulHusnaTable1.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsmaulHusnaTable1.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsmaulHusnaTable1.put("meaning_map", new TableInfo.Column("meaning_map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsmaulHusnaTable1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsmaulHusnaTable1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsmaulHusnaTable1 = new TableInfo("asmaul_husna_table_1", _columnsAsmaulHusnaTable1, _foreignKeysAsmaulHusnaTable1, _indicesAsmaulHusnaTable1);
        // TableInfo.read describes the live table from the file, so equals compares declared
        // columns, foreign keys and indices with what is on disk.
        final TableInfo _existingAsmaulHusnaTable1 = TableInfo.read(db, "asmaul_husna_table_1");
        if (!_infoAsmaulHusnaTable1.equals(_existingAsmaulHusnaTable1)) {
          // Returns at the first mismatch, so later tables go unchecked: if h_table lacks a
          // column, asmaul_husna_table_1 passes, h_table fails and ayat_table is never read.
          return new RoomOpenHelper.ValidationResult(false, "asmaul_husna_table_1(uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel).\n Expected:\n" + _infoAsmaulHusnaTable1 + "\n Found:\n" + _existingAsmaulHusnaTable1);
        }
        // Same check for h_table, reached only if asmaul_husna_table_1 matched.
        final HashMap<String, TableInfo.Column> _columnsHTable = new HashMap<String, TableInfo.Column>(5);
        _columnsHTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHTable.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHTable.put("hadith", new TableInfo.Column("hadith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHTable.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHTable = new TableInfo("h_table", _columnsHTable, _foreignKeysHTable, _indicesHTable);
        final TableInfo _existingHTable = TableInfo.read(db, "h_table");
        if (!_infoHTable.equals(_existingHTable)) {
          return new RoomOpenHelper.ValidationResult(false, "h_table(uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithModel).\n Expected:\n" + _infoHTable + "\n Found:\n" + _existingHTable);
        }
        // Same check for ayat_table with six columns, reached only if both earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsAyatTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAyatTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatTable.put("sure_name", new TableInfo.Column("sure_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatTable.put("ayat_no", new TableInfo.Column("ayat_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatTable.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatTable.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAyatTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAyatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAyatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAyatTable = new TableInfo("ayat_table", _columnsAyatTable, _foreignKeysAyatTable, _indicesAyatTable);
        final TableInfo _existingAyatTable = TableInfo.read(db, "ayat_table");
        if (!_infoAyatTable.equals(_existingAyatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ayat_table(uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatModel).\n Expected:\n" + _infoAyatTable + "\n Found:\n" + _existingAyatTable);
        }
        // A passing result comes only after all three tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8989ab0af9a78ed722124edcd9075c3", "b99ed66fcf7b63796ae26e641f1a3070");
    // The name comes straight from the configuration; a null name gives an in-memory database
    // under the SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The RoomOpenHelper is installed as the callback, so every create, upgrade and open of the
    // file goes through the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to the database's tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // createLiveData resolves its table names against this list and rejects a name that is not
    // here, so a new table must be added both here and in the DAO query.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "asmaul_husna_table_1","h_table","ayat_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: a failure in any of them skips
      // setTransactionSuccessful, and endTransaction rolls all three back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `asmaul_husna_table_1`");
      _db.execSQL("DELETE FROM `h_table`");
      _db.execSQL("DELETE FROM `ayat_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open, it is
      // still open after endTransaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Type converters needed by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ScriptureDao_Impl reports an empty dependency list, so the builder does not have to supply
    // any converter instance for this DAO.
    _typeConvertersMap.put(ScriptureDao.class, ScriptureDao_Impl.getDependencies());
    return _typeConvertersMap;
  }

  // No auto-migration specs.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // An empty set means the builder needs no auto-migration spec instances.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations.
  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecs) {
    // No auto-migrations, so upgrades rely on manual migrations or destructive fallback.
    return new ArrayList<>();
  }

  @Override
  public ScriptureDao scriptureDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check under synchronized keeps two racing threads from each building a ScriptureDao_Impl.
    if (_scriptureDao != null) {
      return _scriptureDao;
    } else {
      synchronized(this) {
        if(_scriptureDao == null) {
          _scriptureDao = new ScriptureDao_Impl(this);
        }
        return _scriptureDao;
      }
    }
  }
}
