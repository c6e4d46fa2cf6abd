package helper

import android.content.Context

/** The quiz's saved progress: how many quizzes were finished and the last checkpoint reached. */
class PrefHelper(context: Context) {
    private val prefs = context.getSharedPreferences("lorrevel_quiz", Context.MODE_PRIVATE)

    var quizCount: Int
        get() = prefs.getInt("quiz_count", 0)
        set(value) = prefs.edit().putInt("quiz_count", value).apply()

    var checkpoint: Int
        get() = prefs.getInt("checkpoint", 0)
        set(value) = prefs.edit().putInt("checkpoint", value).apply()
}
