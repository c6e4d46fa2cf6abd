/*
 * Maps an AnswerState to the look of an answer row through two data-binding attributes.
 * selectionImage chooses the option drawable, and selectionTextStyle together with isAnswer sets
 * the text colour and weight. Both adapters treat a null state the same as NOT_SELECTED.
 */
package com.lorrevel.ui.question

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.quiz.AnswerState
import com.lorrevel.R

/** Answer-row looks for a selection state (quiz_row_answer). */
object QuestionBindingAdapters {
    @BindingAdapter("selectionImage")
    @JvmStatic
    fun setSelectionImage(view: ImageView, selection: AnswerState?) {
        view.setImageResource(
            when (selection) {
                // Only the two selected states get a marked drawable. Null and every other state
                // fall through to the plain option.
                AnswerState.RIGHT_SELECTED -> R.drawable.quiz_btn_option_correct
                AnswerState.WRONG_SELECTED -> R.drawable.quiz_btn_option_wrong
                else -> R.drawable.quiz_btn_option
            }
        )
    }

    /** Texts of a picked row are white; its answer text (isAnswer) is also bold. */
    @BindingAdapter("selectionTextStyle", "isAnswer")
    @JvmStatic
    fun setSelectionTextStyle(view: TextView, selection: AnswerState?, isAnswer: Boolean) {
        // Example: RIGHT_SELECTED with isAnswer true gives white bold text. NOT_SELECTED or null
        // gives #39B1AD text at normal weight, whatever isAnswer is.
        val picked = selection != null && selection != AnswerState.NOT_SELECTED
        view.setTextColor(if (picked) Color.WHITE else Color.parseColor("#39B1AD"))
        view.setTypeface(null, if (picked && isAnswer) Typeface.BOLD else Typeface.NORMAL)
    }
}
