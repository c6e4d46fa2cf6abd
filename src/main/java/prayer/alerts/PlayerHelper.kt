/*
 * Plays one audio file at a time from a file path through a single MediaPlayer it owns. play
 * ignores empty or missing paths, releases any earlier player, prepares the new one asynchronously
 * and starts it once prepared. stop halts and releases it.
 */
package prayer.alerts

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import java.io.File

class PlayerHelper(private val context: Context){
    private var player : MediaPlayer? = null

    private fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }

    private fun onError(
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        Log.e("PlayerHelperLog", "togglePlayer: mp error: what:$what extra:$extra")
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // completion listener, which is not set here.
        return false
    }

     fun stop() {
        player?.stop()
        player?.release()
        player = null
    }

    fun play(path:String?) {
        if (path.isNullOrEmpty()){
            Log.e("PlayerHelperLog", "togglePlayer: path is null" )
            return
        }
        if (!File(path).exists()) return
        // The previous player is released first, so two files never play through this instance at once.
        player?.release()
        player = MediaPlayer()
        val uri = Uri.parse(path)
        player?.setDataSource(context, uri)
        player?.prepareAsync()
        player?.setOnPreparedListener {
            onPrepared(it)
        }
        player?.setOnErrorListener { mp, what, extra ->
            onError(mp, what, extra)
        }
    }

    companion object
}
