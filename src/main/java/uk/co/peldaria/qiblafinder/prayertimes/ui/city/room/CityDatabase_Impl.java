/*
 * Room database implementation for a single table of city rows. It builds its SQLite open helper
 * around a delegate that creates, validates and drops that table and passes lifecycle events on to
 * any registered callbacks. The DAO is made lazily on first request and reused after that. On
 * open, the live table is checked against the expected column set, and a mismatch fails with both
 * layouts. clearAllTables empties the table inside a transaction and then reclaims file space.
 * Schema version 1 is declared, and no auto-migrations or auto-migration specs are supplied.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.city.dao.CityDao;
import app.city.dao.CityDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CityDatabase_Impl extends CityDatabase {
    /**
     * Volatile so that threads on the unlocked fast path in cityDao see a DAO that was fully built
     * inside the synchronized block.
     */
    private volatile CityDao _cityDao;

    @Override
    public CityDao cityDao() {
        CityDao cityDao;
        // This is the fast path once the DAO exists. The second null check inside the lock stops
        // two racing threads from each building their own CityDaoImpl.
        if (this._cityDao != null) {
            return this._cityDao;
        }
        synchronized (this) {
            if (this._cityDao == null) {
                this._cityDao = new CityDaoImpl(this);
            }
            cityDao = this._cityDao;
        }
        return cityDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared, so only
        // city_table_name is tracked for change notifications.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "city_table_name");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) sets schema version 1. The first hash string after the delegate is the same
        // one written into room_master_table in createAllTables, and RoomOpenHelper compares the
        // stored value with these hashes on open.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // These columns must match the expected table built in onValidateSchema, or validation on open
                // reports a mismatch.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `city_table_name` (`id` TEXT NOT NULL, `country` TEXT NOT NULL, `countryName` TEXT NOT NULL, `isAState` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `cityName` TEXT NOT NULL, `qiblaDegree` REAL NOT NULL, `selected` INTEGER NOT NULL, `stateName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under key 42 if this runs again, instead of
                // failing on the primary key.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a0130ac2bf301a4836e7a594aa56739')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `city_table_name`");
                // Each registered callback hears of the destructive drop, in list order. A null
                // list means none were registered, and the loop is skipped.
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.mCallbacks.size(); i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.mCallbacks.size(); i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database is stored before internalInitInvalidationTracker and the callbacks run, so they see it.
                CityDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                CityDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (CityDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.mCallbacks.size(); i++) {
                        CityDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Hands off to DBUtil to remove FTS sync triggers before any migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(10);
                // The fourth argument is the primary-key position: 1 makes id the only key column,
                // and 0 leaves a column outside the key. The true flag marks each column NOT NULL,
                // matching the CREATE TABLE.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isAState", new TableInfo.Column("isAState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("qiblaDegree", new TableInfo.Column("qiblaDegree", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets declare that no foreign keys and no indices are expected on
                // city_table_name.
                TableInfo tableInfo = new TableInfo("city_table_name", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "city_table_name");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message holds both the expected and the found table layouts, so a
                // mismatch can be diagnosed from the message alone.
                return new RoomOpenHelper.ValidationResult(false, "city_table_name(uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "7a0130ac2bf301a4836e7a594aa56739", "04fe6a1bc504f00fa480f391f5a45e0c")).build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `city_table_name`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint is attempted even when the delete throws. A full
            // WAL checkpoint copies logged pages back into the main database file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it is skipped while an outer
            // transaction is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so an empty list is returned whatever specs are passed
        // in.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation reports, so Room can
        // check at build time that each required converter was supplied.
        hashMap.put(CityDao.class, CityDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
