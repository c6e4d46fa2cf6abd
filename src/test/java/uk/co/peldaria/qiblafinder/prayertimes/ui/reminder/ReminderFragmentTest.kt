/*
 * Drives MainActivity's reminder screen under Robolectric and checks that each tap reaches both
 * stores: the Room day and prayer-time databases, and the lists that PrefHelper reads. Each test
 * builds the activity and opens the screen from the home grid with openReminders. It then acts on
 * views found through their data-binding objects and waits with idleUntil, because Room delivers
 * results on its own threads while the main looper advances only when it is idled. resetStores
 * must finish before any test begins. storedRows and storedDays read the stores through LiveData
 * and expect six prayer rows and seven days.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.CompassBinding2
import app.ui.databinding.NavigationPanelBinding
import app.ui.databinding.PickerDialogBinding
import app.ui.databinding.PrayerTimesBinding
import app.ui.databinding.ReminderFragmentBinding
import app.ui.databinding.ReminderItemBinding
import app.ui.databinding.SelectableItemBinding
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.adhan.AdhanFragment
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayDataBase
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesDatabase

@RunWith(RobolectricTestRunner::class)
class ReminderFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Polls up to 100 times. Each round drains the main looper so posted LiveData and UI work
     * runs, checks done, then sleeps 50 ms so background threads can write. If done never holds,
     * it returns after about five seconds without failing, and the caller's assertion reports the
     * state.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Observes with observeForever, which needs no lifecycle owner, until at least size items
     * arrive. It then removes the observer so later reads in the same test start clean. If fewer
     * items ever arrive, it returns the last list seen, which may be the empty default.
     */
    private fun <T> LiveData<List<T>>.await(size: Int): List<T> {
        var value: List<T> = emptyList()
        val observer = Observer<List<T>> { value = it }
        observeForever(observer)
        idleUntil { value.size >= size }
        removeObserver(observer)
        return value
    }

    /**
     * Expects six prayer rows; the tests pick single rows by key, such as FAJR_KEY.
     */
    private fun storedRows() = ReminderPrayerTimesDatabase.getDatabase(context).reminderDao().observeAll().await(6)

    /**
     * Expects seven weekday rows, identified by Calendar dayId.
     */
    private fun storedDays() = ReminderDayDataBase.getDatabase(context).reminderDayDao().getDays().await(7)

    /** The stores outlive a test (static instances): every day is selected again and every row reset. */
    @Before
    fun resetStores() {
        // The view-model factory keeps the first test's application in a static; this test's one is to be used.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Exact alarms are allowed so a prayer toggle in most tests meets no exact-alarm prompt;
        // the prompt test turns this off after the reset has run.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val days = storedDays()
        val rows = storedRows()
        // The reads above finish on the test thread first; the DAO writes run on a separate
        // thread, and join blocks until all of them are stored, so no test starts before the reset
        // is complete.
        thread {
            // Every day is selected because the second test shows that with no day selected the
            // screen switches all prayers off and locks them.
            days.forEach { ReminderDayDataBase.getDatabase(context).reminderDayDao().saveDay(it.copy(isSelected = true)) }
            rows.forEach {
                // Each row keeps its key and other fields; only the fields the tests change are
                // put back.
                ReminderPrayerTimesDatabase.getDatabase(context).reminderDao()
                    .update(it.copy(selectedId = 1, adhanName = "", adhanPath = null, minBefore = 0, isEnabled = true))
            }
        }.join()
    }

    /**
     * Navigates as a user would. It finds the home screen inside the NavHostFragment, lays out its
     * grid so view holders exist, taps the first tile, and drains the looper so the navigation
     * runs. It returns the reminder fragment once timesList shows seven weekday chips and
     * secondaryList shows six prayer rows.
     */
    private fun openReminders(controller: ActivityController<MainActivity>): Fragment {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
        // Without a measure and layout pass, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        // The first tile is reminder (HomeViewModel's order).
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.reminderFragment, controller.get().navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment!!
        val binding = binding(fragment)
        // Both lists fill from Room asynchronously; tapping before they fill would find no holder
        // at the position.
        idleUntil { binding.timesList.adapter?.itemCount == 7 && binding.secondaryList.adapter?.itemCount == 6 }
        return fragment
    }

    private fun binding(fragment: Fragment) = DataBindingUtil.getBinding<ReminderFragmentBinding>(fragment.requireView())!!

    /**
     * Lays the list out in a 1080 x 3000 box on every call so the holder at position is bound; a
     * position outside the laid-out range makes the !! throw.
     */
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        measure(0, 0)
        layout(0, 0, 1080, 3000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun RecyclerView.row(position: Int) = DataBindingUtil.getBinding<ReminderItemBinding>(holder(position).itemView)!!

    /** Taps the chip of a weekday (Calendar day id). */
    private fun RecyclerView.tapDay(dayId: Int) {
        // Looks the chip up by dayId, not by position, so the test does not depend on the
        // adapter's order; an unknown id gives -1, and holder then fails.
        val position = (adapter as reminder.ReminderDayAdapter).currentList.indexOfFirst { it.dayId == dayId }
        DataBindingUtil.getBinding<SelectableItemBinding>(holder(position).itemView)!!.label.performClick()
    }

    /**
     * Calendar day id 2 is Monday. After the two taps, the test waits until PrefHelper shows both
     * changes, then checks Room as well: only Monday is off, which leaves six selected days, and
     * only Fajr's row is disabled.
     */
    @Test
    fun reminderTileOpensTheSettingsAndAToggledWeekdayAndPrayerAreSaved() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val binding = binding(openReminders(controller))
            // Monday off; Fajr, the first row, off.
            binding.timesList.tapDay(2)
            binding.secondaryList.row(0).onOffButton.performClick()

            val prefs = PrefHelper(context)
            idleUntil { prefs.allReminderDays?.single { it.dayId == 2 }?.isSelected == false && prefs.allReminderTimes?.first()?.isEnabled == false }
            assertFalse(storedDays().single { it.dayId == 2 }.isSelected)
            assertEquals(6, storedDays().count { it.isSelected })
            assertFalse(storedRows().single { it.key == "FAJR_KEY" }.isEnabled)
            // This check is positional: the preference list holds six entries with Fajr first, the
            // row that was tapped.
            assertEquals(listOf(false, true, true, true, true, true), prefs.allReminderTimes!!.map { it.isEnabled })
            assertFalse(prefs.allReminderDays!!.single { it.dayId == 2 }.isSelected)
        }
    }

    /**
     * Friday (Calendar id 6) starts as the only selected day, so one tap leaves no day selected.
     * Every stored row must then be disabled and all six switches turned off for input.
     */
    @Test
    fun withNoWeekdaySelectedEveryPrayerIsSwitchedOffAndTheSwitchesAreLocked() {
        // Read before the activity exists; the writes below override resetStores' all-selected
        // state on a separate thread, and join waits for them.
        val days = storedDays()
        // Only Friday stays selected; it is switched off on the screen.
        thread { days.forEach { ReminderDayDataBase.getDatabase(context).reminderDayDao().saveDay(it.copy(isSelected = it.dayId == 6)) } }.join()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val binding = binding(openReminders(controller))
            binding.timesList.tapDay(6)
            idleUntil { storedRows().none { it.isEnabled } }
            assertTrue(storedRows().none { it.isEnabled })
            // row(position) lays the list out on each call, so every holder up to the sixth is
            // bound.
            for (position in 0 until 6) assertFalse(binding.secondaryList.row(position).onOffButton.isEnabled)
        }
    }

    /**
     * The header's value text opens the picker for the snooze, which lands in PrefHelper. A row's
     * time text opens it for that prayer's minutes, which go to Room and show as "N min before".
     */
    @Test
    fun theMinutesPickerSetsTheSnoozeAndAPrayersMinutesBefore() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = binding(openReminders(controller))
            // Used for both pickers. The dialog sits on the activity's fragment manager under
            // NUMBER_PICKER_TAG, its value is set directly, and the subtitle text acts as the
            // confirm. Idling before and after lets the dialog appear and the result apply.
            fun pick(value: Int) {
                shadowOf(Looper.getMainLooper()).idle()
                val picker = activity.supportFragmentManager.findFragmentByTag("NUMBER_PICKER_TAG")!!
                val pickerBinding = DataBindingUtil.getBinding<PickerDialogBinding>(picker.requireView())!!
                pickerBinding.picker.value = value
                pickerBinding.subtitleText.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            binding.valueText.performClick()
            pick(15)
            // Checked right after the looper idles, with no waiting, unlike the Room minutes
            // below.
            assertEquals(15, PrefHelper(context).snoozeMinute)
            assertEquals("15 min", binding.valueText.text.toString())

            // Dhuhr's minutes before.
            binding.secondaryList.row(2).titleTime.performClick()
            pick(5)
            idleUntil { storedRows().single { it.key == "DHUHR_KEY" }.minBefore == 5 }
            assertEquals(5, storedRows().single { it.key == "DHUHR_KEY" }.minBefore)
            idleUntil { binding.secondaryList.row(2).titleTime.text == "5 min before" }
            assertEquals("5 min before", binding.secondaryList.row(2).titleTime.text.toString())
        }
    }

    /**
     * Both permissions start denied. The first prayer toggle shows the overlay prompt, whose
     * confirm button opens the overlay settings for this package. After that, the exact-alarm
     * prompt is present, and its primary label opens the exact-alarm settings. A second toggle
     * must skip the overlay prompt and show only the exact-alarm one.
     */
    @Test
    fun theOverlayPromptComesOnceThenTheExactAlarmPromptOpensTheAlarmSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        ShadowSettings.setCanDrawOverlays(false)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = binding(openReminders(controller))
            binding.secondaryList.row(0).onOffButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val overlay = activity.supportFragmentManager.findFragmentByTag("OVERLAY_PERMISSION_TAG")!!
            val overlayBinding = DataBindingUtil.getBinding<NavigationPanelBinding>(overlay.requireView())!!
            assertTrue(overlayBinding.title.text.isNotEmpty())
            overlayBinding.confirmButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so the later call sees only the
            // exact-alarm intent.
            val overlaySettings = shadowOf(activity).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.action)
            assertEquals(Uri.parse("package:${activity.packageName}"), overlaySettings.data)

            val exactAlarm = activity.supportFragmentManager.findFragmentByTag("EXACT_ALARM_PERMISSION_TAG")!!
            DataBindingUtil.getBinding<CompassBinding2>(exactAlarm.requireView())!!.primaryLabel.performClick()
            assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)
            shadowOf(Looper.getMainLooper()).idle()

            // Asked once: the next toggle only brings the exact-alarm prompt.
            binding.secondaryList.row(1).onOffButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("OVERLAY_PERMISSION_TAG"))
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("EXACT_ALARM_PERMISSION_TAG"))
        }
    }

    /**
     * Two adhan files are written and registered in PrefHelper. Tapping Asr's row opens the adhan
     * picker; choosing the second entry and saving returns to reminders. That screen must not play
     * its preview and must store Madinah's id, name and path on Asr's row.
     */
    @Test
    fun pickingAnAdhanStoresItOnThePrayersRow() {
        // Created under filesDir/adhan so the absolute paths given to AdhanModel point at files
        // that exist.
        val files = listOf("Makkah", "Madinah").map { name ->
            File(context.filesDir, "adhan/$name.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        }
        // Every sound can be played, the screen's preview of the sound level included.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        PrefHelper(context).allAdhanModels = listOf(
            AdhanModel(1, "Makkah", context.getString(R.string.api_base_url) + "adhans/1.wav", files[0].absolutePath),
            AdhanModel(2, "Madinah", context.getString(R.string.api_base_url) + "adhans/2.wav", files[1].absolutePath)
        )
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = binding(openReminders(controller))
            // Asr's row opens the adhan picker.
            binding.secondaryList.holder(3).itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.adhanFragment, activity.navController.currentDestination?.id)

            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val adhan = host.childFragmentManager.primaryNavigationFragment as AdhanFragment
            val list = adhan.requireView().findViewById<RecyclerView>(R.id.adhanRecycler)!!
            // The list fills from the saved models; the test takes position 1 to be Madinah, the
            // second model.
            idleUntil { list.adapter?.itemCount == 2 }
            list.holder(1).itemView.performClick()
            adhan.requireView().findViewById<TextView>(R.id.saveButton)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.reminderFragment, activity.navController.currentDestination?.id)
            // Coming back, the saved sound level is shown again without playing its preview.
            val reminders = host.childFragmentManager.primaryNavigationFragment!!
            // Reads the reminder fragment's private mediaPlayer field by reflection; if the field
            // is renamed, this lookup throws.
            val preview = reminders.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(reminders) as MediaPlayer
            assertFalse(shadowOf(preview).isReallyPlaying)

            idleUntil { storedRows().single { it.key == "ASR_KEY" }.selectedId == 2 }
            val asr = storedRows().single { it.key == "ASR_KEY" }
            assertEquals(2, asr.selectedId)
            assertEquals("Madinah", asr.adhanName)
            assertEquals(files[1].absolutePath, asr.adhanPath)
        }
    }
}
