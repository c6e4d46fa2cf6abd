package com.tordanex.android.utils.app

import android.app.Application

/** Start of the Quran reader module's background work at app start. */
object AppStartup {
    /** The reader starts its downloads and audio only from its own screens, so nothing starts here. */
    fun start(application: Application) {}
}
