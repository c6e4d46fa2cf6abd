/*
 * Holds one quiz question with its section, four answer texts, the correct answer and counters for
 * how often it was answered.
 */
package com.lorrevel.room

import androidx.annotation.Keep

@Keep
data class QuestionModel(
    val id: Int,
    val section: Int,
    val question: String,
    val answer1: String,
    val answer2: String,
    val answer3: String,
    val answer4: String,
    val correctAnswer: String,
    val answeredXTimes: Int,
    val rightAnsweredXTimes: Int
)
