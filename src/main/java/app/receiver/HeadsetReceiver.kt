/*
 * Pauses the recitation service when a headset is unplugged or audio is about to become noisy and
 * records this in pausedByHeadset; on plug-in it resumes only if that flag is set, so playback
 * paused for other reasons stays paused.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.util.Logger
import com.tordanex.android.utils.services.RecitationService

class HeadsetReceiver(private val service: RecitationService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_HEADSET_PLUG == intent.action) {
            // The headset plug broadcast sends state 0 for unplugged and 1 for plugged; -1 here
            // means the extra was absent.
            when (val state = intent.getIntExtra("state", -1)) {
                0 -> {
                    service.pause()
                    service.settings.pausedByHeadset = true
                }

                1 -> if (service.settings.pausedByHeadset) {
                    service.settings.pausedByHeadset = false
                    service.resume()
                }

                else -> Logger.log("Headset state: $state")
            }
        } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            service.pause()
            service.settings.pausedByHeadset = true
        }
    }
}
