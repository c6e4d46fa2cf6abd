package com.lorrevel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.QuizAnswerModel

class   SharedViewModel : ViewModel() {

    // LiveData holding the quiz answers shared between screens
    private val _quizAnswerModels = MutableLiveData<List<QuizAnswerModel>>()
    val quizAnswerModels: LiveData<List<QuizAnswerModel>> get() = _quizAnswerModels

    // Update the quiz answers
    fun setQuizAnswerModels(list: List<QuizAnswerModel>) {
        // Setting value must happen on the main thread. Observers then receive this latest list.
        _quizAnswerModels.value = list
    }
}
