package dao;

import Q0.i_2;
import Q0.j_2;
import Q0.r;
import Q0.u_2;

import U0.k_2;

import android.database.Cursor;

import androidx.lifecycle.G_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

public final class ReminderDaoImpl implements ReminderDao {
   private final r __db;
   private final j_2 __insertionAdapterOfReminderPrayerTimesModel;
   private final i_2 __updateAdapterOfReminderPrayerTimesModel;

   public ReminderDaoImpl(r __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfReminderPrayerTimesModel = new j_2(__db) {
         @Override
         protected String e() {
            // OR REPLACE makes an insert with an existing key overwrite that row instead of
            // failing. The placeholder order must match bind positions 1 to 8.
            return "INSERT OR REPLACE INTO `remainder_prayer_times_table` (`key`,`title`,`alarmRequestCode`,`selectedId`,`adhanName`,`adhanPath`,`minBefore`,`isEnabled`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            bind(statement, (ReminderPrayerTimesModel) entity);
         }

         protected void bind(k_2 statement, ReminderPrayerTimesModel entity) {
            // Null strings are bound as SQL NULL. Int columns are widened to long, and they are
            // never null here.
            if (entity.getKey() == null) {
               statement.A0(1);
            } else {
               statement.u(1, entity.getKey());
            }

            if (entity.getTitle() == null) {
               statement.A0(2);
            } else {
               statement.u(2, entity.getTitle());
            }

            statement.w(3, (long)entity.getAlarmRequestCode());
            statement.w(4, (long)entity.getSelectedId());
            if (entity.getAdhanName() == null) {
               statement.A0(5);
            } else {
               statement.u(5, entity.getAdhanName());
            }

            if (entity.getAdhanPath() == null) {
               statement.A0(6);
            } else {
               statement.u(6, entity.getAdhanPath());
            }

            statement.w(7, (long)entity.getMinBefore());
            // The boolean is stored as 1 or 0, and reading it back treats any nonzero value as
            // true.
            statement.w(8, (long)(entity.isEnabled() ? 1 : 0));
         }
      };
      this.__updateAdapterOfReminderPrayerTimesModel = new i_2(__db) {
         @Override
         protected String e() {
            // Positions 1 to 8 set the new values, and position 9 is the WHERE key. Both key
            // positions come from the same entity, so the key column is written unchanged.
            return "UPDATE OR ABORT `remainder_prayer_times_table` SET `key` = ?,`title` = ?,`alarmRequestCode` = ?,`selectedId` = ?,`adhanName` = ?,`adhanPath` = ?,`minBefore` = ?,`isEnabled` = ? WHERE `key` = ?";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            bind(statement, (ReminderPrayerTimesModel) entity);
         }

         protected void bind(k_2 statement, ReminderPrayerTimesModel entity) {
            if (entity.getKey() == null) {
               statement.A0(1);
            } else {
               statement.u(1, entity.getKey());
            }

            if (entity.getTitle() == null) {
               statement.A0(2);
            } else {
               statement.u(2, entity.getTitle());
            }

            statement.w(3, (long)entity.getAlarmRequestCode());
            statement.w(4, (long)entity.getSelectedId());
            if (entity.getAdhanName() == null) {
               statement.A0(5);
            } else {
               statement.u(5, entity.getAdhanName());
            }

            if (entity.getAdhanPath() == null) {
               statement.A0(6);
            } else {
               statement.u(6, entity.getAdhanPath());
            }

            statement.w(7, (long)entity.getMinBefore());
            statement.w(8, (long)(entity.isEnabled() ? 1 : 0));
            // The key is bound again for the WHERE clause
            if (entity.getKey() == null) {
               statement.A0(9);
            } else {
               statement.u(9, entity.getKey());
            }
         }
      };
   }

   /**
    * No type converters are needed, because every column is a string, an int or a boolean.
    */
   public static List requiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(ReminderPrayerTimesModel entity) {
      this.__db.d();
      // i() sits in finally, so it runs even when the write throws. D() runs only after the write
      // returns normally.
      this.__db.e();

      try {
         this.__insertionAdapterOfReminderPrayerTimesModel.k(entity);
         this.__db.D();
      } finally {
         this.__db.i();
      }
   }

   @Override
   public void update(ReminderPrayerTimesModel entity) {
      this.__db.d();
      this.__db.e();

      // Same order as insert: D() runs only on success, and i() always runs.
      try {
         this.__updateAdapterOfReminderPrayerTimesModel.j(entity);
         this.__db.D();
      } finally {
         this.__db.i();
      }
   }

   @Override
   public G_2 observeAll() {
      // The query takes no arguments and reads every column.
      final u_2 _statement = u_2.c("SELECT * FROM remainder_prayer_times_table", 0);
      return this.__db.m().e(new String[]{"remainder_prayer_times_table"}, false, new Callable<List<ReminderPrayerTimesModel>>() {
         @Override
         public List<ReminderPrayerTimesModel> call() {
            // The cursor is closed in finally, even if reading a row throws.
            final Cursor _cursor = S0.b_2.b(ReminderDaoImpl.this.__db, _statement, false, null);

            List<ReminderPrayerTimesModel> _result;
            try {
               // Column indexes are looked up by name once before the loop, so the SELECT * column
               // order does not matter.
               int _cursorIndexOfKey = S0.a_2.e(_cursor, "key");
               int _cursorIndexOfTitle = S0.a_2.e(_cursor, "title");
               int _cursorIndexOfAlarmRequestCode = S0.a_2.e(_cursor, "alarmRequestCode");
               int _cursorIndexOfSelectedId = S0.a_2.e(_cursor, "selectedId");
               int _cursorIndexOfAdhanName = S0.a_2.e(_cursor, "adhanName");
               int _cursorIndexOfAdhanPath = S0.a_2.e(_cursor, "adhanPath");
               int _cursorIndexOfMinBefore = S0.a_2.e(_cursor, "minBefore");
               int _cursorIndexOfIsEnabled = S0.a_2.e(_cursor, "isEnabled");
               // The list is sized to the row count. An empty table gives an empty list, not null.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  // Nullable text columns map to null strings. Int columns are read with getInt
                  // and have no null check.
                  String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                  String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                  int _tmpAlarmRequestCode = _cursor.getInt(_cursorIndexOfAlarmRequestCode);
                  int _tmpSelectedId = _cursor.getInt(_cursorIndexOfSelectedId);
                  String _tmpAdhanName = _cursor.isNull(_cursorIndexOfAdhanName) ? null : _cursor.getString(_cursorIndexOfAdhanName);
                  String _tmpAdhanPath = _cursor.isNull(_cursorIndexOfAdhanPath) ? null : _cursor.getString(_cursorIndexOfAdhanPath);
                  int _tmpMinBefore = _cursor.getInt(_cursorIndexOfMinBefore);
                  boolean _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                  _result.add(new ReminderPrayerTimesModel(_tmpKey, _tmpTitle, _tmpAlarmRequestCode, _tmpSelectedId, _tmpAdhanName, _tmpAdhanPath, _tmpMinBefore, _tmpIsEnabled));
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // The statement is released only here, so it stays usable for every run of call().
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }
}
