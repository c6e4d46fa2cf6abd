/*
 * Room database for a single data table, islamic_questions, plus Room's room_master_table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables, runs the registered
 * callbacks on create, open and destructive migration, and checks the on-disk schema against the
 * expected ten columns. The helper itself comes from the configuration's factory. questionDao
 * lazily builds one QuestionDaoImpl that all callers share, and clearAllTables empties the table
 * inside a transaction.
 */
package com.lorrevel.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quiz.dao.QuestionDao;
import app.quiz.dao.QuestionDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDatabase_Impl extends QuestionDatabase {
  // Declared volatile so that the unsynchronized first read in questionDao sees a fully
  // constructed instance created on another thread.
  private volatile QuestionDao _questionDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so the tracker watches only
    // islamic_questions.
    HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "islamic_questions");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version. The first string after the delegate must
    // equal the value that createAllTables inserts into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema, or opening the
        // database reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `islamic_questions` (`id` INTEGER NOT NULL, `section` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer1` TEXT NOT NULL, `answer2` TEXT NOT NULL, `answer3` TEXT NOT NULL, `answer4` TEXT NOT NULL, `correctAnswer` TEXT NOT NULL, `answeredXTimes` INTEGER NOT NULL, `rightAnsweredXTimes` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running creation again overwrites
        // the stored hash rather than duplicating it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61a8fbf5a0252fc5a051f9ae9b1a06fb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `islamic_questions`");
        // mCallbacks may be null, so every loop over it is guarded.
        if (QuestionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            QuestionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (QuestionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            QuestionDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and before the callbacks run, so both
        // see the open database.
        QuestionDatabase_Impl.this.mDatabase = db;
        QuestionDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (QuestionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = QuestionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            QuestionDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after each migration to drop any leftover full-text sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIslamicQuestions = new HashMap<String, TableInfo.Column>(10);
        // The arguments are name, type, notNull, primary key position, default value and origin.
        // Only id has position 1, which makes it the sole primary key.
        _columnsIslamicQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIslamicQuestions.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, 1));
        _columnsIslamicQuestions.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("answer1", new TableInfo.Column("answer1", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("answer2", new TableInfo.Column("answer2", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("answer3", new TableInfo.Column("answer3", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("answer4", new TableInfo.Column("answer4", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", true, 0, null, 1));
        _columnsIslamicQuestions.put("answeredXTimes", new TableInfo.Column("answeredXTimes", "INTEGER", true, 0, null, 1));
        _columnsIslamicQuestions.put("rightAnsweredXTimes", new TableInfo.Column("rightAnsweredXTimes", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysIslamicQuestions = new HashSet(0);
        final HashSet _indicesIslamicQuestions = new HashSet(0);
        final TableInfo _infoIslamicQuestions = new TableInfo("islamic_questions", _columnsIslamicQuestions, _foreignKeysIslamicQuestions, _indicesIslamicQuestions);
        final TableInfo _existingIslamicQuestions = TableInfo.read(db, "islamic_questions");
        // TableInfo equality compares columns, foreign keys and indices. For example, an existing
        // table without rightAnsweredXTimes fails, and the message prints both the expected and
        // the found definition.
        if (! _infoIslamicQuestions.equals(_existingIslamicQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "islamic_questions(com.lorrevel.room.QuestionModel).\n"
                  + " Expected:\n" + _infoIslamicQuestions + "\n"
                  + " Found:\n" + _existingIslamicQuestions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "61a8fbf5a0252fc5a051f9ae9b1a06fb", "4ceaee9c6b631ec56ffa9938c79df296");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database class, and endTransaction sits in finally so it
      // runs even if the DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `islamic_questions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint and then VACUUM reclaim file space. VACUUM cannot run inside a
      // transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto migrations are declared, so both this list and the spec set below are empty.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the type converters its implementation reports it needs.
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QuestionDao questionDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating an instance.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }
}
