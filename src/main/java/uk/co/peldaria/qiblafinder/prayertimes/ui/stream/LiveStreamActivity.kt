/*
 * Plays a live video in an embedded YouTube player, using a video id read from remote config under
 * the key "makkah_live_stream_id". onCreate inflates the layout and turns off automatic player
 * setup. It then attaches a fullscreen listener that swaps the inline player for a separate
 * container, and starts the player by hand with custom options. Once the player reports ready, it
 * loads and plays the video. Finally, the player view is registered as a lifecycle observer so it
 * follows the activity's lifecycle.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.stream

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import remoteconfig.RemoteConfig
import app.ui.databinding.YoutubePlayerBinding

class LiveStreamActivity : AppCompatActivity() {

    private lateinit var binding: YoutubePlayerBinding

    /**
     * Stays null until onReady stores the player instance.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * True only between onEnterFullscreen and onExitFullscreen.
     */
    private var fullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Automatic setup must be off so the explicit initialize call below can pass its own
        // options.
        binding.youtubePlayerView.enableAutomaticInitialization = false

        val remoteConfig = RemoteConfig.getInstance(this)
        val videoId = remoteConfig.getString("makkah_live_stream_id").orEmpty()

        // controls(1) shows the player controls and fullscreen(1) shows the fullscreen button,
        // which the listener below depends on.
        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()
        // Moves the player's fullscreen view into the container and back
        binding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                fullscreen = true
                binding.youtubePlayerView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.container.addView(fullscreenView)
            }

            override fun onExitFullscreen() {
                fullscreen = false
                binding.youtubePlayerView.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                // Clearing the container means the next fullscreen entry adds its view to an empty
                // container.
                binding.container.removeAllViews()
            }
        })
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@LiveStreamActivity.youTubePlayer = youTubePlayer
                // Starts playback from 0 seconds each time the player becomes ready.
                youTubePlayer.loadVideo(videoId, 0f)
                youTubePlayer.play()
            }
        },options)
        lifecycle.addObserver(binding.youtubePlayerView)
    }

}
