/*
 * Maps prayer_times_table rows to and from PrayerTimesDbModel through Room. The constructor builds
 * two reusable statements on the given database: an insert that replaces conflicting rows and
 * binds all seventeen columns, and a delete of every row. insertAll and deleteAll each call
 * assertNotSuspendingTransaction first and run their statement inside a transaction.
 * observeAllFlow and observeAll wrap the same SELECT in a callable that turns cursor rows into
 * models. Room reruns that callable whenever it sees the table change.
 */
package app.prayer.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel;

public final class PrayerTimesDaoImpl implements PrayerTimesDao {

    /**
     * Shared by every method and by both statement objects, which are tied to it in the
     * constructor.
     */
    private final RoomDatabase database;
    /**
     * Built once and reused by every insertAll call; it compiles the createQuery SQL and fills its
     * parameters through bind.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Holds the compiled DELETE statement; deleteAll acquires it and must release it so later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public PrayerTimesDaoImpl(final RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter<PrayerTimesDbModel>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
                // unique or primary key before inserting, so writing the same rows again does not
                // fail. The seventeen placeholders match the seventeen listed columns in order.
                return "INSERT OR REPLACE INTO `prayer_times_table` " +
                        "(`date`,`cityId`,`cityName`,`country`," +
                        "`fajr`,`fajrMin`,`sunrise`,`sunriseMin`," +
                        "`dhuhr`,`dhuhrMin`,`asr`,`asrMin`," +
                        "`maghrib`,`maghribMin`,`isha`,`ishaMin`," +
                        "`calculationMethodId`) VALUES " +
                        "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(
                    final SupportSQLiteStatement statement,
                    final PrayerTimesDbModel value) {
                // Room calls bind once per entity before it executes the insert; this just
                // forwards to bindModel.
                bindModel(statement, value);
            }

            // Parameter indices are 1-based and follow the column list in createQuery, from 1 for
            // date to 17 for calculationMethodId. Nullable text fields go through bindNull, so a
            // null field is stored as SQL NULL. Each *Min value is bound with bindLong without a
            // null check.
            protected void bindModel(
                    final SupportSQLiteStatement stmt,
                    final PrayerTimesDbModel entity) {

                if (entity.getDate() == null)
                    stmt.bindNull(1);
                else
                    stmt.bindString(1, entity.getDate());

                if (entity.getCityId() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, entity.getCityId());

                if (entity.getCityName() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, entity.getCityName());

                if (entity.getCountry() == null)
                    stmt.bindNull(4);
                else
                    stmt.bindString(4, entity.getCountry());

                if (entity.getFajr() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5, entity.getFajr());

                // Each *Min value takes the slot right after its text column, here 6 after fajr at
                // 5.
                stmt.bindLong(6, entity.getFajrMin());

                if (entity.getSunrise() == null)
                    stmt.bindNull(7);
                else
                    stmt.bindString(7, entity.getSunrise());

                stmt.bindLong(8, entity.getSunriseMin());

                if (entity.getDhuhr() == null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9, entity.getDhuhr());

                stmt.bindLong(10, entity.getDhuhrMin());

                if (entity.getAsr() == null)
                    stmt.bindNull(11);
                else
                    stmt.bindString(11, entity.getAsr());

                stmt.bindLong(12, entity.getAsrMin());

                if (entity.getMaghrib() == null)
                    stmt.bindNull(13);
                else
                    stmt.bindString(13, entity.getMaghrib());

                stmt.bindLong(14, entity.getMaghribMin());

                if (entity.getIsha() == null)
                    stmt.bindNull(15);
                else
                    stmt.bindString(15, entity.getIsha());

                stmt.bindLong(16, entity.getIshaMin());

                // Index 17 is the last placeholder. Adding a column needs a new index here, a new
                // column and placeholder in createQuery, and a matching read in both observe
                // callables.
                if (entity.getCalculationMethodId() == null)
                    stmt.bindNull(17);
                else
                    stmt.bindString(17, entity.getCalculationMethodId());
            }
        };

        // Compiled once per database; acquire hands back this shared statement while it is not in
        // use.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM prayer_times_table";
            }
        };
    }

    @Override
    public void insertAll(final List<PrayerTimesDbModel> models) {
        // assertNotSuspendingTransaction() runs before beginTransaction(), so it also runs when models is empty.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // setTransactionSuccessful() is reached only if insert accepted every model without throwing. The finally makes endTransaction()
        // run on both success and failure.
        try {
            // Binds and executes the insert for each model in list order. If a later model clashes
            // on a key with an earlier one, the OR REPLACE clause leaves the later model as the
            // stored row.
            this.insertionAdapter.insert(models);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns a cold Flow that runs the callable when collected and again each time Room's
     * invalidation tracker reports a write to prayer_times_table.
     */
    @Override
    public Flow observeAllFlow() {
        // The query has no bind arguments, so the size passed to acquire is 0. This one
        // RoomSQLiteQuery object is reused by every run of the callable.
        final RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire(
                "SELECT * FROM prayer_times_table", 0);

        // false runs the query outside a transaction. The table array is what the tracker watches,
        // so writes to other tables cause no rerun.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[] { "prayer_times_table" },
                new Callable<List>() {
                    @Override
                    public List call() {
                        // Opens a cursor over every row; the finally below closes it whether the
                        // mapping succeeds or throws.
                        final Cursor cursor = DBUtil.query(
                                PrayerTimesDaoImpl.this.database,
                                roomSql, false, null);
                        try {
                            // Column positions are looked up by name once, before the loop, so the
                            // column order of SELECT * does not matter. A missing column throws
                            // instead of reading the wrong data.
                            final int idxDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                            final int idxCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
                            final int idxCityName = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                            final int idxCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                            final int idxFajr = CursorUtil.getColumnIndexOrThrow(cursor, "fajr");
                            final int idxFajrMin = CursorUtil.getColumnIndexOrThrow(cursor, "fajrMin");
                            final int idxSunrise = CursorUtil.getColumnIndexOrThrow(cursor, "sunrise");
                            final int idxSunriseMin = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseMin");
                            final int idxDhuhr = CursorUtil.getColumnIndexOrThrow(cursor, "dhuhr");
                            final int idxDhuhrMin = CursorUtil.getColumnIndexOrThrow(cursor, "dhuhrMin");
                            final int idxAsr = CursorUtil.getColumnIndexOrThrow(cursor, "asr");
                            final int idxAsrMin = CursorUtil.getColumnIndexOrThrow(cursor, "asrMin");
                            final int idxMaghrib = CursorUtil.getColumnIndexOrThrow(cursor, "maghrib");
                            final int idxMaghribMin = CursorUtil.getColumnIndexOrThrow(cursor, "maghribMin");
                            final int idxIsha = CursorUtil.getColumnIndexOrThrow(cursor, "isha");
                            final int idxIshaMin = CursorUtil.getColumnIndexOrThrow(cursor, "ishaMin");
                            final int idxCalcId = CursorUtil.getColumnIndexOrThrow(cursor, "calculationMethodId");

                            // The list is sized to the row count so it need not grow. An empty
                            // table gives an empty list, never null.
                            final List<PrayerTimesDbModel> result = new ArrayList<>(cursor.getCount());
                            // The cursor starts before the first row, so moveToNext both advances
                            // to each row and ends the loop after the last one.
                            while (cursor.moveToNext()) {
                                // Each text column is checked with isNull first so that SQL NULL
                                // becomes Java null.
                                final String date = cursor.isNull(idxDate) ? null : cursor.getString(idxDate);
                                final String cityId = cursor.isNull(idxCityId) ? null : cursor.getString(idxCityId);
                                final String cityName = cursor.isNull(idxCityName) ? null : cursor.getString(idxCityName);
                                final String country = cursor.isNull(idxCountry) ? null : cursor.getString(idxCountry);
                                final String fajr = cursor.isNull(idxFajr) ? null : cursor.getString(idxFajr);
                                // *Min columns are read with getInt, without a null check.
                                final int fajrMin = cursor.getInt(idxFajrMin);
                                final String sunrise = cursor.isNull(idxSunrise) ? null : cursor.getString(idxSunrise);
                                final int sunriseMin = cursor.getInt(idxSunriseMin);
                                final String dhuhr = cursor.isNull(idxDhuhr) ? null : cursor.getString(idxDhuhr);
                                final int dhuhrMin = cursor.getInt(idxDhuhrMin);
                                final String asr = cursor.isNull(idxAsr) ? null : cursor.getString(idxAsr);
                                final int asrMin = cursor.getInt(idxAsrMin);
                                final String maghrib = cursor.isNull(idxMaghrib) ? null : cursor.getString(idxMaghrib);
                                final int maghribMin = cursor.getInt(idxMaghribMin);
                                final String isha = cursor.isNull(idxIsha) ? null : cursor.getString(idxIsha);
                                final int ishaMin = cursor.getInt(idxIshaMin);
                                final String calcId = cursor.isNull(idxCalcId) ? null : cursor.getString(idxCalcId);

                                // Arguments are positional: the four location fields, then each
                                // text field followed by its *Min value, then the calculation
                                // method id.
                                result.add(new PrayerTimesDbModel(
                                        date, cityId, cityName, country,
                                        fajr, fajrMin,
                                        sunrise, sunriseMin,
                                        dhuhr, dhuhrMin,
                                        asr, asrMin,
                                        maghrib, maghribMin,
                                        isha, ishaMin,
                                        calcId));
                            }
                            return result;
                        } finally {
                            // Closing here frees the cursor even when building a model throws.
                            cursor.close();
                        }
                    }

                    // Runs when the callable is garbage collected and returns the query object to
                    // Room's pool. Release waits until then because every flow run reuses the
                    // query.
                    @Override
                    protected void finalize() {
                        roomSql.release();
                    }
                });
    }

    /**
     * Returns LiveData that Room fills by running the callable while the LiveData is active. Room
     * runs it again after each write to prayer_times_table.
     */
    @Override
    public LiveData observeAll() {
        final RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire(
                "SELECT * FROM prayer_times_table", 0);
        // false keeps the query out of a transaction; the array names the one table whose changes
        // trigger a refresh.
        return this.database.getInvalidationTracker().createLiveData(
                new String[] { "prayer_times_table" },
                false,
                new Callable<List>() {
                    // This is the same mapping as the observeAllFlow callable, so a change to
                    // columns or model arguments must be made in both.
                    @Override
                    public List call() {
                        final Cursor cursor = DBUtil.query(
                                PrayerTimesDaoImpl.this.database,
                                roomSql, false, null);
                        try {
                            // Indices are resolved by name on every refresh, because each refresh
                            // opens a new cursor.
                            final int idxDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                            final int idxCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
                            final int idxCityName = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                            final int idxCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                            final int idxFajr = CursorUtil.getColumnIndexOrThrow(cursor, "fajr");
                            final int idxFajrMin = CursorUtil.getColumnIndexOrThrow(cursor, "fajrMin");
                            final int idxSunrise = CursorUtil.getColumnIndexOrThrow(cursor, "sunrise");
                            final int idxSunriseMin = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseMin");
                            final int idxDhuhr = CursorUtil.getColumnIndexOrThrow(cursor, "dhuhr");
                            final int idxDhuhrMin = CursorUtil.getColumnIndexOrThrow(cursor, "dhuhrMin");
                            final int idxAsr = CursorUtil.getColumnIndexOrThrow(cursor, "asr");
                            final int idxAsrMin = CursorUtil.getColumnIndexOrThrow(cursor, "asrMin");
                            final int idxMaghrib = CursorUtil.getColumnIndexOrThrow(cursor, "maghrib");
                            final int idxMaghribMin = CursorUtil.getColumnIndexOrThrow(cursor, "maghribMin");
                            final int idxIsha = CursorUtil.getColumnIndexOrThrow(cursor, "isha");
                            final int idxIshaMin = CursorUtil.getColumnIndexOrThrow(cursor, "ishaMin");
                            final int idxCalcId = CursorUtil.getColumnIndexOrThrow(cursor, "calculationMethodId");

                            // An empty table yields an empty list here too.
                            final List<PrayerTimesDbModel> result = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                final String date = cursor.isNull(idxDate) ? null : cursor.getString(idxDate);
                                final String cityId = cursor.isNull(idxCityId) ? null : cursor.getString(idxCityId);
                                final String cityName = cursor.isNull(idxCityName) ? null : cursor.getString(idxCityName);
                                final String country = cursor.isNull(idxCountry) ? null : cursor.getString(idxCountry);
                                final String fajr = cursor.isNull(idxFajr) ? null : cursor.getString(idxFajr);
                                final int fajrMin = cursor.getInt(idxFajrMin);
                                final String sunrise = cursor.isNull(idxSunrise) ? null : cursor.getString(idxSunrise);
                                final int sunriseMin = cursor.getInt(idxSunriseMin);
                                final String dhuhr = cursor.isNull(idxDhuhr) ? null : cursor.getString(idxDhuhr);
                                final int dhuhrMin = cursor.getInt(idxDhuhrMin);
                                final String asr = cursor.isNull(idxAsr) ? null : cursor.getString(idxAsr);
                                final int asrMin = cursor.getInt(idxAsrMin);
                                final String maghrib = cursor.isNull(idxMaghrib) ? null : cursor.getString(idxMaghrib);
                                final int maghribMin = cursor.getInt(idxMaghribMin);
                                final String isha = cursor.isNull(idxIsha) ? null : cursor.getString(idxIsha);
                                final int ishaMin = cursor.getInt(idxIshaMin);
                                final String calcId = cursor.isNull(idxCalcId) ? null : cursor.getString(idxCalcId);

                                // Argument order must match the constructor call in
                                // observeAllFlow.
                                result.add(new PrayerTimesDbModel(
                                        date, cityId, cityName, country,
                                        fajr, fajrMin,
                                        sunrise, sunriseMin,
                                        dhuhr, dhuhrMin,
                                        asr, asrMin,
                                        maghrib, maghribMin,
                                        isha, ishaMin,
                                        calcId));
                            }
                            return result;
                        } finally {
                            // Closed in finally so a failed mapping does not leave the cursor
                            // open.
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Releases the query only when this callable is collected, since each
                        // refresh reuses it.
                        roomSql.release();
                    }
                });
    }

    @Override
    public void deleteAll() {
        // Runs before the statement is acquired, so a failing assertion leaves nothing to release.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        try {
            // The inner finally pairs endTransaction() with beginTransaction(). The outer finally releases the statement even
            // if beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws.
            this.database.beginTransaction();
            try {
                // Removes every row. The count it returns is ignored, so clearing an empty table
                // is not an error.
                stmt.executeUpdateDelete();
                // setTransactionSuccessful() is reached only if executeUpdateDelete() completes without throwing.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing lets the next deleteAll reuse the same compiled statement.
            this.deleteAdapter.release(stmt);
        }
    }

    /** No type converters are needed: the list is empty. */
    public static List getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
