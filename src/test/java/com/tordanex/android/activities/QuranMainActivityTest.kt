/*
 * Checks how the Quran reader is reached and used. The home grid's second tile starts
 * QuranMainActivity, which is then built from that same intent. Its pager shows two tabs, the fab
 * and the download icon start the bookmark and download screens, and the back icon finishes it.
 * The second test lays the pager out, moves to its second page, and opens a chapter from the surah
 * list there. bindingOf binds the activity's content root as MainPagerBinding.
 */
package com.tordanex.android.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainPagerBinding
import app.navigation.ReaderIntents
import app.ui.databinding.PrayerTimesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class QuranMainActivityTest {

    private fun bindingOf(activity: QuranMainActivity) =
        MainPagerBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Test
    fun quranTileOpensTheReaderWithItsPagesBookmarksAndDownloads() {
        // The use block returns the intent that the tile click recorded, and the reader below is
        // built with it.
        val intent = Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            // Measuring with UNSPECIFIED and then laying out at 1080x4000 gives the tiles view
            // holders to click.
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            // The second tile is quran (HomeViewModel's order).
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(QuranMainActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(QuranMainActivity::class.java, intent).setup().use { controller ->
            val reader = controller.get()
            val binding = bindingOf(reader)
            // Runs the looper so the tab setup posted there has finished before the tabs are read.
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = binding.tabBinding.tabLayout
            assertEquals(listOf("Home", "Surahs"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

            binding.fab.performClick()
            assertEquals(ActivityBookmark::class.java.name, shadowOf(reader).nextStartedActivity.component?.className)
            binding.tabBinding.downloadImage.performClick()
            assertEquals(ActivityDownloads::class.java.name, shadowOf(reader).nextStartedActivity.component?.className)
            binding.tabBinding.backImage.performClick()
            assertTrue(reader.isFinishing)
        }
    }

    @Test
    fun surahPageListsTheChaptersAndOpensOneInTheReader() {
        Robolectric.buildActivity(QuranMainActivity::class.java).setup().use { controller ->
            val reader = controller.get()
            val binding = bindingOf(reader)
            // With no smooth scroll, page 1 is current as soon as the pager is laid out.
            binding.viewPager.setCurrentItem(1, false)
            val root = binding.root
            // The pager's pages get no size without an exact measure, so the whole root is
            // measured and laid out at 1080x1920.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
            // The pager's first child is its inner RecyclerView, and the item view of page 1 is
            // itself the surah list.
            val pages = binding.viewPager.getChildAt(0) as RecyclerView
            val list = pages.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
            assertEquals(114, list.adapter!!.itemCount)

            // The row at position 1 opens chapter 2, so chapters count from one while rows count
            // from zero.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val opened = shadowOf(reader).nextStartedActivity
            assertEquals(ActivityReader::class.java.name, opened.component?.className)
            assertEquals(2, opened.getIntExtra(ReaderIntents.CHAPTER, 0))
        }
    }
}
