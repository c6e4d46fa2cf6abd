/*
 * Shows a question's four answers as lettered rows and reports each tap through answerClicked with
 * whether the tapped text equals correctAnswer. A tap records one adapter-wide selection state and
 * rebinds the tapped row; a wrong pick also marks the correct row so it gets the correct icon.
 * reset clears both marks without refreshing, so the change shows on the next rebind, such as the
 * full refresh in setQuestion.
 */
package ui.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.AnswerState
import app.ui.binding.ItemAnswerBinding
import com.lorrevel.room.QuestionModel
import k6.DrawableIds

class AnswerAdapter(private val answerClicked: (Boolean, String) -> Unit) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    /**
     * One value shared by every row; a row shows a change only once it is rebound.
     */
    private var answerState = AnswerState.NOT_SELECTED
    private var currentQuestion: QuestionModel? = null
    private var answers = listOf<String>()
    /**
     * Row that gets the correct icon after a wrong pick; -1 means no row.
     */
    private var correctColorPosition = -1

    override fun getItemCount() = answers.size

    fun bindAnswer(holder: AnswerViewHolder, position: Int) {
        holder.bindItem(position)

        holder.binding.root.setOnClickListener {
            handleAnswerClick(position, it)
        }

        // Runs after bindItem so this icon overrides the one the binding set from answerState.
        if (correctColorPosition == position) {
            holder.binding.icon.setImageResource(DrawableIds.correctIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding)
    }

    fun reset() {
        answerState = AnswerState.NOT_SELECTED
        correctColorPosition = -1
    }

    /**
     * The order answer1 to answer4 fixes the row and letter each answer gets.
     */
    fun setQuestion(questionModel: QuestionModel) {
        currentQuestion = questionModel
        answers = listOf(
            questionModel.answer1,
            questionModel.answer2,
            questionModel.answer3,
            questionModel.answer4
        )
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        bindAnswer(holder, position)
    }

    private fun highlightCorrectItem(position: Int) {
        correctColorPosition = position
        notifyItemChanged(position)
    }

    private fun handleAnswerClick(position: Int, view: View) {
        currentQuestion?.apply {
            // Example: answers Paris, Rome, Oslo, Bern with correctAnswer Oslo; tapping row 1
            // reports (false, "Rome"), marks row 1 wrong and highlights row 2.
            val isCorrect = answers[position] == correctAnswer
            answerClicked.invoke(isCorrect, answers[position])
            if (answers[position] == correctAnswer) {
                updateItemState(AnswerState.RIGHT_SELECTED, position)
            } else {
                updateItemState(AnswerState.WRONG_SELECTED, position)
                val rightIdx = answers.indexOf(correctAnswer)
                highlightCorrectItem(rightIdx)
            }
        }
    }

    private fun updateItemState(state: AnswerState, position: Int) {
        answerState = state
        notifyItemChanged(position)
    }

    inner class AnswerViewHolder(val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(position: Int) {
            // Rows past the fourth get no letter.
            val prefix = when (position) {
                0 -> "A: "
                1 -> "B: "
                2 -> "C: "
                3 -> "D: "
                else -> ""
            }
            binding.setPrefix(prefix)
            binding.setAnswerText(answers[position])
            binding.setSelectionState(answerState)
            binding.executePendingBindings()
        }
    }
}
