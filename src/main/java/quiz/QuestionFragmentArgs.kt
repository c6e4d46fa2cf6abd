/*
 * Carries the quiz level across navigation: toBundle writes it under "level" and fromBundle reads
 * it back.
 */
package quiz

import android.os.Bundle
import androidx.navigation.NavArgs

/** The question screen's argument: the quiz section (level) to play. */
data class QuestionFragmentArgs(
    val level: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("level", this.level)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionFragmentArgs {
            bundle.setClassLoader(QuestionFragmentArgs::class.java.classLoader)
            // getInt returns 0 for a missing key, so the check keeps an absent level from passing
            // silently as level 0.
            if (!bundle.containsKey("level")) {
                throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
            }
            return QuestionFragmentArgs(bundle.getInt("level"))
        }
    }
}
