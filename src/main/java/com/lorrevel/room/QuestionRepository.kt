/*
 * Passes question reads and updates straight to QuestionDao, with no caching or threading of its
 * own. Reads return LiveData lists, either all questions or those of one section.
 */
package com.lorrevel.room

import androidx.lifecycle.LiveData
import app.quiz.dao.QuestionDao

class QuestionRepository(private val dao: QuestionDao) {

    fun getAll(): LiveData<List<QuestionModel>> = dao.observeAll()

    fun getBySection(section: Int): LiveData<List<QuestionModel>> = dao.observeBySection(section)

    fun update(questionModel: QuestionModel) {
        dao.update(questionModel)
    }
}
