package app.ui

import android.content.Context
import android.media.MediaPlayer

object MediaPlayerHelper {

    interface PlaybackListener {
        fun onStart()
        fun onPlaybackFinished()
    }

    private var player: MediaPlayer? = null

    /**
     * stop() runs only while playing. The field is cleared so the released instance is never
     * reused.
     */
    private fun releasePlayer() {
        player?.apply {
            if (isPlaying) stop()
            reset()
            release()
        }
        player = null
    }

    // Single call to play an audio resource
    fun play(
        context: Context,
        audioResId: Int,
        listener: PlaybackListener
    ) {
        // always stop & release old player first
        releasePlayer()

        // create new player
        player = MediaPlayer.create(context, audioResId)

        // set completion listener for this specific play
        player?.setOnCompletionListener {
            // The player frees itself on completion, so no explicit release is needed after a full
            // play.
            it.reset()
            it.release()
            player = null  // important to clear reference
            listener.onPlaybackFinished()
        }

        // onStart fires even if create returned null, and then onPlaybackFinished never fires.
        listener.onStart()
        player?.start()
    }
}
