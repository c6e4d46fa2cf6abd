package com.app.learn_quran.model

import java.io.Serializable

/** One letter of the alphabet: its Arabic form, its name as read, and its transcription. */
data class AlifBaModel(
    val arabic: String,
    val translatedReading: String,
    val transcript: String
) : Serializable
