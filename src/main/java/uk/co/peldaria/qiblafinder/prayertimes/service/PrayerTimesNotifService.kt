/*
 * Runs a started Android service that keeps a notification of today's prayer times. A START intent
 * reads preferences and, when static prayer times are enabled, shows the notification in the
 * foreground and starts a coroutine cycle that re-posts it every minute. A STOP intent or
 * onDestroy ends the cycle through the shared stopped flag. PrefHelper must be created by a START
 * intent before any lookup runs.
 */
package uk.co.peldaria.qiblafinder.prayertimes.service

import prayer.alerts.PrayerNotifier
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.format.DateUtils
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class PrayerTimesNotifService : Service() {

    companion object {}

    /**
     * Read by each loop cycle and set by onDestroy and START, so a pending cycle ends itself
     * instead of being cancelled.
     */
    private var stopped = false

    private lateinit var prefHelper: PrefHelper

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Keeps the last stored entry whose date falls on today on this device, or null when none
     * matches or no list is stored.
     */
    private fun findTodayModel(): PrayerTimesDbModel? {
        var todayPrayerTime: PrayerTimesDbModel? = null
        prefHelper.allPrayerTimes?.forEach { prayerTimes ->
            val prayersDate = prayerTimes.date.substringBefore("T")
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(prayersDate)
            if (date != null && DateUtils.isToday(date.time)) {
                todayPrayerTime = prayerTimes
            }
        }

        return todayPrayerTime

    }

    /**
     * Each cycle is a new coroutine that relaunches itself only after a successful post, so one
     * missing day's entry ends the cycle until the next START intent.
     */
    private fun startUpdateLoop() {
        scope.launch {

            if (stopped) return@launch // stop requested before
            delay(60_000)               // 1 minute
            // Looked up again on every cycle, so the notification moves to the next day's entry
            // once the date changes.
            val todayPrayerTime = findTodayModel()
            if (todayPrayerTime != null && !stopped) {  // ensure still not stopped
                PrayerNotifier.showWithPermission(applicationContext, todayPrayerTime)
                startUpdateLoop()  // repost next cycle only if not stopped
            }
        }
    }


    override fun onDestroy() {
        stopped = true
        NotificationManagerCompat.from(this).cancel(PrayerNotifier.NOTIFY_ID)
        Log.d("PrayerTimesServiceLog", "onDestroy: xxxx1 startService")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent, as a sticky restart can deliver, matches neither action, so nothing is
        // started.
        if (intent?.action == "uk.co.peldaria.qiblafinder.prayertimes.STOP_SERVICE") {
            Log.d("PrayerTimesServiceLog", "xxxx1 onStartCommand: ACTION_STOP_SERVICE started")
            stopForeground(true)
            stopSelf()
        } else if (intent?.action == "uk.co.peldaria.qiblafinder.prayertimes.START_SERVICE") {
            Log.d("PrayerTimesServiceLog", "xxxx1 onStartCommand: ACTION_START_SERVICE started")
            stopped = false
            // Must be assigned here, before startUpdateLoop and findTodayModel use it.
            prefHelper = PrefHelper(this)
            if (prefHelper.showStaticPrayerTimes) {
                startUpdateLoop()
                val todayPrayerTime = findTodayModel()
                todayPrayerTime?.let {
                    startForeground(PrayerNotifier.NOTIFY_ID, PrayerNotifier.buildNotification(this, it))
                }

            }



        }
        return START_STICKY
    }


}
