/*
 * Ties the radio service's lifetime to its player notification: a posted notification is only
 * logged, while a cancelled one stops the service.
 */
package app.radio

import android.app.Notification
import android.util.Log

import com.google.android.exoplayer2.ui.PlayerNotificationManager

import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.player.RadioService

class RadioNotificationListener(private val radioService: RadioService) :
    PlayerNotificationManager.NotificationListener {

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        // The service stops whether the user dismissed the notification or it was cancelled some
        // other way.
        radioService.stopSelf()
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        Log.d("RadioNotification", "onNotificationPosted: ")
        super.onNotificationPosted(notificationId, notification, ongoing)

    }
}
