/*
 * Room-backed implementation of ReminderDao over remainder_prayer_times_table. The constructor
 * builds two statement adapters tied to the given RoomDatabase: one writes a model with INSERT OR
 * REPLACE, and the other updates the row whose key matches. insert and update each wrap their
 * adapter call in a transaction. observeAll returns LiveData whose query runs again whenever the
 * invalidation tracker reports that the table changed. The column order in both bind methods must
 * match the placeholder order in their SQL strings, and observeAll builds models in that same
 * order.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

public final class ReminderDaoImpl implements ReminderDao {
   /**
    * The single database used by both adapters and by the LiveData query.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<ReminderPrayerTimesModel> __insertionAdapterOfReminderPrayerTimesModel;
   private final EntityDeletionOrUpdateAdapter<ReminderPrayerTimesModel> __updateAdapterOfReminderPrayerTimesModel;

   public ReminderDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // Placeholders are 1-based and follow the SQL column list: key, title, alarmRequestCode,
      // selectedId, adhanName, adhanPath, minBefore, isEnabled.
      this.__insertionAdapterOfReminderPrayerTimesModel = new EntityInsertionAdapter<ReminderPrayerTimesModel>(__db) {
         @Override
         protected String createQuery() {
            // OR REPLACE makes a write that conflicts with an existing row's unique constraint
            // replace that row instead of failing.
            return "INSERT OR REPLACE INTO `remainder_prayer_times_table` (`key`,`title`,`alarmRequestCode`,`selectedId`,`adhanName`,`adhanPath`,`minBefore`,`isEnabled`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ReminderPrayerTimesModel entity) {
            // Each string field is checked for null and bound as SQL NULL when absent, because
            // bindString takes only a non-null value.
            if (entity.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getKey());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTitle());
            }

            // Int fields are widened to long, since the statement binds integers only through
            // bindLong.
            statement.bindLong(3, (long)entity.getAlarmRequestCode());
            statement.bindLong(4, (long)entity.getSelectedId());
            if (entity.getAdhanName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAdhanName());
            }

            if (entity.getAdhanPath() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAdhanPath());
            }

            statement.bindLong(7, (long)entity.getMinBefore());
            // The boolean is stored as 1 or 0, and observeAll reads any non-zero value back as
            // true.
            statement.bindLong(8, (long)(entity.isEnabled() ? 1 : 0));
         }
      };
      // Same eight columns in the same order, plus a ninth placeholder for the key in the WHERE
      // clause.
      this.__updateAdapterOfReminderPrayerTimesModel = new EntityDeletionOrUpdateAdapter<ReminderPrayerTimesModel>(__db) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint violation fail the statement. Because the WHERE uses key
            // = ?, a null key compares as unknown in SQL and no row is updated. The same key fills
            // both SET and WHERE, so this statement cannot change a row's key.
            return "UPDATE OR ABORT `remainder_prayer_times_table` SET `key` = ?,`title` = ?,`alarmRequestCode` = ?,`selectedId` = ?,`adhanName` = ?,`adhanPath` = ?,`minBefore` = ?,`isEnabled` = ? WHERE `key` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ReminderPrayerTimesModel entity) {
            if (entity.getKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getKey());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTitle());
            }

            statement.bindLong(3, (long)entity.getAlarmRequestCode());
            statement.bindLong(4, (long)entity.getSelectedId());
            if (entity.getAdhanName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAdhanName());
            }

            if (entity.getAdhanPath() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAdhanPath());
            }

            statement.bindLong(7, (long)entity.getMinBefore());
            statement.bindLong(8, (long)(entity.isEnabled() ? 1 : 0));
            // The key is bound again for the WHERE clause
            if (entity.getKey() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getKey());
            }
         }
      };
   }

   /**
    * Returns an empty list, so no type converters are listed for this DAO.
    */
   public static List requiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(ReminderPrayerTimesModel entity) {
      // Room's check that this blocking method is not called from inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      // endTransaction() sits in finally, so it runs even when the write throws. setTransactionSuccessful()
      // runs only after the write returns normally.
      this.__db.beginTransaction();

      try {
         // Runs the INSERT OR REPLACE statement built in the constructor.
         this.__insertionAdapterOfReminderPrayerTimesModel.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void update(ReminderPrayerTimesModel entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      // Same order as insert: setTransactionSuccessful() runs only on success, and endTransaction() always runs.
      try {
         // handle runs the UPDATE for this entity.
         this.__updateAdapterOfReminderPrayerTimesModel.handle(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public LiveData<List<ReminderPrayerTimesModel>> observeAll() {
      // The query has no bind arguments, so it asks the pool for a statement with zero argument
      // slots.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remainder_prayer_times_table", 0);
      // createLiveData runs the Callable again each time remainder_prayer_times_table is
      // invalidated while the LiveData is active. The false argument means the query is not
      // wrapped in a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"remainder_prayer_times_table"}, false, new Callable<List<ReminderPrayerTimesModel>>() {
         @Override
         public List<ReminderPrayerTimesModel> call() {
            // The false argument tells DBUtil not to copy the cursor before it is read.
            final Cursor _cursor = DBUtil.query(ReminderDaoImpl.this.__db, _statement, false, null);

            List<ReminderPrayerTimesModel> _result;
            try {
               // Column indexes are looked up once by name, before the loop. getColumnIndexOrThrow
               // throws if a column is missing, so a result lacking any of these eight columns
               // fails here.
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfAlarmRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmRequestCode");
               int _cursorIndexOfSelectedId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedId");
               int _cursorIndexOfAdhanName = CursorUtil.getColumnIndexOrThrow(_cursor, "adhanName");
               int _cursorIndexOfAdhanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "adhanPath");
               int _cursorIndexOfMinBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "minBefore");
               int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
               // Sized to the row count. An empty table gives an empty list, not null.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  // Text columns are checked with isNull so NULL stays null in the model, while
                  // the int columns are read directly.
                  String _tmpKey = _cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey);
                  String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                  int _tmpAlarmRequestCode = _cursor.getInt(_cursorIndexOfAlarmRequestCode);
                  int _tmpSelectedId = _cursor.getInt(_cursorIndexOfSelectedId);
                  String _tmpAdhanName = _cursor.isNull(_cursorIndexOfAdhanName) ? null : _cursor.getString(_cursorIndexOfAdhanName);
                  String _tmpAdhanPath = _cursor.isNull(_cursorIndexOfAdhanPath) ? null : _cursor.getString(_cursorIndexOfAdhanPath);
                  int _tmpMinBefore = _cursor.getInt(_cursorIndexOfMinBefore);
                  boolean _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
                  // Constructor arguments follow the same column order as the SQL statements.
                  _result.add(new ReminderPrayerTimesModel(_tmpKey, _tmpTitle, _tmpAlarmRequestCode, _tmpSelectedId, _tmpAdhanName, _tmpAdhanPath, _tmpMinBefore, _tmpIsEnabled));
               }
            } finally {
               // Closed in finally so the cursor is released even when reading a row throws.
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            // The statement is reused on every run of call, so it goes back to the pool only when
            // this Callable is finalized, not after each query.
            _statement.release();
         }
      });
   }
}
