package uk.co.peldaria.qiblafinder.prayertimes.helper

import androidx.test.core.app.ApplicationProvider
import app.dhikr.DhikrModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefHelperTest {

    @Test
    fun dhikrListSurvivesANewHelper() {
        val dhikrs = listOf(DhikrModel("SubhanAllah", 33), DhikrModel("Allahu Akbar", null))
        PrefHelper(ApplicationProvider.getApplicationContext()).allDhikrs = dhikrs

        assertEquals(dhikrs, PrefHelper(ApplicationProvider.getApplicationContext()).allDhikrs)
    }
}
