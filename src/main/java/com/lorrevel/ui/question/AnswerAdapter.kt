/*
 * Lists the answer options of a question and scores the first click on one of them. setAnswers
 * loads a question and redraws every row. A click compares the option text with correctAnswer,
 * reports the outcome through answerClicked and marks the clicked row right or wrong. After a
 * wrong pick it also flags the row holding the correct text. The selection state is shared by all
 * rows. resetSelection clears it without notifying, so rows keep their marks until something
 * redraws them, such as setAnswers.
 */
package com.lorrevel.ui.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrevel.R
import com.lorrevel.databinding.QuizRowAnswerBinding
import com.lorrevel.room.QuestionModel
import app.quiz.AnswerState

class AnswerAdapter(
    val answerClicked: (Boolean, String) -> Unit
) : RecyclerView.Adapter<AnswerAdapter.MyViewHolder>() {

    /**
     * There is one selection state for the whole list. Only the clicked row is notified, but any
     * row bound later also receives this value.
     */
    private var curSelectionEnumClass = AnswerState.NOT_SELECTED
    /**
     * Holds the position of the correct option to flag after a wrong pick; -1 means no row is
     * flagged.
     */
    private var correctAnswerPos = -1
    private var curQuestionModel: QuestionModel? = null
    private var answers = listOf<String>()


    private fun setSelectionClass(selectionEnumClass: AnswerState, index: Int) {
        curSelectionEnumClass = selectionEnumClass
        notifyItemChanged(index)
    }

    private fun showCorrectAnswer(index: Int) {
        correctAnswerPos = index
        notifyItemChanged(index)
    }

    fun resetSelection() {
        curSelectionEnumClass = AnswerState.NOT_SELECTED
        correctAnswerPos = -1
    }

    fun setAnswers(questionModel: QuestionModel) {
        curQuestionModel = questionModel
        answers = listOf(
            questionModel.answer1,
            questionModel.answer2,
            questionModel.answer3,
            questionModel.answer4
        )
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: QuizRowAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            // Labels come from the position, A to D; a position past 3 gets an empty label.
            binding.textRankMain = when (index) {
                0 -> "A: "
                1 -> "B: "
                2 -> "C: "
                3 -> "D: "
                else -> ""
            }
            binding.textAnswerMain = answers[index]
            binding.selectionEnumClass = curSelectionEnumClass
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, index: Int) {
        holder.bind(index)
        holder.binding.root.setOnClickListener {
            // A click before setAnswers does nothing because no question is held yet; nor does
            // one after the question is answered (until resetSelection).
            if (curSelectionEnumClass != AnswerState.NOT_SELECTED) return@setOnClickListener
            curQuestionModel?.let { question ->
                val correct = answers[index] == question.correctAnswer
                answerClicked(correct, answers[index])
                if (answers[index] == question.correctAnswer) setSelectionClass(
                    AnswerState.RIGHT_SELECTED, index
                )
                else {
                    setSelectionClass(AnswerState.WRONG_SELECTED, index)
                    // The row whose text equals correctAnswer is redrawn with the correct-answer
                    // image. If two options share that text, indexOf picks the first.
                    showCorrectAnswer(answers.indexOf(question.correctAnswer))
                }
            }
        }
        if (correctAnswerPos == index)
            holder.binding.imageMain.setImageResource(R.drawable.quiz_btn_option_correct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): MyViewHolder {
        val binding = QuizRowAnswerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = answers.size
}
