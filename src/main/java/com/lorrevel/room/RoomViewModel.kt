package com.lorrevel.room

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomViewModel(application: Application) : AndroidViewModel(application) {
    private val appDao = QuestionDatabase.getInstance(application).questionDao()
    private val appRepo = QuestionRepository(appDao)
    fun getQuestionsBySection(section: Int) = appRepo.getBySection(section)
    val allQuestions = appRepo.getAll()
    fun updateQuestion(questionModel: QuestionModel): Job {
        // Runs on the IO dispatcher and is cancelled when the ViewModel is cleared. The returned
        // Job lets callers wait or cancel.
        return viewModelScope.launch(Dispatchers.IO) {
            appRepo.update(questionModel)
        }
    }

}
