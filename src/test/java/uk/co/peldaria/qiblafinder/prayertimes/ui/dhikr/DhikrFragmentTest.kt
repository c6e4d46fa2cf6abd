/*
 * Drives the tasbeeh screen: taps counting with a click sound and one vibration at the target, the
 * stop-at-target setting, adding, deleting and selecting saved dhikrs through a dialog and a
 * popup, and the three switches of the settings dialog. Every test enters through onDhikrScreen,
 * which opens the screen from the home grid and hands the activity and the screen's binding to the
 * test. Dialogs are found under the fragment tag "TAG" and read through their data bindings.
 * Settings and saved dhikrs live in PrefHelper preferences, which tests set before launch and read
 * afterwards.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr

import android.app.Application
import android.os.Looper
import android.os.Vibrator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dhikr.DhikrModel
import app.ui.databinding.CityListBinding
import app.ui.databinding.CitySearchBinding2
import app.ui.databinding.EditTextBaseBinding
import app.ui.databinding.HomeMenuBinding
import app.ui.databinding.PrayerTimesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDhikrBinding
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemSavedDhikrBinding
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class DhikrFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The lifecycle library keeps its first AndroidViewModelFactory, and with it the first test's
     * Application, in a static field; a later test's view model would read that Application's
     * preferences. One process has one Application, so the field is emptied before each test.
     */
    @Before
    fun forgetTheEarlierApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs the tasks posted to Robolectric's paused main looper, e.g. fragment transactions and
     * navigation after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the tasbeeh from its home tile (the eighth, HomeViewModel's order) and runs [block] on it. */
    private fun onDhikrScreen(block: (MainActivity, FragmentDhikrBinding) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            // Lays the grid out so that the holder at position 7 exists.
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            grid.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
            idle()
            // Checking the destination first gives a plain failure before the cast below.
            assertEquals(R.id.dhikrFragment, activity.navController.currentDestination?.id)
            val fragment = host.childFragmentManager.primaryNavigationFragment as DhikrFragment
            block(activity, DataBindingUtil.getBinding(fragment.requireView())!!)
        }
    }

    /**
     * idle lets the dialog's fragment transaction commit. The cast to T is unchecked, so a wrong T
     * fails only where the caller uses the result; a missing dialog fails at the cast to
     * DialogFragment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> shownDialog(activity: MainActivity): T {
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TAG") as DialogFragment
        return DataBindingUtil.getBinding<ViewDataBinding>(dialog.requireView()) as T
    }

    /**
     * Fills the name into inputStart and the target into inputEnd, then clicks labelText to
     * confirm; the caller checks the outcome.
     */
    private fun addDhikr(activity: MainActivity, binding: FragmentDhikrBinding, name: String, target: String) {
        binding.btnAddDhikr.performClick()
        val dialog = shownDialog<EditTextBaseBinding>(activity)
        dialog.inputStart.setText(name)
        dialog.inputEnd.setText(target)
        dialog.labelText.performClick()
        idle()
    }

    private fun FragmentDhikrBinding.shown(): Pair<String, String> {
        // Applies pending binding updates so that the two texts reflect the latest values before
        // they are read.
        executePendingBindings()
        return textCounter.text.toString() to textTarget.text.toString()
    }

    @Test
    fun tapsCountUpWithAClickAndReachingTheTargetVibratesOnce() {
        // Robolectric's player knows no sound until told; every created player counts as a click.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        var clicks = 0
        ShadowMediaPlayer.setCreateListener { _, _ -> clicks++ }
        // The shadow records the length of the last vibration in milliseconds.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        onDhikrScreen { activity, binding ->
            binding.layotTarget.performClick()
            val targetDialog = shownDialog<CitySearchBinding2>(activity)
            targetDialog.searchInput.setText("2")
            targetDialog.titleText.performClick()
            idle()
            assertEquals("0" to "2", binding.shown())

            // The first tap gives count 1 of 2 with no vibration; the second reaches the target
            // and vibrates for 500 ms.
            binding.imageCount.performClick()
            assertEquals(0L, vibrator.milliseconds)
            binding.imageCount.performClick()
            assertEquals("2" to "2", binding.shown())
            assertEquals(500L, vibrator.milliseconds)
            // Taps past the target count on without vibrating again.
            ShadowVibrator.reset()
            binding.imageCount.performClick()
            assertEquals("3" to "2", binding.shown())
            assertEquals(0L, vibrator.milliseconds)
            // Three taps created three players, one click each.
            assertEquals(3, clicks)

            // Reset zeroes count and target; the target never goes below 0.
            binding.textResetCounter.performClick()
            // After reset the target is 0; minus leaves it at 0 and plus raises it to 1.
            binding.imageMinusTarget.performClick()
            assertEquals("0" to "0", binding.shown())
            binding.imagePlusTarget.performClick()
            assertEquals("0" to "1", binding.shown())
        }
    }

    @Test
    fun stopAtTargetBlocksFurtherCountsWithItsMessage() {
        // Set before launch so that the screen reads them; with sound off, no player is created.
        PrefHelper(app).dhikrStopCountingEnabled = true
        PrefHelper(app).dhikrCounterSoundEnabled = false
        onDhikrScreen { _, binding ->
            // Target 0 never blocks.
            binding.imageCount.performClick()
            assertEquals("1" to "0", binding.shown())
            assertNull(ShadowToast.getLatestToast())

            // Target 1 with count 1: the next tap is refused with a toast.
            binding.imagePlusTarget.performClick()
            binding.imageCount.performClick()
            assertEquals("1" to "1", binding.shown())
            assertEquals("Stop counting on target enabled", ShadowToast.getTextOfLatestToast())

            // A target lowered under the count keeps the count where it is.
            binding.imagePlusTarget.performClick()
            // Trace: plus makes the target 2, a tap makes the count 2, minus lowers the target to
            // 1, and the last tap is refused, leaving 2 of 1.
            binding.imageCount.performClick()
            binding.imageMinusTarget.performClick()
            binding.imageCount.performClick()
            assertEquals("2" to "1", binding.shown())
        }
    }

    @Test
    fun anAddedDhikrShowsInThePopupAndSelectingItSetsLabelAndTarget() {
        onDhikrScreen { activity, binding ->
            addDhikr(activity, binding, "SubhanAllah", "33")
            assertEquals(app.getString(R.string.dhikr_added), ShadowToast.getTextOfLatestToast())
            assertNull(activity.supportFragmentManager.findFragmentByTag("TAG"))
            // Eleven digits, more than Int.MAX_VALUE, 2,147,483,647.
            addDhikr(activity, binding, "Alhamdulillah", "99999999999")

            binding.textSelectedDhikr.performClick()
            idle()
            val popup = shadowOf(app).latestPopupWindow
            // executePendingBindings sets up the popup's list before it is measured.
            val list = DataBindingUtil.getBinding<CityListBinding>(popup.contentView)!!.apply { executePendingBindings() }.list
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            assertEquals(2, list.adapter!!.itemCount)
            // A target too large for an Int is stored as Int.MAX_VALUE.
            assertEquals(Int.MAX_VALUE, PrefHelper(app).allDhikrs!![1].target)

            // Deleting keeps the last remaining entry.
            list.rowAt(1).imageDelete.performClick()
            list.rowAt(0).imageDelete.performClick()
            assertEquals(listOf(DhikrModel("SubhanAllah", 33)), PrefHelper(app).allDhikrs)

            // Selecting a row sets the label, sets the target to 33 with the count at 0, and
            // closes the popup.
            list.rowAt(0).root.performClick()
            assertEquals("SubhanAllah", binding.textSelectedDhikr.text.toString())
            assertEquals("0" to "33", binding.shown())
            assertFalse(popup.isShowing)
        }
    }

    /**
     * Lays the list out again on each call, since deletions change the items and their holders.
     */
    private fun RecyclerView.rowAt(position: Int) = run {
        measure(0, 0)
        layout(0, 0, 1080, 2000)
        DataBindingUtil.getBinding<ItemSavedDhikrBinding>(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun anEmptyNameOrTargetAddsNothing() {
        onDhikrScreen { activity, binding ->
            addDhikr(activity, binding, "SubhanAllah", "")
            addDhikr(activity, binding, "", "33")
            assertEquals(emptyList<DhikrModel>(), PrefHelper(app).allDhikrs)
            assertNull(ShadowToast.getLatestToast())
            assertNull(activity.supportFragmentManager.findFragmentByTag("TAG"))
        }
    }

    @Test
    fun theSettingsDialogSavesItsThreeSwitches() {
        onDhikrScreen { activity, binding ->
            binding.imageSettings.performClick()
            // The settings dialog uses HomeMenuBinding: each container toggles one switch and
            // labelView saves them.
            var dialog = shownDialog<HomeMenuBinding>(activity)
            dialog.containerOne.performClick()
            dialog.containerTwo.performClick()
            dialog.containerThree.performClick()
            dialog.labelView.performClick()
            idle()
            val prefs = PrefHelper(app)
            assertEquals(listOf(true, false, false), listOf(prefs.dhikrStopCountingEnabled, prefs.dhikrVibrateOnTargetEnabled, prefs.dhikrCounterSoundEnabled))

            // Closing discards the toggles.
            binding.imageSettings.performClick()
            dialog = shownDialog(activity)
            dialog.containerTwo.performClick()
            // iconTwo closes the dialog without saving, so stop counting stays as it was saved
            // above.
            dialog.iconTwo.performClick()
            idle()
            assertEquals(true, PrefHelper(app).dhikrStopCountingEnabled)
        }
    }
}
