/*
 * Holds the quiz question screen's state as LiveData: the current section's questions, the rank of
 * the shown question starting at 1, an mm:ss elapsed-time string, and whether the next button is
 * enabled. Setters assign their values inside viewModelScope coroutines. A timer started at
 * construction runs until that scope is cancelled.
 */
package com.lorrevel.ui.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevel.room.QuestionModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionViewModel : ViewModel() {

    private val _sectionAllQuestions = MutableLiveData<List<QuestionModel>>()
    private val _curQuestionRank = MutableLiveData(1)
    private val _passedTime = MutableLiveData("00:00")
    /**
     * Formatting a millisecond count as a UTC time yields minutes and seconds; for example, 75000
     * gives 01:15, and minutes wrap back to 00 after 59:59.
     */
    private val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val curQuestionRank: LiveData<Int>
        get() = _curQuestionRank

    // Updates the elapsed time once per second
    private fun startPassingTime(): Job {
        return viewModelScope.launch {
            val startedTime = System.currentTimeMillis()
            delay(1000)
            while (true) {
                // Elapsed time is read from the clock rather than counted in ticks, so late delays
                // do not add up to drift.
                _passedTime.value =
                    simpleDateFormat.format(System.currentTimeMillis() - startedTime)
                delay(1000)
            }
        }
    }

    init {
        startPassingTime()
    }

    val passedTime: LiveData<String>
        get() = _passedTime

    val sectionAllQuestions: LiveData<List<QuestionModel>>
        get() = _sectionAllQuestions

    private val _isNextButtonEnabled = MutableLiveData(false)
    fun configureNextButton(enabled: Boolean): Job {
        return viewModelScope.launch { _isNextButtonEnabled.value = enabled }
    }

    val isNextButtonEnabled: LiveData<Boolean>
        get() = _isNextButtonEnabled


    fun setAllSectionQuestions(list: List<QuestionModel>): Job {
        return viewModelScope.launch { _sectionAllQuestions.value = list }
    }

    fun skipNextQuestion(): Job {
        return viewModelScope.launch {
            curQuestionRank.value?.let {
                _curQuestionRank.value = it + 1
            }
        }
    }
}
