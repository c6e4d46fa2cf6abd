/*
 * Handles the three reminder broadcasts. Start posts notification 685, plays the adhan and re-arms
 * the reminder alarms. Stop silences the sound and removes the notification, and snooze does the
 * same but may first schedule a later alarm. onReceive copies adhanTitle, alarmRequestCode and
 * adhanPath from the intent into fields, and buildNotification, buildRemoteViews and
 * createPendingIntent read those fields, so they must run after that copy. The notification's
 * Snooze and Stop buttons are broadcasts back to this receiver carrying the same three extras;
 * that is how later broadcasts know which alarm and sound they refer to.
 */
package uk.co.peldaria.qiblafinder.prayertimes.receiver

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import java.text.SimpleDateFormat
import java.util.Locale
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.helper.AlarmHelper
import uk.co.peldaria.qiblafinder.prayertimes.helper.PreferenceHelper
import uk.co.peldaria.qiblafinder.prayertimes.utils.LocationUtils
import uk.co.peldaria.qiblafinder.prayertimes.utils.SoundUtils
import uk.co.peldaria.qiblafinder.prayertimes.utils.TextFormatter

class RemainderReceiver : BroadcastReceiver() {

    /**
     * Set anew in each onReceive; it is lateinit, so reading it before that assignment throws.
     */
    private lateinit var prefHelper: PreferenceHelper
    /**
     * -1 when the intent has no such extra; the snooze branch treats -1 as missing.
     */
    private var adhanTitle: Int? = null
    private var alarmRequestCode: Int? = null
    /**
     * Null when the intent carries no path; passed as is to PrayerApp.getMediaPlayer and forwarded
     * in the button intents.
     */
    private var adhanPath: String? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent only logs and returns, so nothing is posted, played or
        // scheduled.
        val contextNew = context ?: run {
            Log.e("RemainderReceiverLog", "onReceive: context is null")
            return
        }
        val intentNew = intent ?: run {
            Log.e("RemainderReceiverLog", "onReceive: intent is null")
            return
        }
        prefHelper = PreferenceHelper(contextNew)
        // These fields must be filled before buildNotification, which builds button intents from
        // them.
        adhanTitle = intentNew.getIntExtra("adhanTitle", -1)
        alarmRequestCode = intentNew.getIntExtra("alarmRequestCode", -1)
        adhanPath = intentNew.getStringExtra("adhanPath")

        Log.d(
            "RemainderReceiverLog",
            "onReceive: adhanTitle:" + adhanTitle + " alarmRequestCode:" + alarmRequestCode + " adhanPath:" + adhanPath
        )

