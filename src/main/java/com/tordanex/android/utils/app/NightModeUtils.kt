package com.tordanex.android.utils.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/** The app-wide night mode, taken from the Quran reader module. */
object NightModeUtils {
    const val PREFS = "quran_prefs"
    const val KEY_NIGHT_MODE = "quran_night_mode"

    /** The reader's stored night mode (an AppCompatDelegate mode); with none stored, the app follows the system. */
    fun getNightMode(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
