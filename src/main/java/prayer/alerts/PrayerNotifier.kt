/*
 * Shows an ongoing, silent notification listing today's prayer times, with the current prayer
 * highlighted and the time left until the next one, and starts or stops PrayerTimesNotifService to
 * match. The public entry points updateWithPermission and showWithPermission first go through
 * PermissionUtils.requestPermission, then post through updateNotification or showNotification.
 * Both posting paths build the notification with buildNotification, which gets its two layouts
 * from buildRemoteViews. setNotificationEnabled saves the user's choice in PrefHelper, then either
 * refreshes or stops the service and cancels. NOTIFY_ID and the channel id string are shared by
 * every post, cancel and channel call, so they must stay in step.
 */
package prayer.alerts

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.quran.resources.IntentUtils
import app.quran.resources.PermissionUtils
import app.quran.resources.ColorIds
import app.quran.resources.DrawableIds
import app.quran.resources.LayoutIds
import app.quran.resources.StringIds
import app.quran.resources.ViewIds
import app.util.DeviceUtils
import app.util.HijriDateFormatter
import app.util.NotifTextFormatter
import app.util.PrayerTimeCalculator
import app.util.ServiceUtils
import java.text.SimpleDateFormat
import java.util.TimeZone
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.service.PrayerTimesNotifService

object PrayerNotifier {
    /**
     * One fixed id is used for every notify and cancel, so each post replaces the previous
     * notification instead of adding another.
     */
    const val NOTIFY_ID: Int = 194632

    /**
     * Implemented by the caller of handleNotificationClick, which invokes it when the activity was
     * opened from this notification.
     */
    interface OnPrayerNotifClickListener {
        fun onPrayerTimesNotifClick()
    }

    private fun updateNotification(context: Context, todayPrayerTimes: PrayerTimesDbModel, isPermissionGranted: Boolean) {

        // This stored flag is written by setNotificationEnabled before it calls in here, so
        // turning the setting off stops all later refreshes.
        if (!PrefHelper(context).showStaticPrayerTimes) {
            return
        }

        // Channels exist only from Android 8 onward; creating one with an existing id is allowed,
        // so this can run on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(createChannel())
        }

        // Without permission the post is skipped, but the service below is still started.
        if (PermissionUtils.hasPermission(context)) {
            NotificationManagerCompat.from(context.applicationContext)
                .notify(NOTIFY_ID, buildNotification(context, todayPrayerTimes))
        }

        val serviceIntent = Intent(context, PrayerTimesNotifService::class.java).apply {
            action = "uk.co.peldaria.qiblafinder.prayertimes.START_SERVICE"
        }

        val stopServiceIntent = Intent(context, PrayerTimesNotifService::class.java).apply {
            action = "uk.co.peldaria.qiblafinder.prayertimes.STOP_SERVICE"
        }

