/*
 * Holds a quiz screen's questions, its 1-based current question number, a revealed flag and an
 * elapsed time string. A timer refreshes that string each second from creation until the scope is
 * cleared. All updates run in viewModelScope.
 */
package ui.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevel.room.QuestionModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizViewModel : ViewModel() {

    private val _questions = MutableLiveData<List<QuestionModel>>()
    val questions: LiveData<List<QuestionModel>> get() = _questions

    private val _questionNumber = MutableLiveData(1)
    val questionNumber: LiveData<Int> get() = _questionNumber

    private val _elapsedTime = MutableLiveData("00:00")
    val elapsedTime: LiveData<String> get() = _elapsedTime

    // Formats an elapsed duration, so no local time zone offset may apply
    private val timeFormat = SimpleDateFormat("mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Keep this below timeFormat and _elapsedTime: initializers run in textual order, and the
     * timer body may start at once.
     */
    init {
        startTimer()
    }

    private val _answerRevealed = MutableLiveData(false)

    val answerRevealed: LiveData<Boolean> get() = _answerRevealed

    fun revealAnswer(revealed: Boolean) = viewModelScope.launch {
        _answerRevealed.value = revealed
    }

    fun loadQuestions(list: List<QuestionModel>) = viewModelScope.launch {
        _questions.value = list
    }

    fun incrementQuestionNumber() = viewModelScope.launch {
        // Skips the update while the number is null.
        questionNumber.value?.let {
            _questionNumber.value = it + 1
        }
    }

    private fun startTimer() = viewModelScope.launch {
        val start = System.currentTimeMillis()
        // The first update comes after one second; the loop ends only when viewModelScope is
        // cancelled.
        delay(1000L)
        while (true) {
            val now = System.currentTimeMillis()
            val diff = now - start
            // The difference in milliseconds is formatted as a time of day in UTC, so 75000 gives
            // "01:15"; the minutes wrap every hour.
            val text = timeFormat.format(diff)
            text?.let {
                _elapsedTime.value = it
            }
            delay(1000L)
        }
    }

}
