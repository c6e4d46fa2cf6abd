/*
 * Handles the start, snooze and stop broadcasts for one prayer alert. Start either opens a
 * full-screen activity when overlay permission is granted, or posts notification 685, plays the
 * sound and reschedules all reminders. Snooze stops the sound, sets one alarm snoozeMinute later
 * and clears the notification, and stop only stops the sound and clears it. onReceive fills
 * prefHelper and the three adhan fields from the intent before the notification builders read
 * them, and the notification's buttons send the same fields back here.
 */
package uk.co.peldaria.qiblafinder.prayertimes.receiver

import prayer.alerts.AlarmHelper
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import java.text.Format
import java.text.SimpleDateFormat
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.AdhanTimeActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import app.util.DeviceUtils
import app.util.HijriDateFormatter
import app.util.OverlayPermissionHelper
import app.util.PrayerTimeCalculator

class ReminderReceiver : BroadcastReceiver() {
    /**
     * Assigned at the start of each valid onReceive; buildNotification and createRemoteViews read
     * it, so calling them earlier would throw.
     */
    private lateinit var prefHelper: PrefHelper

    private var adhanTitle: String? = null
    /**
     * Becomes -1 when the extra is absent, because of the getIntExtra default, and the snooze
     * branch treats -1 as having no alarm to repeat.
     */
    private var alarmRequestCode: Int? = null
    private var adhanPath: String? = null

