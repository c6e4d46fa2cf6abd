package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room;

import Q0.g_2;
import Q0.r;
import Q0.t_2;

import U0.h_2;

import androidx.room.InvalidationTracker;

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
     * This is volatile so a thread that skips the lock in cityDao sees a fully built CityDaoImpl.
     */
    private volatile CityDao _cityDao;

    @Override
    public CityDao cityDao() {
        CityDao cityDao;
        // This is the fast path without locking. The check is repeated inside the lock, so only
        // one CityDaoImpl is ever created.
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
    protected InvalidationTracker g() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only city_table_name is observed for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "city_table_name");
    }

    @Override
    protected h_2 h(g_2 databaseConfiguration) {
        // Schema version 1. The first hash must equal the one inserted into room_master_table
        // below, so when the table changes both strings are updated together.
        return databaseConfiguration.c.a(h_2.b_2.a(databaseConfiguration.a).d(databaseConfiguration.b).c(new t_2(databaseConfiguration, new t_2.b_2(1) {
            @Override
            public void a(U0.g_2 supportSQLiteDatabase) {
                // These columns must match the expected table built in g, or validation on open
                // reports a mismatch.
                supportSQLiteDatabase.I("CREATE TABLE IF NOT EXISTS `city_table_name` (`id` TEXT NOT NULL, `country` TEXT NOT NULL, `countryName` TEXT NOT NULL, `isAState` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `cityName` TEXT NOT NULL, `qiblaDegree` REAL NOT NULL, `selected` INTEGER NOT NULL, `stateName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a0130ac2bf301a4836e7a594aa56739')");
            }

            @Override
            public void b(U0.g_2 supportSQLiteDatabase) {
                // The table and all its rows are dropped before the registered callbacks run.
                supportSQLiteDatabase.I("DROP TABLE IF EXISTS `city_table_name`");
                if (CityDatabase_Impl.this.h != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.h.size(); i++) {
                        ((r.b_2) CityDatabase_Impl.this.h.get(i)).b(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void c(U0.g_2 supportSQLiteDatabase) {
                if (CityDatabase_Impl.this.h != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.h.size(); i++) {
                        ((r.b_2) CityDatabase_Impl.this.h.get(i)).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void d(U0.g_2 supportSQLiteDatabase) {
                // The open database is stored before w and the callbacks run, so they see it.
                CityDatabase_Impl.this.a = supportSQLiteDatabase;
                CityDatabase_Impl.this.w(supportSQLiteDatabase);
                if (CityDatabase_Impl.this.h != null) {
                    for (int i = 0; i < CityDatabase_Impl.this.h.size(); i++) {
                        ((r.b_2) CityDatabase_Impl.this.h.get(i)).c(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void f(U0.g_2 supportSQLiteDatabase) {
                S0.b_2.a(supportSQLiteDatabase);
            }

            @Override
            public void e(U0.g_2 supportSQLiteDatabase) {
            }

            @Override
            public t_2.c_2 g(U0.g_2 supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(10);
                // The 1 marks id as the first primary-key column and 0 means not part of the key,
                // matching PRIMARY KEY(`id`).
                hashMap.put("id", new S0.f_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap.put("country", new S0.f_2.a_2("country", "TEXT", true, 0, null, 1));
                hashMap.put("countryName", new S0.f_2.a_2("countryName", "TEXT", true, 0, null, 1));
                hashMap.put("isAState", new S0.f_2.a_2("isAState", "INTEGER", true, 0, null, 1));
                hashMap.put("lat", new S0.f_2.a_2("lat", "REAL", true, 0, null, 1));
                hashMap.put("lng", new S0.f_2.a_2("lng", "REAL", true, 0, null, 1));
                hashMap.put("cityName", new S0.f_2.a_2("cityName", "TEXT", true, 0, null, 1));
                hashMap.put("qiblaDegree", new S0.f_2.a_2("qiblaDegree", "REAL", true, 0, null, 1));
                hashMap.put("selected", new S0.f_2.a_2("selected", "INTEGER", true, 0, null, 1));
                hashMap.put("stateName", new S0.f_2.a_2("stateName", "TEXT", true, 0, null, 1));
                S0.f_2 tableInfo = new S0.f_2("city_table_name", hashMap, new HashSet(0), new HashSet(0));
                S0.f_2 read = S0.f_2.a(supportSQLiteDatabase, "city_table_name");
                // A mismatch returns false with the expected and found schemas for the failure
                // message.
                if (tableInfo.equals(read)) {
                    return new t_2.c_2(true, null);
                }
                return new t_2.c_2(false, "city_table_name(uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "7a0130ac2bf301a4836e7a594aa56739", "04fe6a1bc504f00fa480f391f5a45e0c")).b());
    }

    @Override
    public List j(Map map) {
        return new ArrayList();
    }

    @Override
    public Set p() {
        return new HashSet();
    }

    @Override
    protected Map q() {
        HashMap hashMap = new HashMap();
        hashMap.put(CityDao.class, CityDaoImpl.emptyList());
        return hashMap;
    }
}
