package helper

import android.content.Context

/** The quiz's saved progress: how many quizzes were finished. */
class PrefHelper(context: Context) {
    private val prefs = context.getSharedPreferences("lorrevel_quiz", Context.MODE_PRIVATE)

    var quizCount: Int
        get() = prefs.getInt("quiz_count", 0)
        set(value) = prefs.edit().putInt("quiz_count", value).apply()

    /** The results screen's name for quizCount: the quizzes finished so far. */
    val checkpoint: Int
        get() = quizCount
}
