/*
 * Drives the learn section through Robolectric, from the entry tile on the main home through the
 * letter, harakat, tanvin, sound and practice screens. Each test builds LearnMainActivity, taps
 * views in the current screen, and checks the navigation destination and the texts shown. The
 * helpers reach that screen as the nav host's primary navigation fragment. They idle the main
 * looper after each tap, so posted navigation and adapter work has run before the next read.
 */
package com.app.learn_quran

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.databinding.PrayerTimesBinding
import com.app.learn_quran.utils.ExampleRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class LearnMainActivityTest {

    /**
     * Runs every task already queued on the main looper; taps, navigation and adapter updates post
     * their work there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ActivityController<LearnMainActivity>.screen(): Fragment {
        // Idling first lets a navigation just posted finish, so the fragment found belongs to the
        // new destination.
        idle()
        val host = get().supportFragmentManager.findFragmentById(R.id.learn_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun ActivityController<LearnMainActivity>.destination() = get().navController.currentDestination?.id

    private fun ActivityController<LearnMainActivity>.click(id: Int) {
        // Looks the id up in the current screen's view, so the tap goes to the destination now on
        // show.
        screen().requireView().view(id).performClick()
        idle()
    }

    /** Lays the list out and returns the view of the row at [position]. */
    private fun RecyclerView.row(position: Int): View {
        // Lays out at 1080 by 1920, scrolls, then lays out again: scrollToPosition only takes
        // effect on the next layout, and only then does a far row get a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, its first child; the page at
     * currentItem is that list's row.
     */
    private fun ViewPager2.page() = (getChildAt(0) as RecyclerView).row(currentItem)

    private fun ActivityController<LearnMainActivity>.list() = screen().requireView() as RecyclerView

    private fun ActivityController<LearnMainActivity>.pager() = screen().requireView() as ViewPager2

    private fun View.view(id: Int) = findViewById<View>(id)!!

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * use closes the controller after the block, taking the activity through destruction.
     */
    private fun learn(test: ActivityController<LearnMainActivity>.() -> Unit) =
        Robolectric.buildActivity(LearnMainActivity::class.java).setup().use { it.test() }

    @Test
    fun homeTileOpensTheLearnMenu() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val binding = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            // The sixth tile is alif_ba (HomeViewModel's order).
            binding.listOne.row(5).performClick()
            // The tile starts another activity instead of navigating, so the intent Robolectric
            // recorded is what gets checked.
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(LearnMainActivity::class.java.name, started.component?.className)
        }
        learn { assertEquals(R.id.learnHomeFragment, destination()) }
    }

    /** The page on screen, as the pager lays itself out (no layout forced). */
    private fun ViewPager2.shown(): View {
        idle()
        // Idling lets a page change finish scrolling; the page wholly on screen is then the shown
        // one, and the !! fails while no page is wholly visible.
        val pages = (getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
        return pages.findViewByPosition(pages.findFirstCompletelyVisibleItemPosition())!!
    }

    @Test
    fun letterTapOpensItsPageAndArrowsMoveOnePage() {
        learn {
            click(R.id.firstOption)
            // 28 rows, one per letter of AlifBaViewModel's list.
            assertEquals(28, list().adapter!!.itemCount)
            // Tapped as the screen laid the list out, as a user would.
            val ba = list().findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Ba", ba.text(R.id.readingView))
            ba.performClick()
            idle()
            assertEquals(R.id.alifBaContentFragment, destination())
            // Tapping row 1 opens the pager on page 1, the same letter.
            assertEquals(1, pager().currentItem)
            assertEquals("\u0628", pager().shown().text(R.id.textLetterArabic))

            // Next from page 1 gives page 2; two taps on previous then step from 2 to 1 to 0.
            pager().shown().view(R.id.buttonLetterNext).performClick()
            assertEquals(2, pager().currentItem)
            assertEquals("Ta", pager().shown().text(R.id.textLetterReading))
            pager().shown().view(R.id.buttonLetterPrevious).performClick()
            pager().shown().view(R.id.buttonLetterPrevious).performClick()
            assertEquals(0, pager().currentItem)
            assertEquals("Alif", pager().shown().text(R.id.textLetterReading))
        }
    }

    @Test
    fun harakatOpensItsDetailAndExamples() {
        learn {
            click(R.id.secondOption)
            // Row 0 of the harakat list is Fatha, as the title checks below show.
            list().row(0).performClick()
            idle()
            assertEquals(R.id.harakatDetailFragment, destination())
            assertEquals("Fatha", get().supportActionBar!!.title)
            assertEquals("fatha", screen().requireView().text(R.id.textTitle))
            assertEquals(get().getString(R.string.learn_fatha_description), screen().requireView().text(R.id.textDescription))

            click(R.id.buttonExample)
            assertEquals(R.id.harakatExampleFragment, destination())
            // Twelve pages, one per Fatha example, matching ids 1 to 12 in fathaExamples.
            assertEquals(12, pager().adapter!!.itemCount)
            val first = pager().page()
            // Fatha's words carry fatha (U+064E), not damma (U+064F); the next word is the second one.
            assertEquals("sadega", first.text(R.id.textReading))
            assertTrue(first.text(R.id.textArabic).contains('\u064e'))
            assertEquals(ExampleRepository.fathaExamples[1].textArabic, first.text(R.id.textNext))
            // The first page has no earlier example, so previous is disabled.
            assertFalse(first.view(R.id.imagePrevious).isEnabled)
            first.view(R.id.imageNext).performClick()
            assertEquals(1, pager().currentItem)
            assertEquals("ketebe", pager().page().text(R.id.textReading))
        }
    }

    @Test
    fun tanvinEntryOpensItsListThenADetail() {
        learn {
            click(R.id.secondOption)
            // Row 5 opens the tanvin list, whose three entries include Dammatan at row 2.
            list().row(5).performClick()
            idle()
            assertEquals(R.id.tanvinFragment, destination())
            assertEquals("Tanvin", get().supportActionBar!!.title)
            assertEquals(3, list().adapter!!.itemCount)
            list().row(2).performClick()
            idle()
            assertEquals(R.id.harakatDetailFragment, destination())
            assertEquals("Dammatan", get().supportActionBar!!.title)
        }
    }

    @Test
    fun playRunsTheSoundAndDisablesTheButtonUntilItEnds() {
        // Every sound the shadow player loads reports a 300 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        learn {
            click(R.id.secondOption)
            list().row(1).performClick()
            idle()
            click(R.id.buttonExample)
            val page = pager().page()
            val play = page.view(R.id.layoutPlay)
            play.performClick()
            assertFalse(play.isEnabled)
            assertEquals(View.VISIBLE, page.view(R.id.imagePause).visibility)

            // 400 ms passes the 300 ms end, so completion fires and the button comes back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertTrue(play.isEnabled)
            assertEquals(View.VISIBLE, page.view(R.id.imagePlay).visibility)
        }
    }

    @Test
    fun practiceShowsAllExamplesReshuffled() {
        learn {
            click(R.id.thirdOption)
            // setCurrentItem without a smooth scroll lands at once, so page() reads each of the 76
            // pages in turn.
            val firstVisit = (0 until 76).map { pager().run { setCurrentItem(it, false); page().text(R.id.textReading) } }
            // 76 distinct readings show that every example appears once.
            assertEquals(76, firstVisit.toSet().size)
            get().navController.popBackStack()
            // Reopening from the learn home builds the practice screen anew.
            click(R.id.thirdOption)
            val secondVisit = (0 until 76).map { pager().run { setCurrentItem(it, false); page().text(R.id.textReading) } }
            // Same set in a different order: the examples are reshuffled on each visit.
            assertEquals(firstVisit.toSet(), secondVisit.toSet())
            assertNotEquals(firstVisit, secondVisit)
            // The practice numbering leaves the harakat lists' own numbering alone.
            assertEquals((1..12).toList(), ExampleRepository.fathaExamples.map { it.exampleId })
        }
    }
}
