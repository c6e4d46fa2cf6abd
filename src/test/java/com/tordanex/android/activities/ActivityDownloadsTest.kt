/*
 * Opens the downloads screen under Robolectric and binds its content root as
 * FragmentHeaderBinding. It then checks the header's title text and that the header's left icon
 * finishes the activity.
 */
package com.tordanex.android.activities

import android.view.ViewGroup
import android.widget.TextView
import app.binding.FragmentHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityDownloadsTest {

    @Test
    fun opensWithItsHeaderWhoseBackIconLeaves() {
        Robolectric.buildActivity(ActivityDownloads::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = FragmentHeaderBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
            assertEquals("Downloads", (binding.header.getChildAt(1) as TextView).text.toString())

            // The header's first child is the back icon, and its click finishes the activity.
            binding.header.getChildAt(0).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
