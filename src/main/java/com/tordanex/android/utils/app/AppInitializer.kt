package com.tordanex.android.utils.app

import android.app.Application

/** Set-up of the Quran reader module at app start. */
object AppInitializer {
    /** The reader keeps no state of its own before its screens open, so there is nothing to prepare. */
    fun init(application: Application) {}
}
