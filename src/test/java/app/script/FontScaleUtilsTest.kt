/*
 * Checks percent-to-scale conversion: 150 gives 1.5, while 30 and 250 are held at the 0.5 and 2.0
 * bounds.
 */
package app.script

import org.junit.Assert.assertEquals
import org.junit.Test

class FontScaleUtilsTest {
    @Test
    fun percentToScaleIsClampedTo50And200() {
        assertEquals(0.5f, FontScaleUtils.percentToScale(30), 0f)
        assertEquals(1.5f, FontScaleUtils.percentToScale(150), 0f)
        assertEquals(2.0f, FontScaleUtils.percentToScale(250), 0f)
    }
}
