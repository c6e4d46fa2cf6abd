package com.tordanex.android.utils.app

import java.io.File

/** The app's private files folder, recorded at start-up for the Quran reader's paths. */
object AppDirs {
    lateinit var filesDir: File
}
