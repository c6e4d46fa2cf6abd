/*
 * Two small helpers: capitalizeFirst title-cases only a lowercase first character, and
 * setEnabledWithAlpha pairs the enabled flag with full or half opacity.
 */
package com.app.learn_quran.utils

import android.widget.ImageView
import java.util.Locale

fun String.capitalizeFirst(): String {
    return replaceFirstChar {
        if (it.isLowerCase()) {
            it.titlecase(Locale.getDefault())
        } else {
            it.toString()
        }
    }
}

fun ImageView.setEnabledWithAlpha(isEnabled: Boolean) {
    alpha = if (isEnabled) 1.0f else 0.5f
    this.isEnabled = isEnabled
}
