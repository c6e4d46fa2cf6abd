/*
 * Implements ReminderDao with Room over remainder_days_table, whose rows hold a dayId, a short
 * name and a selected flag. The constructor builds two statement adapters: an insert-or-replace
 * one used by insert and an update-by-dayId one used by saveDay, and each write runs inside its
 * own transaction. getDays returns LiveData that Room's invalidation tracker reruns while it is
 * observed and the table changes, so writes made through insert or saveDay reach its observers.
 */
package app.reminder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ReminderDaoImpl implements ReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReminderDayModel> __insertionAdapterOfReminderDayModel;

  private final EntityDeletionOrUpdateAdapter<ReminderDayModel> __updateAdapterOfReminderDayModel;

  public ReminderDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderDayModel = new EntityInsertionAdapter<ReminderDayModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a uniqueness conflict the existing row is replaced by the new one instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `remainder_days_table` (`dayId`,`dayShortName`,`isSelected`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderDayModel entity) {
        statement.bindLong(1, entity.getDayId());
        statement.bindString(2, entity.getDayShortName());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getDays reads any non-zero
        // value back as true.
        statement.bindLong(3, entity.isSelected() ? 1 : 0);
      }
    };
    this.__updateAdapterOfReminderDayModel = new EntityDeletionOrUpdateAdapter<ReminderDayModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT makes a constraint conflict fail the statement; a model whose dayId matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `remainder_days_table` SET `dayId` = ?,`dayShortName` = ?,`isSelected` = ? WHERE `dayId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ReminderDayModel entity) {
        statement.bindLong(1, entity.getDayId());
        statement.bindString(2, entity.getDayShortName());
        statement.bindLong(3, entity.isSelected() ? 1 : 0);
        // The fourth parameter is the WHERE key, so the row is found by the model's dayId, and the
        // SET writes that same id back.
        statement.bindLong(4, entity.getDayId());
      }
    };
  }

  @Override
  public void insert(final ReminderDayModel model) {
    // Room rejects this blocking call inside a suspending transaction; the begin/end pair then
    // makes the adapter's statement commit or roll back as one unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderDayModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws; if setTransactionSuccessful was not reached,
      // endTransaction rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void saveDay(final ReminderDayModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; the row count it returns is not passed on,
      // since saveDay is void.
      __updateAdapterOfReminderDayModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReminderDayModel>> getDays() {
    final String _sql = "SELECT * FROM remainder_days_table";
    // The query has no bound arguments, and the statement is acquired once here and reused by
    // every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable runs outside a transaction; Room reruns it on its query executor
    // each time the table is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"remainder_days_table"}, false, new Callable<List<ReminderDayModel>>() {
      @Override
      public List<ReminderDayModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfDayShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayShortName");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized from the cursor's row count, so the list holds every row without growing; an
          // empty table gives an empty list, not null.
          final List<ReminderDayModel> _result = new ArrayList<ReminderDayModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            final String _tmpDayShortName = _cursor.getString(_cursorIndexOfDayShortName);
            final boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _result.add(new ReminderDayModel(_tmpDayId, _tmpDayShortName, _tmpIsSelected));
          }
          return _result;
        } finally {
          // Closed in finally so a failed column lookup does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query goes back to Room's pool only when this callable is
        // garbage-collected, because every rerun keeps reusing it until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column maps to an int, a String or a boolean.
    return Collections.emptyList();
  }
}
