/*
 * Implements ScriptureDao over a RoomDatabase with three insertion adapters and three observable
 * readers. Each insert runs its adapter's INSERT OR REPLACE inside its own transaction. Each
 * getter returns LiveData whose callable reads a whole table through a cursor, and the
 * invalidation tracker reruns it whenever that table is written. Only the asmaul_husna_table_1
 * path goes through the shared MapStringStringConverter, which turns meaning_map into text on
 * write and back into a map on read. The adapters and the converter are built once per DAO
 * instance and reused by every call.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ScriptureDao_Impl implements ScriptureDao {
  /**
   * Used for transactions, cursor queries and the invalidation tracker; every adapter is tied to
   * this same instance.
   */
  private final RoomDatabase database;

  /**
   * EntityInsertionAdapter keeps one compiled statement and reuses it across inserts rather than
   * compiling the SQL on each call.
   */
  private final EntityInsertionAdapter<AsmaUlHusnaModel> asmaInsertAdapter;

  /**
   * toJson on insert and fromJson on read must stay inverse to each other, or meaning_map will
   * not survive a round trip through its TEXT column.
   */
  private final MapStringStringConverter converter = new MapStringStringConverter();

  private final EntityInsertionAdapter<HadithModel> hadithInsertAdapter;

  private final EntityInsertionAdapter<AyatModel> ayatInsertAdapter;

  /**
   * Each adapter's createQuery column order must match the bind indices in its bind method,
   * counted from 1, or values land in the wrong columns.
   */
  public ScriptureDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.asmaInsertAdapter = new EntityInsertionAdapter<AsmaUlHusnaModel>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row with an existing id replace the stored row instead of failing;
        // inserting id 7 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `asmaul_husna_table_1` (`id`,`arabic`,`name`,`meaning`,`meaning_map`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AsmaUlHusnaModel entity) {
        // bind is what the adapter calls before each execute; it only forwards to the helper
        // below.
        bindAsmaUlHusna(statement, entity);
      }

      protected void bindAsmaUlHusna(SupportSQLiteStatement statement,
          AsmaUlHusnaModel entity) {
        // Indices follow the placeholder order: id is 1, arabic 2, name 3, meaning 4 and
        // meaning_map 5.
        statement.bindLong(1, entity.getId());
        // Each string column is bound with bindNull or bindString depending on the value, because
        // bindString on Android does not accept a null argument.
        if (entity.getArabic() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArabic());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getMeaning() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMeaning());
        }
        // The map is converted to a string before binding. The null branch below covers a null
        // result from toJson.
        final String _tmp = converter.toJson(entity.getMeaning_map());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.hadithInsertAdapter = new EntityInsertionAdapter<HadithModel>(database) {
      @Override
      protected String createQuery() {
        // Five placeholders, filled by bindHadith in the order id, lang, arabic, hadith,
        // reference.
        return "INSERT OR REPLACE INTO `h_table` (`id`,`lang`,`arabic`,`hadith`,`reference`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          HadithModel entity) {
        // Forwards each entity to bindHadith when the adapter executes.
        bindHadith(statement, entity);
      }

      protected void bindHadith(SupportSQLiteStatement statement,
          HadithModel entity) {
        // id is bound as an integer with no null branch; the string fields that follow each choose
        // bindNull or bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getLang() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLang());
        }
        if (entity.getArabic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getArabic());
        }
        if (entity.getHadith() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHadith());
        }
        if (entity.getReference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReference());
        }
      }
    };
    this.ayatInsertAdapter = new EntityInsertionAdapter<AyatModel>(database) {
      @Override
      protected String createQuery() {
        // Six placeholders; ayat_no at index 3 is the only integer column apart from id, and it
        // sits between two strings.
        return "INSERT OR REPLACE INTO `ayat_table` (`id`,`sure_name`,`ayat_no`,`lang`,`arabic`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          AyatModel entity) {
        // Forwards each entity to bindAyat when the adapter executes.
        bindAyat(statement, entity);
      }

      protected void bindAyat(SupportSQLiteStatement statement,
          AyatModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSure_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSure_name());
        }
        // ayat_no is bound with bindLong and no null branch, the same way as id.
        statement.bindLong(3, entity.getAyat_no());
        if (entity.getLang() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLang());
        }
        if (entity.getArabic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getArabic());
        }
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
      }
    };
  }

  @Override
  public void insertAsmaUlHusna(final AsmaUlHusnaModel asmaUlHusna) {
    // The insert sits in try/finally, so endTransaction() runs even if insert() throws.
    // setTransactionSuccessful() is reached only when insert() returns normally.
    this.database.assertNotSuspendingTransaction();
    // A call made while the caller already holds a transaction on this database nests inside it,
    // and the row is then committed only if the outer transaction succeeds.
    this.database.beginTransaction();
    try {
      // insert() binds the entity through the adapter and executes the statement; the new row id
      // it produces is not returned by this void method.
      this.asmaInsertAdapter.insert(asmaUlHusna);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertHadith(final HadithModel hadith) {
    // The same order as insertAsmaUlHusna: endTransaction() always runs in finally, and
    // setTransactionSuccessful() runs only after a normal return from insert().
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Goes through the h_table adapter, so a Hadith with an existing id replaces the stored row.
      this.hadithInsertAdapter.insert(hadith);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAyat(final AyatModel ayat) {
    // The same order as insertAsmaUlHusna: endTransaction() always runs in finally, and
    // setTransactionSuccessful() runs only after a normal return from insert().
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Goes through the ayat_table adapter, so an Ayat with an existing id replaces the stored
      // row.
      this.ayatInsertAdapter.insert(ayat);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<AsmaUlHusnaModel>> getAllAsmaUlHusna() {
    // No ORDER BY, so rows arrive in whatever order SQLite scans the table, not in a promised
    // order.
    final String _sql = "SELECT * FROM asmaul_husna_table_1";
    // The query takes no arguments and comes from Room's shared pool; it is kept across reruns and
    // returned only in finalize below, because the callable runs again after every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes trigger a rerun, and false means the callable
    // is not wrapped in a transaction; committing insertAsmaUlHusna invalidates this table and the
    // LiveData reruns call() for active observers.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"asmaul_husna_table_1"}, false, new Callable<List<AsmaUlHusnaModel>>() {
      @Override
      public List<AsmaUlHusnaModel> call() {
        // The cursor is closed in finally, so a failure while building a row, including one inside
        // fromJson, still closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each index is resolved once before the loop; a column missing from the result throws
          // instead of giving -1, so the loop never reads a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning_map");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<AsmaUlHusnaModel> _result = new ArrayList<AsmaUlHusnaModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AsmaUlHusnaModel _item;
            final int _tmpId;
            // id is read with getInt and no isNull check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMeaning;
            if (_cursor.isNull(_cursorIndexOfMeaning)) {
              _tmpMeaning = null;
            } else {
              _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            }
            final String _tmpMeaningMap;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmpMeaningMap = null;
            } else {
              _tmpMeaningMap = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            // A NULL meaning_map reaches fromJson as null, and the map built from it is whatever
            // the converter returns for null.
            final Map<String, String> _tmpMap = converter.fromJson(_tmpMeaningMap);
            // Arguments follow the model constructor's order: id, arabic, name, meaning, then the
            // converted map.
            _item = new AsmaUlHusnaModel(_tmpId,_tmpArabic,_tmpName,_tmpMeaning,_tmpMap);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, which happens only
        // after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<HadithModel>> getAllHadith() {
    // Same flow as getAllAsmaUlHusna but with no converter step; every column maps straight to a
    // field.
    final String _sql = "SELECT * FROM h_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only h_table is observed, so writes to the other two tables do not rerun this query.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"h_table"}, false, new Callable<List<HadithModel>>() {
      @Override
      public List<HadithModel> call() {
        // The cursor is closed in finally, so an exception while reading a row still releases it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfHadith = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          // Sized to the row count; an empty table gives an empty list.
          final List<HadithModel> _result = new ArrayList<HadithModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HadithModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpHadith;
            if (_cursor.isNull(_cursorIndexOfHadith)) {
              _tmpHadith = null;
            } else {
              _tmpHadith = _cursor.getString(_cursorIndexOfHadith);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            // Argument order id, lang, arabic, hadith, reference must match the HadithModel
            // constructor.
            _item = new HadithModel(_tmpId,_tmpLang,_tmpArabic,_tmpHadith,_tmpReference);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage-collected, as in
        // getAllAsmaUlHusna.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AyatModel>> getAllAyat() {
    // No ORDER BY, so ayat come back in SQLite's scan order rather than sorted by ayat_no.
    final String _sql = "SELECT * FROM ayat_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ayat_table is observed, so only writes to it rerun this query.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"ayat_table"}, false, new Callable<List<AyatModel>>() {
      @Override
      public List<AyatModel> call() {
        // The cursor is closed in finally, so a failure while reading a row still releases it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSureName = CursorUtil.getColumnIndexOrThrow(_cursor, "sure_name");
          final int _cursorIndexOfAyatNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ayat_no");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<AyatModel> _result = new ArrayList<AyatModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AyatModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSure_name;
            if (_cursor.isNull(_cursorIndexOfSureName)) {
              _tmpSure_name = null;
            } else {
              _tmpSure_name = _cursor.getString(_cursorIndexOfSureName);
            }
            final int _tmpAyat_no;
            // ayat_no is read with getInt and no isNull check, the same way as id.
            _tmpAyat_no = _cursor.getInt(_cursorIndexOfAyatNo);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // Argument order id, sure_name, ayat_no, lang, arabic, content must match the
            // AyatModel constructor.
            _item = new AyatModel(_tmpId,_tmpSure_name,_tmpAyat_no,_tmpLang,_tmpArabic,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * The empty list tells the database that no converter instances have to be supplied through the
   * builder; the MapStringStringConverter this DAO uses is created directly in its field
   * initializer instead.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
