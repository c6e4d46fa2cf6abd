/*
 * Gives the UI quiz questions as LiveData through a repository built on the shared database's DAO;
 * callers request one section's questions at a time.
 */
package com.lorrevel.room

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class QuestionViewModel(application: Application) : AndroidViewModel(application) {

    private val questionDao = QuestionDatabase.getInstance(application).questionDao()
    private val repository = QuestionRepository(questionDao)

    private val questions: LiveData<List<QuestionModel>>

    init {
        questions = repository.getAll() // Fetch all questions
    }

    // Function to get questions by section
    fun getQuestionsForSection(section: Int): LiveData<List<QuestionModel>> {
        return repository.getBySection(section)
    }
}
