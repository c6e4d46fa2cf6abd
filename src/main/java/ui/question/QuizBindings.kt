/*
 * Data binding adapters that turn quiz values into view text, icons, colours and adapter content.
 * Each one leaves the view untouched when its main value is null, so the view keeps what it last
 * showed. The number and score texts come from format string resources filled with the value as
 * text. The answer icon and text colour switch on AnswerState, and the list adapter picks one
 * question by its 1-based number.
 */
package ui.question

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.quiz.AnswerState
import com.lorrevel.room.QuestionModel
import res.DrawableIds
import res.StringIds

object QuizBindings {
    @BindingAdapter("questionNumber")
    @JvmStatic
    fun TextView.setQuestionNumber(number: Int?) {
        apply {
            number?.let {
                // The number is passed as a string, so the format needs a string placeholder; 3 is
                // inserted as "3".
                val format = context.resources.getString(StringIds.questionNumberFormat)
                text = String.format(format, it.toString())
            }
        }
    }

    @BindingAdapter("score")
    @JvmStatic
    fun TextView.setScoreText(score: Int?) {
        apply {
            score?.let {
                val format = context.resources.getString(StringIds.scoreFormat)
                text = String.format(format, it.toString())
            }
        }
    }

    @BindingAdapter("answerState")
    @JvmStatic
    fun ImageView.setAnswerIcon(state: AnswerState?) {
        apply {
            state?.let {
                when (it) {
                    AnswerState.NOT_SELECTED -> setImageResource(DrawableIds.neutralIcon)
                    AnswerState.RIGHT_SELECTED -> setImageResource(DrawableIds.correctIcon)
                    AnswerState.WRONG_SELECTED -> setImageResource(DrawableIds.wrongIcon)
                }
            }
        }
    }

    @BindingAdapter("questionList", "questionNumber")
    @JvmStatic
    fun RecyclerView.setQuestionForPosition(questions: List<QuestionModel>?, position: Int?) {
        apply {
            // Both values must be set; questionNumber 1 selects list[0].
            questions?.let { list ->
                position?.let { pos ->
                    // Question numbers start at 1
                    val question = list[pos - 1]
                    (adapter as com.lorrevel.ui.question.AnswerAdapter).setAnswers(question)
                }
            }
        }
    }

    @BindingAdapter("answerState", "answerRevealed")
    @JvmStatic
    fun TextView.setAnswerTextColor(state: AnswerState?, answerRevealed: Boolean) {
        apply {
            state?.let {
                when (it) {
                    AnswerState.NOT_SELECTED -> {
                        // Unselected rows get one colour once the answer is revealed and another
                        // colour before that.
                        if (answerRevealed) {
                            setTextColor(Color.parseColor("#4F4F4F"))
                        } else {
                            setTextColor(Color.parseColor("#39B1AD"))
                        }
                    }
                    // Any selected row gets white text, whether the pick was right or wrong.
                    AnswerState.RIGHT_SELECTED -> setTextColor(Color.WHITE)
                    AnswerState.WRONG_SELECTED -> setTextColor(Color.WHITE)
                }
            }
        }
    }
}
