package com.tordanex.android.utils.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/** The app-wide night mode, taken from the Quran reader module. */
object NightModeUtils {
    /** The reader has no theme setting of its own, so the app follows the system. */
    fun getNightMode(context: Context): Int = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}
