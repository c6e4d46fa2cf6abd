/*
 * Builds the navigation action from the finish screen to the question screen. Its one argument,
 * level, is put into a fresh Bundle under "level" each time arguments is read. Because it is a
 * private data class, two directions with the same level are equal, and the companion factory is
 * the only way to create one.
 */
package com.lorrevel.ui.finish

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrevel.R

class QuizFinishFragmentDirections private constructor() {
    private data class ActionQuizFinishFragmentToQuestionFragment(
        val level: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_quizFinishFragment_to_questionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("level", this.level)
                return result
            }
    }

    companion object {
        fun actionQuizFinishFragmentToQuestionFragment(level: Int): NavDirections =
            ActionQuizFinishFragmentToQuestionFragment(level)
    }
}
