/*
 * Plays a bundled sound resource once with a fresh MediaPlayer per call, which resets and releases
 * itself when playback completes.
 */
package prayer.alerts

import android.content.Context
import android.media.MediaPlayer

object SoundPlayer {
    fun play(context: Context, resId:Int){
        val mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer.setOnCompletionListener {
            releasePlayer(it)
        }
        mediaPlayer.start()


    }

    private fun releasePlayer(mediaPlayer: MediaPlayer) {
        mediaPlayer.reset()
        mediaPlayer.release()
    }
}
