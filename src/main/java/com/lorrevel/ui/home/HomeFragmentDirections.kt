/*
 * Builds the navigation action from the home screen to the question screen. Its one argument,
 * level, is put into a fresh Bundle under "level" each time arguments is read. Because it is a
 * private data class, two directions with the same level are equal, and the companion factory is
 * the only way to create one.
 */
package com.lorrevel.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrevel.R

class HomeFragmentDirections private constructor() {
    private data class ActionIslamicHomeFragmentToQuestionFragment(
        val level: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_islamicHomeFragment_to_questionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("level", this.level)
                return result
            }
    }

    companion object {
        fun actionIslamicHomeFragmentToQuestionFragment(level: Int): NavDirections =
            ActionIslamicHomeFragmentToQuestionFragment(level)
    }
}
