package com.tordanex.android.utils.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NightModeUtilsTest {

    @Test
    fun nightModeFollowsTheStoredSettingAndElseTheSystem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences(NightModeUtils.PREFS, Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, NightModeUtils.getNightMode(context))

        prefs.edit().putInt(NightModeUtils.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_YES).commit()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModeUtils.getNightMode(context))
    }
}
