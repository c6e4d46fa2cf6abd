/*
 * Declares LiveData reads of quiz questions, either all of them or one section, and a one-question
 * update.
 */
package app.quiz.dao;

import androidx.lifecycle.LiveData;

import com.lorrevel.room.QuestionModel;

import java.util.List;

public interface QuestionDao {

    LiveData<List<QuestionModel>> observeBySection(int section);

    LiveData<List<QuestionModel>> observeAll();

    void update(QuestionModel questionModel);
}
