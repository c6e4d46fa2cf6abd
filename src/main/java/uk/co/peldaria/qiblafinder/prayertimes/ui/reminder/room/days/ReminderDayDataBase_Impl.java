package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days;

import Q0.g_2;
import Q0.r;
import Q0.t_2;

import U0.h_2;

import androidx.room.InvalidationTracker;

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
     * This is volatile so the unlocked read in reminderDayDao sees a fully built ReminderDaoImpl.
     */
    private volatile ReminderDao _reminderDao;

    @Override
    public ReminderDao reminderDayDao() {
        ReminderDao reminderDao;
        // The second test inside the lock keeps a single ReminderDaoImpl even when two threads
        // arrive together.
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
    protected InvalidationTracker g() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only remainder_days_table is observed. Its spelling must match the CREATE, DROP and
        // validation strings.
        return new InvalidationTracker(this, hashMap, hashMap2, "remainder_days_table");
    }

    @Override
    protected h_2 h(g_2 databaseConfiguration) {
        // Schema version 2. The first hash must equal the one inserted into room_master_table
        // below, so when the table changes both strings are updated together.
        return databaseConfiguration.c.a(h_2.b_2.a(databaseConfiguration.a).d(databaseConfiguration.b).c(new t_2(databaseConfiguration, new t_2.b_2(2) {
            @Override
            public void a(U0.g_2 supportSQLiteDatabase) {
                // This column set must match the expected table in g; dayId is the only key
                // column.
                supportSQLiteDatabase.I("CREATE TABLE IF NOT EXISTS `remainder_days_table` (`dayId` INTEGER NOT NULL, `dayShortName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`dayId`))");
                supportSQLiteDatabase.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d7f3bd003c4c52c734af7442bae3fc0')");
            }

            @Override
            public void b(U0.g_2 supportSQLiteDatabase) {
                // The table and all stored rows are dropped before the registered callbacks run.
                supportSQLiteDatabase.I("DROP TABLE IF EXISTS `remainder_days_table`");
                if (ReminderDayDataBase_Impl.this.h != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.h.size(); i++) {
                        ((r.b_2) ReminderDayDataBase_Impl.this.h.get(i)).b(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void c(U0.g_2 supportSQLiteDatabase) {
                if (ReminderDayDataBase_Impl.this.h != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.h.size(); i++) {
                        ((r.b_2) ReminderDayDataBase_Impl.this.h.get(i)).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void d(U0.g_2 supportSQLiteDatabase) {
                // The open database is stored before w and the callbacks run, so they see it.
                ReminderDayDataBase_Impl.this.a = supportSQLiteDatabase;
                ReminderDayDataBase_Impl.this.w(supportSQLiteDatabase);
                if (ReminderDayDataBase_Impl.this.h != null) {
                    for (int i = 0; i < ReminderDayDataBase_Impl.this.h.size(); i++) {
                        ((r.b_2) ReminderDayDataBase_Impl.this.h.get(i)).c(supportSQLiteDatabase);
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
                HashMap hashMap = new HashMap(3);
                hashMap.put("dayId", new S0.f_2.a_2("dayId", "INTEGER", true, 1, null, 1));
                hashMap.put("dayShortName", new S0.f_2.a_2("dayShortName", "TEXT", true, 0, null, 1));
                hashMap.put("isSelected", new S0.f_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
                S0.f_2 tableInfo = new S0.f_2("remainder_days_table", hashMap, new HashSet(0), new HashSet(0));
                S0.f_2 read = S0.f_2.a(supportSQLiteDatabase, "remainder_days_table");
                // On mismatch, the expected and found schemas are returned for the error message.
                if (tableInfo.equals(read)) {
                    return new t_2.c_2(true, null);
                }
                return new t_2.c_2(false, "remainder_days_table(uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "8d7f3bd003c4c52c734af7442bae3fc0", "e56014b9d7d35e7b11034893d09fc797")).b());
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
        hashMap.put(ReminderDao.class, ReminderDaoImpl.emptyList());
        return hashMap;
    }
}
