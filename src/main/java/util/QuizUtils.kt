package util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object QuizUtils {
    /** A home-screen text with simple HTML tags, styled. */
    fun formatText(text: String): CharSequence = fromHtml(text)

    /** Runs action only while the fragment's nav controller is at destinationId (no double navigation). */
    fun runAtDestination(fragment: Fragment, destinationId: Int, action: () -> Unit) {
        if (fragment.findNavController().currentDestination?.id == destinationId) {
            action()
        }
    }
}