        when (intentNew.action) {
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_START_REMAINDER_SERVICE" -> {
                Log.d("RemainderReceiverLog", "onReceive: ACTION_START_REMAINDER_SERVICE")
                // Runs the block with the PrayerApp object as appServices.
                PrayerApp.also { appServices ->
                    appServices.getNotificationManager(contextNew).notify(685, buildNotification(contextNew))
                    appServices.getMediaPlayer(contextNew, adhanPath).start()
                    // Stored volume is a percentage
                    val volume = prefHelper.getVolume().toFloat() / 100
                    // The same factor goes to both channels, e.g. a stored 75 gives 0.75f left and
                    // right.
                    appServices.getMediaPlayer(contextNew, adhanPath).setVolume(volume,volume)
                    // When the sound ends, onPlaybackComplete removes the notification, so the
                    // reminder clears itself.
                    appServices.getMediaPlayer(contextNew, adhanPath).setOnCompletionListener { mediaPlayer -> onPlaybackComplete(contextNew,mediaPlayer) }

                    // Alarms are re-armed only when all three stored values exist; the getters are
                    // called again below and asserted non-null.
                    if (prefHelper.getRemainderDays() != null && prefHelper.getRemainderPrayerTimes() != null && prefHelper.getPrayerTimes() != null) {
                        val days = prefHelper.getRemainderDays()!!
                        val times = prefHelper.getRemainderPrayerTimes()!!
                        val prayerTimes = prefHelper.getPrayerTimes()!!
                        AlarmHelper.setRemainderPrayerTimesAlarms(
                            contextNew,
                            days,
                            times,
                            prayerTimes
                        )
                    }
                }
            }

            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_STOP_REMAINDER_SERVICE" -> {
                Log.d("RemainderReceiverLog", "onReceive: ACTION_STOP_REMAINDER_SERVICE")
                // The sound stops before the notification is cancelled.
                stopPlayer(contextNew)
                PrayerApp.getNotificationManager(contextNew).cancel(685)
            }

            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_SNOOZE_REMAINDER_SERVICE" -> {
                Log.d("RemainderReceiverLog", "onReceive: ACTION_SNOOZE_REMAINDER_SERVICE")
                stopPlayer(contextNew)
                // A snooze alarm is scheduled only when both extras came with the intent and the
                // stored duration is positive; otherwise the branch just silences and cancels.
                if (adhanTitle != -1 && alarmRequestCode != -1) {
                    if (prefHelper.getSnoozeDuration() > 0) {
                        AlarmHelper.setSnoozeStaticAlarm(
                            contextNew,
                            adhanTitle = adhanTitle!!,
                            adhanPath = adhanPath,
                            alarmRequestCode = alarmRequestCode!!,
                            snoozeDuration = prefHelper.getSnoozeDuration(),
                            soundNumber = SoundUtils.getSoundNumber()
                        )
                    }
                }
                // Cancelled in every case, whether or not a snooze was scheduled.
                PrayerApp.getNotificationManager(contextNew).cancel(685)
            }
        }
    }

    private fun buildNotification(context: Context): Notification {
        val pm = context.packageManager
        // The app's launch intent with a marker extra opens the app when the notification body is
        // tapped; if it is null, the safe call skips the extra.
        val intent = pm.getLaunchIntentForPackage(context.packageName)
        intent?.putExtra(
            "prayer_times_adhan_event_name",
            "prayer_times_adhan_event_name"
        )

        // Request code 21322 differs from the button codes 21323 and 21324.
        val pendingIntent = PendingIntent.getActivity(
            context,
            21322,
            intent,
            TextFormatter.getPendingIntentFlags()
        )
        val contentViews = buildRemoteViews(
            context,
            R.layout.notification_remainder_prayer_times,
            R.layout.notification_big_remainder_prayer_times
        )
        // With vibration on, the pattern waits 500 ms, vibrates 500 ms, pauses 500 ms and vibrates
        // 500 ms; with it off, every value is 0. Sound is null because the adhan plays through the
        // media player instead. Auto-cancel removes the notification on tap.
        val builder =
            NotificationCompat.Builder(context, "remainder_service_static_channel_id").setSmallIcon(R.drawable.ic_launcher_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(if (prefHelper.isVibrationEnabled()) longArrayOf(
                    500,
                    500,
                    500,
                    500
                ) else longArrayOf(0, 0, 0, 0))
                .setSound(null)
                .setCustomContentView(contentViews.first)
                .setCustomBigContentView(contentViews.second)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
        return builder.build()
    }

    /**
     * Builds an explicit broadcast to this class with the three current fields and the given
     * action. FLAG_UPDATE_CURRENT makes a later call with the same request code and action replace
     * the extras of the existing PendingIntent. FLAG_IMMUTABLE is added from API 23.
     */
    private fun createPendingIntent(
        context: Context,
        action: String,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, RemainderReceiver::class.java)
        intent.putExtra("adhanTitle", adhanTitle)
        intent.putExtra("alarmRequestCode", alarmRequestCode)
        intent.putExtra("adhanPath", adhanPath)

        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Fills the collapsed and expanded layouts with identical text and click targets. The time
     * shown is when the broadcast arrived, formatted HH:mm (e.g. 05:42), not a stored prayer time.
     */
    private fun buildRemoteViews(
        context: Context,
        layout: Int,
        bigLayout: Int
    ): Pair<RemoteViews, RemoteViews> {
        val statusBarLayout = RemoteViews(context.packageName, layout)
        val bigStatusBarLayout = RemoteViews(context.packageName, bigLayout)

        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        statusBarLayout.setTextViewText(R.id.tv_city_name_remainder, prefHelper.getCity()?.cityName + ", " +LocationUtils.getCountryName())
        statusBarLayout.setTextViewText(R.id.tv_prayer_name_remainder, TextFormatter.getPrayerName(context, adhanTitle))
        statusBarLayout.setTextViewText(R.id.tv_prayer_time_remainder, timeFormat.format(System.currentTimeMillis()))

        bigStatusBarLayout.setTextViewText(R.id.tv_city_name_remainder, prefHelper.getCity()?.cityName + ", " +LocationUtils.getCountryName())
        bigStatusBarLayout.setTextViewText(R.id.tv_prayer_name_remainder, TextFormatter.getPrayerName(context, adhanTitle))
        bigStatusBarLayout.setTextViewText(R.id.tv_prayer_time_remainder, timeFormat.format(System.currentTimeMillis()))

        // The snooze and stop intents use separate request codes and actions, so each button keeps
        // its own PendingIntent.
        val pendingIntentSnooze = createPendingIntent(
            context,
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_SNOOZE_REMAINDER_SERVICE",
            21323
        )
        val pendingIntentStop = createPendingIntent(
            context,
            "uk.co.peldaria.qiblafinder.prayertimes.ACTION_STOP_REMAINDER_SERVICE",
            21324
        )
        statusBarLayout.setOnClickPendingIntent(R.id.tv_snooze_remainder, pendingIntentSnooze)
        statusBarLayout.setOnClickPendingIntent(R.id.tv_stop_remainder, pendingIntentStop)

        bigStatusBarLayout.setOnClickPendingIntent(R.id.tv_snooze_remainder, pendingIntentSnooze)
        bigStatusBarLayout.setOnClickPendingIntent(R.id.tv_stop_remainder, pendingIntentStop)

        return Pair(statusBarLayout, bigStatusBarLayout)
    }

    /**
     * Stops and releases the player from PrayerApp only while it is playing; if playback has
     * already ended, nothing is done here.
     */
    private fun stopPlayer(context: Context) {
        val mediaPlayer = PrayerApp.getMediaPlayer(context, adhanPath)
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }

    /**
     * Called when playback finishes; it removes the reminder notification so it does not outlast
     * the sound.
     */
    private fun onPlaybackComplete(context: Context, mediaPlayer: MediaPlayer) {
        PrayerApp.getNotificationManager(context).cancel(685)
    }
}
