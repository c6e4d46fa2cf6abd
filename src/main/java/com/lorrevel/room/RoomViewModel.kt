/*
 * Exposes question data from a database-backed repository, built on the singleton database's DAO.
 * Reads go straight to the repository. Updates run on the IO dispatcher inside viewModelScope,
 * which cancels them when the ViewModel is cleared.
 */
package com.lorrevel.room

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomViewModel(application: Application) : AndroidViewModel(application) {
    private val questionDao = QuestionDatabase.getInstance(application).questionDao()
    private val repository = QuestionRepository(questionDao)
    fun getQuestionsBySection(section: Int) = repository.getBySection(section)
    /**
     * Evaluated once, when the ViewModel is created.
     */
    val allQuestions = repository.getAll()
    /**
     * Callers can use the returned Job to join or cancel the update.
     */
    fun updateQuestion(questionModel: QuestionModel): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.update(questionModel)
        }
    }

}
