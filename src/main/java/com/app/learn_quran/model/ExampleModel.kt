package com.app.learn_quran.model

import androidx.annotation.RawRes
import java.io.Serializable

/** One example word with its reading and its sound; exampleId is its 1-based place in the list shown. */
data class ExampleModel(
    var exampleId: Int,
    val textArabic: String,
    val textReading: String,
    @RawRes val audioFile: Int
) : Serializable
