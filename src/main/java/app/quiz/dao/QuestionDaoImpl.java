/*
 * Implements the quiz question operations against the islamic_questions table through Room. The
 * two read methods share the same row mapping and differ only in their WHERE clause. Each returns
 * LiveData that reruns its query whenever islamic_questions changes and maps every row to a
 * QuestionModel. update overwrites all ten columns of one question inside a transaction, matching
 * the row by id, so the new values reach observers of both reads.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrevel.room.QuestionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QuestionDaoImpl implements QuestionDao {
  /**
   * Provides transactions, query execution and the invalidation tracker to every method in this
   * class.
   */
  private final RoomDatabase __db;

  /**
   * The only write statement this class holds, so questions are updated here but never inserted or
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<QuestionModel> __updateAdapterOfQuestionModel;

  public QuestionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfQuestionModel = new EntityDeletionOrUpdateAdapter<QuestionModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all ten columns, including id itself, and position 11 repeats the id to choose the
        // row; a model whose id matches no row updates nothing.
        return "UPDATE OR ABORT `islamic_questions` SET `id` = ?,`section` = ?,`question` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`correctAnswer` = ?,`answeredXTimes` = ?,`rightAnsweredXTimes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestionModel entity) {
        // id and section are primitive ints, so they are bound with no null check.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSection());
        // Question text, the four answers and the correct answer bind SQL NULL when null, because
        // bindString does not accept a null value.
        if (entity.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestion());
        }
        if (entity.getAnswer1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnswer1());
        }
        if (entity.getAnswer2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnswer2());
        }
        if (entity.getAnswer3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAnswer3());
        }
        if (entity.getAnswer4() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAnswer4());
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCorrectAnswer());
        }
        // The counters are written exactly as given; this statement does not increment them, so
        // the caller must pass the new totals, for example 5 and 3 after a fifth attempt with a
        // third right answer.
        statement.bindLong(9, entity.getAnsweredXTimes());
        statement.bindLong(10, entity.getRightAnsweredXTimes());
        // The WHERE id is the same value bound at position 1, so the id column itself never
        // changes through this update.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public LiveData<List<QuestionModel>> observeBySection(final int section) {
    // The section number is bound once, when the LiveData is created, and every rerun reuses that
    // binding, so observing another section needs another call.
    final String _sql = "SELECT * FROM islamic_questions WHERE section = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, section);
    // The whole table is watched rather than one section, so updating a question in section 2 also
    // reruns and re-delivers the query for an observer of section 1.
    return __db.getInvalidationTracker().createLiveData(new String[] {"islamic_questions"}, false, new Callable<List<QuestionModel>>() {
      @Override
      public List<QuestionModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run, so a missing column throws rather than
          // yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfAnsweredXTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredXTimes");
          final int _cursorIndexOfRightAnsweredXTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAnsweredXTimes");
          // A section with no questions yields an empty list, not null.
          final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            // Text columns keep SQL NULL as Java null, while the int columns are read without a
            // null check.
            final String _tmpQuestion = _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpAnswer1 = _cursor.isNull(_cursorIndexOfAnswer1) ? null : _cursor.getString(_cursorIndexOfAnswer1);
            final String _tmpAnswer2 = _cursor.isNull(_cursorIndexOfAnswer2) ? null : _cursor.getString(_cursorIndexOfAnswer2);
            final String _tmpAnswer3 = _cursor.isNull(_cursorIndexOfAnswer3) ? null : _cursor.getString(_cursorIndexOfAnswer3);
            final String _tmpAnswer4 = _cursor.isNull(_cursorIndexOfAnswer4) ? null : _cursor.getString(_cursorIndexOfAnswer4);
            final String _tmpCorrectAnswer = _cursor.isNull(_cursorIndexOfCorrectAnswer) ? null : _cursor.getString(_cursorIndexOfCorrectAnswer);
            final int _tmpAnsweredXTimes = _cursor.getInt(_cursorIndexOfAnsweredXTimes);
            final int _tmpRightAnsweredXTimes = _cursor.getInt(_cursorIndexOfRightAnsweredXTimes);
            // Arguments follow the QuestionModel constructor order, which must stay in step with
            // these column reads.
            _result.add(new QuestionModel(_tmpId, _tmpSection, _tmpQuestion, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpCorrectAnswer, _tmpAnsweredXTimes, _tmpRightAnsweredXTimes));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<QuestionModel>> observeAll() {
    // Same mapping as observeBySection but with no filter, so it delivers every question across
    // all sections.
    final String _sql = "SELECT * FROM islamic_questions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"islamic_questions"}, false, new Callable<List<QuestionModel>>() {
      @Override
      public List<QuestionModel> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
          final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
          final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
          final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfAnsweredXTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredXTimes");
          final int _cursorIndexOfRightAnsweredXTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "rightAnsweredXTimes");
          final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSection = _cursor.getInt(_cursorIndexOfSection);
            final String _tmpQuestion = _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpAnswer1 = _cursor.isNull(_cursorIndexOfAnswer1) ? null : _cursor.getString(_cursorIndexOfAnswer1);
            final String _tmpAnswer2 = _cursor.isNull(_cursorIndexOfAnswer2) ? null : _cursor.getString(_cursorIndexOfAnswer2);
            final String _tmpAnswer3 = _cursor.isNull(_cursorIndexOfAnswer3) ? null : _cursor.getString(_cursorIndexOfAnswer3);
            final String _tmpAnswer4 = _cursor.isNull(_cursorIndexOfAnswer4) ? null : _cursor.getString(_cursorIndexOfAnswer4);
            final String _tmpCorrectAnswer = _cursor.isNull(_cursorIndexOfCorrectAnswer) ? null : _cursor.getString(_cursorIndexOfCorrectAnswer);
            final int _tmpAnsweredXTimes = _cursor.getInt(_cursorIndexOfAnsweredXTimes);
            final int _tmpRightAnsweredXTimes = _cursor.getInt(_cursorIndexOfRightAnsweredXTimes);
            _result.add(new QuestionModel(_tmpId, _tmpSection, _tmpQuestion, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpCorrectAnswer, _tmpAnsweredXTimes, _tmpRightAnsweredXTimes));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after each call because every rerun of this LiveData reuses
        // the statement.
        _statement.release();
      }
    });
  }

  @Override
  public void update(final QuestionModel questionModel) {
    // Fails fast inside a suspending transaction, then commits only if the update completes
    // without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so updating a question
      // with no matching row passes silently.
      __updateAdapterOfQuestionModel.handle(questionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because all QuestionModel fields map directly to integer or text
    // columns.
    return Collections.emptyList();
  }
}
