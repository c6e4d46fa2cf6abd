package com.app.learn_quran.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/** A vowel mark (harakat) with its pictures, its explanation and its example words. */
data class HarakatModel(
    val title: String,
    @DrawableRes val imageSmall: Int,
    @DrawableRes val imageBig: Int,
    @StringRes val description: Int,
    val examples: List<ExampleModel>
) : Serializable
