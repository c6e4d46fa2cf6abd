package com.lorrevel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.UserAnswer

class   SharedViewModel : ViewModel() {

    // LiveData holding the quiz answers shared between screens
    private val _quizAnswerModels = MutableLiveData<List<UserAnswer>>()
    val quizAnswerModels: LiveData<List<UserAnswer>> get() = _quizAnswerModels

    // Update the quiz answers
    fun setQuizAnswerModels(list: List<UserAnswer>) {
        // Setting value must happen on the main thread. Observers then receive this latest list.
        _quizAnswerModels.value = list
    }
}
