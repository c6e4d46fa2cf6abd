/*
 * Carries the quiz finish screen's three values through a Bundle. toBundle writes them under fixed
 * keys, and fromBundle reads them back, failing at once when a key is missing or maxCheckpoint is
 * null.
 */
package summary

import android.os.Bundle
import androidx.navigation.NavArgs

/** The finish screen's arguments, as the question screen's action passes them. */
data class QuizFinishFragmentArgs(
    val correctAnswers: Int,
    val section: Int,
    val maxCheckpoint: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("correctAnswers", this.correctAnswers)
        result.putInt("section", this.section)
        result.putString("maxCheckpoint", this.maxCheckpoint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFinishFragmentArgs {
            bundle.setClassLoader(QuizFinishFragmentArgs::class.java.classLoader)
            // Presence is checked first because getInt gives 0 for a missing key; a bundle without
            // "section" throws an error naming section instead of reading 0.
            for (key in arrayOf("correctAnswers", "section", "maxCheckpoint")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            val maxCheckpoint = bundle.getString("maxCheckpoint")
                ?: throw IllegalArgumentException("Argument \"maxCheckpoint\" is marked as non-null but was passed a null value.")
            return QuizFinishFragmentArgs(bundle.getInt("correctAnswers"), bundle.getInt("section"), maxCheckpoint)
        }
    }
}
