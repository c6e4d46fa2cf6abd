/*
 * Builds the navigation action from the question screen to the finish screen, carrying the score,
 * the section and a checkpoint string. The arguments getter creates a fresh Bundle on each read.
 * It puts the two counts with putInt and the checkpoint with putString, under keys that match the
 * parameter names. Because it is a private data class, directions with the same three values are
 * equal.
 */
package com.lorrevel.ui.question

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrevel.R

class QuestionFragmentDirections private constructor() {
    private data class ActionQuestionFragmentToQuizFinishFragment(
        val correctAnswers: Int,
        val section: Int,
        val maxCheckpoint: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionFragment_to_quizFinishFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("correctAnswers", this.correctAnswers)
                result.putInt("section", this.section)
                result.putString("maxCheckpoint", this.maxCheckpoint)
                return result
            }
    }

    companion object {
        /**
         * The concrete type stays private, so callers only ever see the NavDirections interface.
         */
        fun actionQuestionFragmentToQuizFinishFragment(
            correctAnswers: Int,
            section: Int,
            maxCheckpoint: String
        ): NavDirections = ActionQuestionFragmentToQuizFinishFragment(correctAnswers, section, maxCheckpoint)
    }
}