        // A running service is stopped first so it restarts with fresh times
        if (ServiceUtils.isServiceRunning(context)) {
            Log.d(
                "TimesStaticNotifLog",
                "createNotif: service is running and stop it"
            )
            // The cancel uses the same NOTIFY_ID, so it also removes the notification posted just
            // above before the stop request is sent.
            NotificationManagerCompat.from(context).cancel(NOTIFY_ID)
            context.startService(stopServiceIntent)
        }
        // The start request is sent in both branches, so while the setting is on every update ends
        // with the service being started.
        context.startService(serviceIntent)
    }

    // Builds the collapsed and expanded notification views
    private fun buildRemoteViews(
        context: Context,
        collapseResId: Int,
        expandResId: Int,
        todayPrayerTimes: PrayerTimesDbModel
    ): Pair<RemoteViews, RemoteViews> {
        // The result is a duration, so formatting it as HH:mm in UTC prints hours and minutes with
        // no local offset added; for example, 5,400,000 ms becomes "01:30".
        val millis = PrayerTimeCalculator.getMillisUntilNextPrayer(todayPrayerTimes)
        val timeFormatter = SimpleDateFormat(
            "HH:mm",
            HijriDateFormatter.getLocalizedLocale()
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // On failure the text becomes empty, and the isNotBlank check below then leaves the
        // next-prayer line blank.
        val formattedTime = try {
            timeFormatter.format(millis)
        } catch (e: Exception) {
            ""
        }

        val nextPrayer = PrayerTimeCalculator.getNextPrayerName(context, todayPrayerTimes)
        val upNextText = context.getString(StringIds.nextPrayerIn)
        // The string resource is a format string whose placeholder takes the next prayer's name;
        // ": HH:mm" is appended to it below.
        val upNextRemaining = String.format(upNextText, nextPrayer)

        // Both layouts receive the same texts and colors, so each must contain every view id used
        // in the maps below.
        val views = RemoteViews(context.packageName, collapseResId)
        val largeViews = RemoteViews(context.packageName, expandResId)

        val texts = mapOf(
            ViewIds.cityDate to "${todayPrayerTimes.cityName}, ${HijriDateFormatter.getTodayHijriDate()}",
            ViewIds.nextPrayerTime to if (formattedTime.isNotBlank()) "$upNextRemaining: $formattedTime" else "",
            ViewIds.fajrName to context.getString(StringIds.fajr),
            ViewIds.fajrTime to todayPrayerTimes.fajr,
            ViewIds.sunriseName to context.getString(StringIds.sunrise),
            ViewIds.sunriseTime to todayPrayerTimes.sunrise,
            ViewIds.dhuhrName to context.getString(StringIds.dhuhr),
            ViewIds.dhuhrTime to todayPrayerTimes.dhuhr,
            ViewIds.asrName to context.getString(StringIds.asr),
            ViewIds.asrTime to todayPrayerTimes.asr,
            ViewIds.maghribName to context.getString(StringIds.maghrib),
            ViewIds.maghribTime to todayPrayerTimes.maghrib,
            ViewIds.ishaName to context.getString(StringIds.isha),
            ViewIds.ishaTime to todayPrayerTimes.isha
        )
        // Each value is written to the collapsed and the expanded view alike.
        texts.forEach { (id, value) ->
            views.setTextViewText(id, value)
            largeViews.setTextViewText(id, value)
        }

        // Highlights for collapsed and expanded
        val highlightColor = ContextCompat.getColor(context, ColorIds.highlight)
        val normalColor = ContextCompat.getColor(context, ColorIds.normal)
        // Each prayer is highlighted from its own time until the next prayer's time, with "00:01"
        // and "23:59" closing the day for Fajr and Isha. For example, at 14:00 with Dhuhr at 12:30
        // and Asr at 15:45, only the two Dhuhr entries are true. Name and time rows use the same
        // range.
        val highlightMap = mapOf(
            ViewIds.fajrName to PrayerTimeCalculator.isWithinTimeRange("00:01", todayPrayerTimes.sunrise),
            ViewIds.fajrTime to PrayerTimeCalculator.isWithinTimeRange("00:01", todayPrayerTimes.sunrise),
            ViewIds.sunriseName to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.sunrise, todayPrayerTimes.dhuhr),
            ViewIds.sunriseTime to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.sunrise, todayPrayerTimes.dhuhr),
            ViewIds.dhuhrName to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.dhuhr, todayPrayerTimes.asr),
            ViewIds.dhuhrTime to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.dhuhr, todayPrayerTimes.asr),
            ViewIds.asrName to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.asr, todayPrayerTimes.maghrib),
            ViewIds.asrTime to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.asr, todayPrayerTimes.maghrib),
            ViewIds.maghribName to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.maghrib, todayPrayerTimes.isha),
            ViewIds.maghribTime to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.maghrib, todayPrayerTimes.isha),
            ViewIds.ishaName to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.isha, "23:59"),
            ViewIds.ishaTime to PrayerTimeCalculator.isWithinTimeRange(todayPrayerTimes.isha, "23:59")
        )
        // Every id is assigned a color on each build, so a row highlighted earlier goes back to
        // normal once its range has passed.
        highlightMap.forEach { (id, highlight) ->
            views.setTextColor(id, if (highlight) highlightColor else normalColor)
            largeViews.setTextColor(id, if (highlight) highlightColor else normalColor)
        }

        // The order matters: buildNotification uses first as the collapsed view and second as the
        // expanded view.
        return Pair(views, largeViews)
    }

    /**
     * Unlike updateNotification, this posts directly, with no preference check, no channel
     * creation, no hasPermission check and no service start.
     */
    private fun showNotification(context: Context, todayPrayerTimes: PrayerTimesDbModel, isPermissionGranted: Boolean) {

        NotificationManagerCompat.from(context)
            .notify(NOTIFY_ID, buildNotification(context, todayPrayerTimes))
    }

    fun setNotificationEnabled(
        context: Context,
        checked: Boolean,
        todayPrayerTimes: PrayerTimesDbModel
    ) {
        val prefHelper = PrefHelper(context)
        // The preference is saved before updateWithPermission runs, so the check in
        // updateNotification sees the new value.
        prefHelper.showStaticPrayerTimes = checked
        if (checked) {
            updateWithPermission(context, todayPrayerTimes)
        } else {
            val serviceIntent = Intent(context, PrayerTimesNotifService::class.java).apply {
                action = "uk.co.peldaria.qiblafinder.prayertimes.STOP_SERVICE"
            }
            // When the setting is turned off, the service is sent its stop action and the
            // notification is removed by the shared id.
            context.startService(serviceIntent)
            NotificationManagerCompat.from(context)
                .cancel(NOTIFY_ID)
        }
    }

    fun updateWithPermission(context: Context, todayPrayerTimes: PrayerTimesDbModel) {
        // The post happens only inside this callback, so it runs whenever PermissionUtils reports
        // a result.
        PermissionUtils.requestPermission(context) { isPermissionGranted ->
            updateNotification(context, todayPrayerTimes, isPermissionGranted)
        }
    }

    fun buildNotification(context: Context, todayPrayerTimes: PrayerTimesDbModel): Notification {

        // getLaunchIntentForPackage can return null, which is why the extra is added with a safe
        // call. The value 11 under "static_menu_key" is what handleNotificationClick checks for.
        val notifIntent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                putExtra(
                    "static_menu_key", 11
                )
            }
        IntentUtils.checkIntent(notifIntent)

        // A fixed request code means each rebuild refers to the same PendingIntent identity; how
        // its extras are updated depends on the flags from DeviceUtils.
        val pendingIntent = PendingIntent.getActivity(
            context,
            213211,
            notifIntent,
            DeviceUtils.getPendingIntentFlags()
        )

        val widgets = buildRemoteViews(
            context, LayoutIds.prayerTimesNotif, LayoutIds.prayerTimesNotifLarge, todayPrayerTimes
        )

        val minutesUntilNextPrayer = PrayerTimeCalculator.getMinutesUntilNextPrayer(todayPrayerTimes)

        // The channel id must match the one in createChannel. Silent and only-alert-once keep
        // repeated refreshes quiet, and ongoing without auto-cancel keeps the notification from
        // being dismissed by a tap.
        val builder = NotificationCompat
            .Builder(context, "prayer_times_static_channel_id")
            .setSmallIcon(DrawableIds.prayerTimesNotifIcon)
            .setSubText(NotifTextFormatter.format(minutesUntilNextPrayer))
            .setPriority(1)
            .setSound(null)
            .setSilent(true)
            .setOnlyAlertOnce(true)
            .setCustomContentView(widgets.first)
            .setCustomBigContentView(widgets.second)
            .setContentIntent(pendingIntent)
            .setOngoing(true).setAutoCancel(false)
        return builder.build()
    }

    /**
     * Requires Android 8 or later and is only called behind the SDK check in updateNotification.
     * After a channel exists, its importance and sound are fixed from the app's side.
     */
    fun createChannel(): NotificationChannel {
        val channel = NotificationChannel(
            "prayer_times_static_channel_id",
            "prayer_times_static_channel_name",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.setSound(null, null)
        return channel
    }

    fun handleNotificationClick(activity: Activity, onPrayerNotifClickListener: OnPrayerNotifClickListener) {
        // The presence of this string extra, or the menu key set in buildNotification, marks the click.
        if (activity.intent.getStringExtra("prayer_times_static_event_name") != null ||
            activity.intent.getIntExtra("static_menu_key", -1) == 11
        ) {
            onPrayerNotifClickListener.onPrayerTimesNotifClick()
        }
    }

    fun showWithPermission(context: Context, todayPrayerTimes: PrayerTimesDbModel) {
        // This follows the same permission-first route as updateWithPermission, but it posts
        // through showNotification.
        PermissionUtils.requestPermission(context) { isPermissionGranted ->
            showNotification(context, todayPrayerTimes, isPermissionGranted)
        }
    }
}
