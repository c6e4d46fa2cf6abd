/*
 * Gives the player notification its tap action, title and large icon for a list of radio stations.
 * Each title request also reports the current item index to the caller.
 */
package app.radio

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.util.DeviceUtils

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel

import res.DrawableIds
import res.StringIds

class RadioMediaDescriptionAdapter(
    private val context: Context, private val radios: List<RadioModel>?,
    private val onIndexChanged: (Int) -> Unit
) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Tapping the notification opens MainActivity with request code 0, using flags from
     * DeviceUtils.
     */
    override fun createCurrentContentIntent(player: Player) =
        PendingIntent.getActivity(
            context, 0,
            Intent(context, MainActivity::class.java),
            DeviceUtils.getPendingIntentFlags()
        )

    override fun getCurrentContentText(player: Player): CharSequence? {
        return null
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        // The index is reported on every title request, so the callback may get the same index
        // more than once.
        onIndexChanged(player.currentMediaItemIndex)
        // Falls back to a default title when there is no list or no name for the current item
        return radios?.get(player.currentMediaItemIndex)?.radioName ?: context.getString(StringIds.radio_default_title)
    }

    override fun getCurrentLargeIcon(
        player: Player, callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        // The icon is decoded at once and returned directly, so the callback is never used.
        return BitmapFactory.decodeResource(context.resources, DrawableIds.app_icon)
    }
}
