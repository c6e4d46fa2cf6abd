package model

/** One answered question of a quiz run, kept for the history screen. */
data class UserAnswer(
    val position: Int,
    val question: String,
    val userAnswer: String,
    val correctAnswer: String,
)
