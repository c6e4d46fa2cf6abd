/*
 * Checks that on the Robolectric test device, which reports no compass sensor, hasCompass answers
 * false and tells the user so with a toast.
 */
package app.util

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {

    @Test
    fun noCompassIsToldWithAToast() {
        assertFalse(DeviceUtils.hasCompass(ApplicationProvider.getApplicationContext()))
        assertEquals("No compass sensor found on this device", ShadowToast.getTextOfLatestToast())
    }
}
