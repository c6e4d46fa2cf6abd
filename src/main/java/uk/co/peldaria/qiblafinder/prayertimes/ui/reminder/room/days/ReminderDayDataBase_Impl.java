/*
 * Room database implementation for one table of reminder day rows, each keyed by an integer day
 * id. An open helper delegate creates, validates and drops the table, and it forwards create, open
 * and destructive-migration events to registered callbacks. The DAO is made lazily and shared
 * after the first call. On open, the expected three-column layout is compared with the live table,
 * and a mismatch fails with both layouts. clearAllTables deletes every row in a transaction and
 * then compacts the file. The declared schema version is 2, with no auto-migrations.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reminder.ReminderDao;
import app.reminder.ReminderDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReminderDayDataBase_Impl extends ReminderDayDataBase {
    /**
     * Volatile so that a ReminderDaoImpl published inside the lock is seen fully built by threads
     * reading it without the lock.
     */
    private volatile ReminderDao _reminderDao;

    @Override
    public ReminderDao reminderDayDao() {
        ReminderDao reminderDao;
        // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and
        // the locked re-check ensures only one instance is ever created.
        if (this._reminderDao != null) {
            return this._reminderDao;
        }
        synchronized (this) {
            if (this._reminderDao == null) {
                this._reminderDao = new ReminderDaoImpl(this);
            }
            reminderDao = this._reminderDao;
        }
        return reminderDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, both maps stay empty, and remainder_days_table is the
        // only table watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "remainder_days_table");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(2) declares schema version 2. The first hash that follows is the value
        // createAllTables stores in room_master_table, and it is checked against the stored row
        // when the database opens.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This column set must match the expected table in onValidateSchema; dayId is the only key
                // column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `remainder_days_table` (`dayId` INTEGER NOT NULL, `dayShortName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`dayId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE makes a rerun overwrite the key-42 row rather than fail on its
                // primary key.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d7f3bd003c4c52c734af7442bae3fc0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `remainder_days_table`");
                // Every registered callback is told of the drop in list order. A null callback
                // list skips the loop.
                if (ReminderDayDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.mCallbacks.size(); i++) {
                        ReminderDayDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ReminderDayDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.mCallbacks.size(); i++) {
                        ReminderDayDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database is stored before internalInitInvalidationTracker and the callbacks run, so they see it.
                ReminderDayDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                ReminderDayDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ReminderDayDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.mCallbacks.size(); i++) {
                        ReminderDayDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any FTS sync triggers through DBUtil before migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Primary-key position 1 marks dayId as the only key column. The other two use 0,
                // and all three are flagged NOT NULL to match the CREATE TABLE.
                hashMap.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("dayShortName", new TableInfo.Column("dayShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets declare that no foreign keys and no indices are expected on
                // remainder_days_table.
                TableInfo tableInfo = new TableInfo("remainder_days_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "remainder_days_table");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The message puts the expected and found layouts side by side, so a schema
                // mismatch can be read straight from it.
                return new RoomOpenHelper.ValidationResult(false, "remainder_days_table(uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "8d7f3bd003c4c52c734af7442bae3fc0", "e56014b9d7d35e7b11034893d09fc797")).build());
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls, since the delete, checkpoint and VACUUM that follow block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `remainder_days_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it runs whether or not the delete succeeded. The full WAL checkpoint
            // moves logged pages into the main file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction in SQLite, so it is skipped while any outer
            // transaction remains open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        // An empty list, because this database declares no auto-migrations whatever specs are
        // passed.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Registers the converter classes ReminderDaoImpl reports against the DAO interface, so
        // Room can verify they were all provided when the database was built.
        hashMap.put(ReminderDao.class, ReminderDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