    companion object {
        private const val TAG = "RemainderReceiverLog"
        /**
         * The action string is the only thing the when in onReceive uses to choose a path, so it
         * must match what the senders set.
         */
        private const val ACTION_START_REMINDER_SERVICE =
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_START_REMINDER_SERVICE"
        private const val ACTION_STOP_REMINDER_SERVICE =
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_STOP_REMINDER_SERVICE"
        private const val ACTION_SNOOZE_REMINDER_SERVICE =
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_SNOOZE_REMINDER_SERVICE"
        /**
         * Its value is the same as its name; the extra only marks that the app was opened from the
         * alert notification.
         */
        private const val ALERT_MAIN_ACTIVITY_INTENT_EXTRA = "prayer_times_adhan_event_name"
        /**
         * On Android 8 and later, a notification posted to a channel id that has not been
         * registered does not appear.
         */
        private const val STATIC_CHANNEL_ID = "reminder_service_static_channel_id"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when {
            context == null -> {
                Log.e(TAG, "onReceive: context is null")
            }

            intent == null -> {
                Log.e(TAG, "onReceive: intent is null")
            }

            else -> {
                prefHelper = PrefHelper(context)

                adhanTitle = intent.getStringExtra("adhanTitle")
                alarmRequestCode = intent.getIntExtra("alarmRequestCode", -1)
                adhanPath = intent.getStringExtra("adhanPath")

                Log.d(
                    TAG,
                    "onReceive: adhanTitle:$adhanTitle alarmRequestCode:$alarmRequestCode adhanPath:$adhanPath"
                )

                when (intent.action) {
                    // The sound stops even when no alarm is set, for example when alarmRequestCode
                    // is -1 or snoozeMinute is 0.
                    ACTION_SNOOZE_REMINDER_SERVICE -> {
                        Log.d(TAG, "onReceive: ACTION_SNOOZE_REMAINDER_SERVICE")
                        PrayerApp.stopAlertSound()
                        if (adhanTitle != null && alarmRequestCode != -1) {
                            if (prefHelper.snoozeMinute > 0) {
                                // With snoozeMinute 5, the alarm is set 5 minutes after the
                                // current minute count and reuses the same request code and title.
                                AlarmHelper.setUpAlarm(
                                    context = context,
                                    adhanTitle = adhanTitle!!,
                                    adhanPath = adhanPath,
                                    alarmRequestCode = alarmRequestCode!!,
                                    minutesAfter = prefHelper.snoozeMinute,
                                    prayerMinutes = PrayerTimeCalculator.getCurrentMinutes()
                                )
                            }
                        }
                        // The notification ID 685 must match the one used in notify below, or the
                        // snooze and stop buttons would leave the notification showing.
                        PrayerApp.getOrCreateNotificationManager(context).cancel(685)
                    }

                    ACTION_STOP_REMINDER_SERVICE -> {
                        Log.d(TAG, "onReceive: ACTION_STOP_REMAINDER_SERVICE")
                        PrayerApp.stopAlertSound()
                        PrayerApp.getOrCreateNotificationManager(context).cancel(685) // Use same ID here
                    }

                    ACTION_START_REMINDER_SERVICE -> {
                        Log.d(TAG, "onReceive: ACTION_START_REMAINDER_SERVICE")

                        // In this branch no notification, sound or rescheduling happens here.
                        if (OverlayPermissionHelper.hasOverlayPermission(context)) {
                            // Show overlay when permission granted
                            val intent = Intent(context, AdhanTimeActivity::class.java)
                            // A receiver's context is not an Activity, so starting an activity
                            // needs NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("adhanTitle", adhanTitle)
                            intent.putExtra("alarmRequestCode", alarmRequestCode)
                            intent.putExtra("adhanPath", adhanPath)
                            context.startActivity(intent)
                        } else {

                            // Show notification instead
                            PrayerApp.getOrCreateNotificationManager(context).notify(685, buildNotification(context))

                            // The builder sets no sound, so the alert audio only comes from this
                            // call.
                            PrayerApp.playAlertSound(context, adhanPath)

                            // Only schedule if we have valid data
                            if (prefHelper.allReminderDays != null && prefHelper.allReminderTimes != null && prefHelper.allPrayerTimes != null) {
                                AlarmHelper.scheduleAllReminders(
                                    context,
                                    prefHelper.allReminderDays!!,
                                    prefHelper.allReminderTimes!!,
                                    prefHelper.allPrayerTimes!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buildNotification(context: Context): Notification {
        // The launch intent can be null, and the safe call then skips the extra.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        intent?.putExtra(ALERT_MAIN_ACTIVITY_INTENT_EXTRA, ALERT_MAIN_ACTIVITY_INTENT_EXTRA)

        // This request code differs from 213230 and 213240, so the tap action and the button
        // actions never share a PendingIntent.
        val activityPendingIntent = PendingIntent.getActivity(
            context, 213220, intent, DeviceUtils.getPendingIntentFlags()
        )

        val remoteViewPair = createRemoteViews(
            context, R.layout.remote_view_prayer_time, R.layout.remote_view_prayer_time_big
        )

        return NotificationCompat.Builder(context, STATIC_CHANNEL_ID)
            .setSmallIcon(R.drawable.promotion_reminder)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(
                if (prefHelper.isReminderVibrationEnabled) longArrayOf(500L, 500L, 500L, 500L) else longArrayOf(0L, 0L, 0L, 0L)
            )
            .setSound(null)
            .setCustomContentView(remoteViewPair.first)
            .setCustomBigContentView(remoteViewPair.second)
            .setContentIntent(activityPendingIntent)
            .setOngoing(false)
            .setAutoCancel(true)
            .build()
    }


    /**
     * Fills a collapsed and an expanded layout with the same city, Hijri date, title, clock and
     * buttons, and returns them in that order.
     */
    private fun createRemoteViews(context: Context, layoutId: Int, expandedLayoutId: Int): Pair<RemoteViews, RemoteViews> {
        val remoteViews = RemoteViews(context.packageName, layoutId)
        val expandedRemoteViews = RemoteViews(context.packageName, expandedLayoutId)

        remoteViews.setTextViewText(
            R.id.text_city_date, "${prefHelper.curCityModel?.cityName}, " + HijriDateFormatter.getTodayHijriDate()
        )
        remoteViews.setTextViewText(R.id.text_prayer_title, adhanTitle)

        expandedRemoteViews.setTextViewText(
            R.id.text_city_date, "${prefHelper.curCityModel?.cityName}, " + HijriDateFormatter.getTodayHijriDate()
        )
        expandedRemoteViews.setTextViewText(R.id.text_prayer_title, adhanTitle)

        // The 24-hour pattern gives, for example, 05:12, and the digits follow the locale that
        // HijriDateFormatter supplies.
        val timeFormat: Format = SimpleDateFormat("HH:mm", HijriDateFormatter.getLocalizedLocale())

        // Shows the time when the notification was built, not the prayer time.
        remoteViews.setTextViewText(R.id.text_cur_time, timeFormat.format(System.currentTimeMillis()))
        // Both views ask for the same request code and action, so the second request returns the
        // same PendingIntent, with its extras replaced through FLAG_UPDATE_CURRENT.
        remoteViews.setOnClickPendingIntent(
            R.id.text_snooze, createActionIntent(context, ACTION_SNOOZE_REMINDER_SERVICE, 213230)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.text_stop, createActionIntent(context, ACTION_STOP_REMINDER_SERVICE, 213240)
        )

        expandedRemoteViews.setTextViewText(R.id.text_cur_time, timeFormat.format(System.currentTimeMillis()))
        expandedRemoteViews.setOnClickPendingIntent(
            R.id.text_snooze, createActionIntent(context, ACTION_SNOOZE_REMINDER_SERVICE, 213230)
        )
        expandedRemoteViews.setOnClickPendingIntent(
            R.id.text_stop, createActionIntent(context, ACTION_STOP_REMINDER_SERVICE, 213240)
        )

        return Pair(remoteViews, expandedRemoteViews)
    }

    private fun createActionIntent(
        context: Context, action: String, reqCode: Int
    ): PendingIntent {
        // Explicitly targets this receiver and copies the current fields, so a button press comes
        // back with the same adhan data that the snooze branch needs.
        val actionIntent = Intent(context, ReminderReceiver::class.java)
        actionIntent.putExtra("adhanTitle", adhanTitle)
        actionIntent.putExtra("alarmRequestCode", alarmRequestCode)
        actionIntent.putExtra("adhanPath", adhanPath)
        actionIntent.action = action
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        // On API 23 and later, FLAG_IMMUTABLE is added; Android 12 and later require every
        // PendingIntent to declare whether it is mutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        return PendingIntent.getBroadcast(context, reqCode, actionIntent, flag)
    }

}
