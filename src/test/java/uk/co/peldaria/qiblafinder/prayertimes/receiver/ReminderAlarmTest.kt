/*
 * Tests the reminder path. Turning a prayer on in the reminder screen schedules an alarm, and
 * ReminderReceiver handles its start, snooze and stop actions by showing or cancelling
 * notification 685 and playing or stopping the adhan. BootReceiver arms saved reminders again, and
 * AdhanTimeActivity shows the prayer and snoozes it. setUp resets process-wide statics, sets the
 * framework clock to the host's, registers media so ShadowMediaPlayer can play, and stores a week
 * of times, tomorrow as the only reminder day and Dhuhr as the only reminder time. The tests read
 * the playing player back through PrayerApp.createMediaPlayer(context, null).
 */
package uk.co.peldaria.qiblafinder.prayertimes.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.PrayerTimeRowBinding
import app.ui.databinding.PrayerTimesBinding
import app.ui.databinding.ReminderFragmentBinding
import app.ui.databinding.ReminderItemBinding
import app.util.PrayerTimeCalculator
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource
import prayer.alerts.AlarmHelper
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.AdhanTimeActivity
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayDataBase
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Getters, so each use takes the shadow of the service as it is at that moment rather than one
     * captured when the class was built.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * The action the scheduled alarm's intent carries and that ReminderReceiver handles as the
     * start of a reminder.
     */
    private val start = "uk.co.peldaria.qiblafinder.prayertimes.ACTION_START_REMINDER_SERVICE"
    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); `% 7 + 1` gives the next day and wraps
     * Saturday: 7 % 7 + 1 = 1, and Monday 2 gives 3.
     */
    private val tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1
    /**
     * The single reminder time stored in setUp; the inexact-alarm test also hands it straight to
     * AlarmHelper.
     */
    private val dhuhr = ReminderPrayerTimesModel("DHUHR_KEY", "Dhuhr", 12000, 1, "", null, 0, true)

    /**
     * Background work such as Room delivers to the main looper, so the looper is run, then the
     * thread sleeps 50 ms, at most 100 times (about five seconds). On timeout it returns quietly
     * and leaves the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * observeForever lets the LiveData deliver without a lifecycle owner. The observer is removed
     * after at least `size` items have arrived, or after the timeout, which gives back whatever
     * was last seen, possibly an empty list.
     */
    private fun <T> LiveData<List<T>>.await(size: Int): List<T> {
        var value: List<T> = emptyList()
        val observer = Observer<List<T>> { value = it }
        observeForever(observer)
        idleUntil { value.size >= size }
        removeObserver(observer)
        return value
    }

    /** Today's stored row and the next six, Dhuhr at 12:05 (minute 725). */
    private fun week(): List<PrayerTimesDbModel> = (0..6).map { offset ->
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(System.currentTimeMillis() + offset * 86_400_000L))
        // Each date is now plus `offset` whole days of 86,400,000 ms, formatted in the default
        // time zone, with "T00:00" appended as the stored date field.
        PrayerTimesDbModel("${date}T00:00", "1", "London", "GB", "05:00", 300, "06:10", 370, "12:05", 725,
            "15:20", 920, "17:40", 1060, "19:10", 1150, "3")
    }

    @Before
    fun setUp() {
        // The factory keeps its instance in the static _instance field; clearing it by reflection
        // makes view models in this test use this test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // PrayerApp keeps one notification manager and one player for the process; this test's are to be used.
        for (name in listOf("notificationManager", "mediaPlayer")) PrayerApp::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // The framework's clock (DateUtils.isToday) starts at 1970 under Robolectric.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Exact alarms are allowed here, so scheduled alarms get a zero window; the inexact-alarm
        // test turns this off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val defaultSound = Uri.parse("android.resource://${context.packageName}/${app.sound.CounterSounds.defaultSound}")
        // ShadowMediaPlayer can only prepare a data source that has registered media info; this
        // registers the default sound with a 60,000 ms duration and no preparation delay, so it is
        // still playing when the assertions run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, defaultSound), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val prefs = PrefHelper(context)
        // Tomorrow is the only selected day, Dhuhr the only reminder time, and no city is stored.
        prefs.allPrayerTimes = week()
        prefs.allReminderDays = listOf(app.reminder.ReminderDayModel(tomorrow, "Tomorrow", true))
        prefs.allReminderTimes = listOf(dhuhr)
        prefs.curCityModel = null
    }

    /**
     * Minute 725 is 12 × 60 + 5, today's 12:05 in millis; one day is added because tomorrow is the
     * only selected day.
     */
    private fun dhuhrTomorrow() = PrayerTimeCalculator.getTimeMillisForMinutes(725) + 86_400_000L

    /**
     * The null is cast to String? so Kotlin picks the putExtra(String, String) overload.
     */
    private fun startIntent() = Intent(context, ReminderReceiver::class.java).setAction(start)
        .putExtra("adhanTitle", "Dhuhr").putExtra("alarmRequestCode", 12001).putExtra("adhanPath", null as String?)

    @Test
    fun aPrayerSwitchedOnIsScheduledForItsTimeAndFiresItsNotification() {
        // Only tomorrow is selected and every prayer is off; Dhuhr is switched on on the screen.
        val days = ReminderDayDataBase.getDatabase(context).reminderDayDao().getDays().await(7)
        // await waits until Room has filled both databases, seven day rows and six prayer rows.
        val rows = ReminderPrayerTimesDatabase.getDatabase(context).reminderDao().observeAll().await(6)
        // The updates run on a separate thread and are joined before the activity starts, since
        // Room by default rejects database access on the main thread.
        thread {
            days.forEach { ReminderDayDataBase.getDatabase(context).reminderDayDao().saveDay(it.copy(isSelected = it.dayId == tomorrow)) }
            rows.forEach { ReminderPrayerTimesDatabase.getDatabase(context).reminderDao().update(it.copy(isEnabled = false, minBefore = 0, adhanPath = null)) }
        }.join()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            // Measuring and laying out the grid at 1080 by 4000 px makes it create view holders,
            // so position 0, the tile that opens the reminder screen, can be clicked.
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = DataBindingUtil.getBinding<ReminderFragmentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.secondaryList
            // The reminder list fills from Room asynchronously, so the looper is polled until all
            // six prayer rows are there before it is laid out.
            idleUntil { list.adapter?.itemCount == 6 }
            list.measure(0, 0)
            list.layout(0, 0, 1080, 3000)
            // Position 2 is Dhuhr's row; clicking its switch turns that prayer on.
            DataBindingUtil.getBinding<ReminderItemBinding>(list.findViewHolderForAdapterPosition(2)!!.itemView)!!.onOffButton.performClick()
            // Scheduling is waited for by polling until an alarm exists at tomorrow's Dhuhr.
            idleUntil { alarms.scheduledAlarms.any { it.triggerAtTime == dhuhrTomorrow() } }
        }
        // `single` also fails if the switch armed a second alarm for the same time.
        val alarm = alarms.scheduledAlarms.single { it.triggerAtTime == dhuhrTomorrow() }
        // RTC_WAKEUP with a zero window is an exact wall-clock alarm that wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(0L, alarm.windowLengthMs)
        // savedIntent is the broadcast the alarm's PendingIntent sends when it fires; the receiver
        // reads its action and request code.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(start, fired.action)
        assertEquals(12001, fired.getIntExtra("alarmRequestCode", 0))

        // At its time the alarm's broadcast shows notification 685 and plays the adhan.
        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission (set just above) the receiver posts the notification instead
        // of opening AdhanTimeActivity.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        val notification = notifications.getNotification(685)
        // The notification uses custom RemoteViews; applying them into a FrameLayout inflates real
        // views whose texts can be read.
        val shown = notification.contentView.apply(context, FrameLayout(context))
        assertEquals(fired.getStringExtra("adhanTitle"), shown.findViewById<TextView>(R.id.text_prayer_title)!!.text.toString())
        assertEquals(context.getString(R.string.reminder_snooze), shown.findViewById<TextView>(R.id.text_snooze)!!.text.toString())
        // The player handed back is the one already started by the broadcast, so isPlaying shows
        // the adhan began.
        assertTrue(PrayerApp.createMediaPlayer(context, null)!!.isPlaying)
    }

    @Test
    fun withOverlayPermissionTheAlarmOpensTheAdhanScreenInstead() {
        ShadowSettings.setCanDrawOverlays(true)
        // With overlay permission, the receiver opens the adhan screen and posts no notification.
        ReminderReceiver().onReceive(context, startIntent())
        // The screen is started from the application context, so it is read from the application's
        // shadow.
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(AdhanTimeActivity::class.java.name, opened.component!!.className)
        assertEquals("Dhuhr", opened.getStringExtra("adhanTitle"))
        assertNull(notifications.getNotification(685))
    }

    @Test
    fun snoozeArmsTheAlarmAgainAfterTheSnoozeMinutesAndStopClears() {
        ShadowSettings.setCanDrawOverlays(false)
        PrefHelper(context).snoozeMinute = 10
        ReminderReceiver().onReceive(context, startIntent())
        assertNotNull(notifications.getNotification(685))
        // The expected time is today's current minute plus 10: at 14:37, minute 877 becomes 887,
        // which is 14:47 today in millis.
        val snoozeAt = PrayerTimeCalculator.getTimeMillisForMinutes(PrayerTimeCalculator.getCurrentMinutes() + 10)
        // Snooze cancels the notification, stops the player and arms one alarm at the snooze time
        // with request code 12001.
        ReminderReceiver().onReceive(context, startIntent().setAction("uk.co.peldaria.qiblafinder.prayertimes.ACTION_SNOOZE_REMINDER_SERVICE"))
        assertNull(notifications.getNotification(685))
        assertFalse(PrayerApp.createMediaPlayer(context, null)!!.isPlaying)
        val again = alarms.scheduledAlarms.single { it.triggerAtTime == snoozeAt }
        assertEquals(12001, shadowOf(again.operation).savedIntent.getIntExtra("alarmRequestCode", 0))

        // A fresh start shows the notification again, and the stop action cancels it with no new
        // alarm checked.
        ReminderReceiver().onReceive(context, startIntent())
        assertNotNull(notifications.getNotification(685))
        ReminderReceiver().onReceive(context, startIntent().setAction("uk.co.peldaria.qiblafinder.prayertimes.ACTION_STOP_REMINDER_SERVICE"))
        assertNull(notifications.getNotification(685))
    }

    @Test
    fun theNextAlarmPlaysItsOwnAdhanOnceThePreviousHasFinished() {
        ShadowSettings.setCanDrawOverlays(false)
        val (egypt, aqsa) = listOf("Egypt", "Al-Aqsa").map { java.io.File(context.filesDir, "adhan/$it.mp3").path }
        // Both files are registered with a 1,500 ms duration, so the first adhan can finish within
        // the two seconds of looper time below.
        for (path in listOf(egypt, aqsa)) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(1_500, 0))
        ReminderReceiver().onReceive(context, startIntent().putExtra("adhanPath", egypt))
        // Letting 2 s pass runs the first adhan to its end; its completion removes the
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(notifications.getNotification(685))

        // A sound level of 30 is expected to reach the player as a volume of 0.3.
        PrefHelper(context).reminderSoundLevel = 30
        ReminderReceiver().onReceive(context, startIntent().putExtra("adhanPath", aqsa))
        val player = shadowOf(PrayerApp.createMediaPlayer(context, null))
        // isReallyPlaying reads the shadow's own state; the second alarm's player is on the
        // Al-Aqsa file, not the Egypt one.
        assertTrue(player.isReallyPlaying)
        assertEquals(DataSource.toDataSource(context, Uri.parse(aqsa)), player.dataSource)
        assertEquals(0.3f, player.leftVolume, 0.001f)
    }

    @Test
    fun bootArmsTheSavedRemindersAgain() {
        // Boot arms exactly one alarm, at tomorrow's Dhuhr, from the days and times saved in
        // prefs.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf(dhuhrTomorrow()), alarms.scheduledAlarms.map { it.triggerAtTime })
    }

    @Test
    fun withoutExactAlarmPermissionTheAlarmIsInexact() {
        // Without exact-alarm permission the same schedule still fires at Dhuhr, but with a
        // non-zero window.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        AlarmHelper.scheduleAllReminders(context, PrefHelper(context).allReminderDays!!, listOf(dhuhr), week())
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(dhuhrTomorrow(), alarm.triggerAtTime)
        assertTrue(alarm.windowLengthMs != 0L)
    }

    @Test
    fun theAdhanScreenShowsThePrayerAndSnoozes() {
        PrefHelper(context).snoozeMinute = 5
        Robolectric.buildActivity(AdhanTimeActivity::class.java, startIntent().setClass(context, AdhanTimeActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            // The activity's content root is a prayer-time row layout: textSubtitle shows the
            // prayer, textValue snoozes and textExtra stops.
            val binding = PrayerTimeRowBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
            assertEquals("Dhuhr", binding.textSubtitle.text.toString())
            val player = PrayerApp.createMediaPlayer(context, null)!!
            assertTrue(player.isPlaying)
            // Computed before the click, from the current minute plus 5, as in the receiver's
            // snooze.
            val snoozeAt = PrayerTimeCalculator.getTimeMillisForMinutes(PrayerTimeCalculator.getCurrentMinutes() + 5)
            binding.textValue.performClick()
            assertTrue(activity.isFinishing)
            // Snoozing leaves just the one alarm at the snooze time, and the activity finishes.
            assertEquals(listOf(snoozeAt), alarms.scheduledAlarms.map { it.triggerAtTime })
            // The stopped player is not handed out again: the next alarm gets a new one.
            assertNotSame(player, PrayerApp.createMediaPlayer(context, null))
        }
    }

    @Test
    fun backStopsTheAdhanScreensSoundAndStopClosesTheScreenWithNoSound() {
        val adhanScreen = startIntent().setClass(context, AdhanTimeActivity::class.java)
        Robolectric.buildActivity(AdhanTimeActivity::class.java, adhanScreen).setup().use { controller ->
            val player = shadowOf(PrayerApp.createMediaPlayer(context, null))
            assertTrue(player.isReallyPlaying)
            // Back is pressed, then the activity is run down to destroy; afterwards the player
            // must no longer be playing.
            controller.get().onBackPressedDispatcher.onBackPressed()
            controller.pause().stop().destroy()
            assertFalse(player.isReallyPlaying)
        }
        // A sound file that can't be read gives no player.
        val missing = java.io.File(context.filesDir, "adhan/missing.mp3").path
        Robolectric.buildActivity(AdhanTimeActivity::class.java, Intent(adhanScreen).putExtra("adhanPath", missing)).setup().use { controller ->
            val activity = controller.get()
            // Tapping textExtra still finishes the screen although no player was made for the
            // unreadable file.
            PrayerTimeRowBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)).textExtra.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
