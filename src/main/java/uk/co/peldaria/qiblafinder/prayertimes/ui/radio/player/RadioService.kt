/*
 * A bound Android service that plays a list of radio stations, read from Paper storage, as one
 * ExoPlayer playlist and exposes play state and the selected station index as LiveData. onCreate
 * registers the broadcast receiver, loads the list, adds one playlist entry per station and
 * prepares the player in repeat-all mode. onStartCommand then attaches the error listener, a media
 * session and a player notification, and seeks to the stored index. Clients bind through
 * LocalBinder and call the control methods, which move the player and post the new state; the
 * receiver and the error listener only post to isPlayingLiveData.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio.player

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.radio.RadioMediaDescriptionAdapter
import app.radio.RadioNotificationListener
import app.util.DeviceUtils

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import io.paperdb.Paper

import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel

class RadioService : Service() {
    private var player: ExoPlayer? = null
    private var radioList: List<RadioModel>? = null
    private var notificationManager: PlayerNotificationManager? = null
    /**
     * On a playback error this posts false, so observers stop showing the player as playing, and
     * logs the message.
     */
    private val playerListener = object : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            isPlayingLiveData.postValue(false)
            Log.e("RadioServiceLog", "onPlayerError.message: ${error.message}")
        }

    }
    private var session: MediaSessionCompat? = null
    private var sessionConnector: MediaSessionConnector? = null
    /**
     * Written with postValue everywhere, so any thread may update it. It has no initial value, so
     * observers receive nothing until the first change.
     */
    val isPlayingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at 0 and is set through .value, which LiveData allows only on the main thread.
     * onStartCommand seeks to it with !!, so it must never hold null.
     */
    val currentIndex = MutableLiveData(0)

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }


    fun pausePlayback() {
        player?.setPlayWhenReady(false)
        player?.pause()
        isPlayingLiveData.postValue(false)
    }

    /**
     * With REPEAT_MODE_ALL the player also reports a next item on the last station, so skipping
     * from the last station wraps to index 0.
     */
    fun skipToNext() {
        if (player?.hasNextMediaItem() == true) {
            player?.seekToNextMediaItem()
            // The index is read back from the player instead of adding one, so a wrap-around is
            // also reflected.
            currentIndex.value = player?.currentMediaItemIndex
        }
    }

    fun skipToPrevious() {
        if (player?.hasPreviousMediaItem() == true) {
            player?.seekToPreviousMediaItem()
            currentIndex.value = player?.currentMediaItemIndex
        }
    }

    /**
     * Branches on the player's own isPlaying, not on isPlayingLiveData, so the LiveData may differ
     * from it but does not steer the toggle.
     */
    fun togglePlayback() {
        if (player?.isPlaying == true) {
            player?.setPlayWhenReady(false)
            player?.pause()
            isPlayingLiveData.postValue(false)
        } else {
            player?.setPlayWhenReady(true)
            player?.play()
            isPlayingLiveData.postValue(true)
        }
    }

    /**
     * Selecting a different station seeks to its start, and the rest then acts as a toggle.
     * Calling playAt(2) while station 2 plays pauses it; calling it again resumes.
     */
    fun playAt(index: Int) {
        val currentIndex = currentIndex.value
        if (currentIndex == null || currentIndex != index) {
            this.currentIndex.value = index

            // The !! holds because the value was set on the line above.
            player?.seekTo(this.currentIndex.value!!, 0)
        }
        if (player?.isPlaying == true) {
            pausePlayback()
        } else {
            player?.setPlayWhenReady(true)
            player?.play()
            isPlayingLiveData.postValue(true)
        }
    }


    /**
     * Returns the service instance itself, so clients in the same process call its methods
     * directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RadioService = this@RadioService
    }

    override fun onBind(intent: Intent): IBinder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, registering a receiver needs an explicit export flag.
            registerReceiver(playbackReceiver, controlFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(playbackReceiver, controlFilter)
        }

        // A null result means no list is stored, and the service then asks to stop itself.
        radioList = Paper.book().read("radioList")
        if (radioList == null) {
            stopSelf();
        }
        // Initialize the ExoPlayer instance
        player = ExoPlayer.Builder(this).build()
        // Each station becomes exactly one playlist entry in list order, so a list position equals
        // a media item index, which currentIndex and playAt depend on.
        radioList?.let { list ->
            for (item in list) {
                // https MP3 streams are played directly, everything else as HLS
                if (item.streamUrl.contains(".mp3") && item.streamUrl.contains("https")) {
                    player?.addMediaItem(MediaItem.fromUri(item.streamUrl))
                } else {
                    player?.addMediaSource(createHlsSource(item.streamUrl))
                }
            }
        }
        player?.prepare()
        player?.repeatMode = Player.REPEAT_MODE_ALL
    }

    private fun createHlsSource(streamUrl: String): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
        return hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(streamUrl))
    }

    /**
     * The notification and session are detached before the player is released, and the receiver
     * registered in onCreate is removed.
     */
    override fun onDestroy() {
        notificationManager?.setPlayer(null)
        sessionConnector?.setPlayer(null)
        session?.release()
        player?.release()
        unregisterReceiver(playbackReceiver)
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start command adds the one listener again only after removing it.
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
        // Tapping the session or notification opens MainActivity with the extra static_menu_key
        // set to 999.
        val sessionActivityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java)
                .apply {
                    putExtra(
                        "static_menu_key",
                        999
                    )
                },
            DeviceUtils.getPendingIntentFlags()
        )
        // A repeated start command first lets go of the session and notification it made before.
        sessionConnector?.setPlayer(null)
        session?.release()
        notificationManager?.setPlayer(null)
        // Each start command builds a fresh active session tied to the activity intent above.
        val mediaSession = MediaSessionCompat(this, "QURAN_RADIO_TAG").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }

        val mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setPlayer(player)
        session = mediaSession
        sessionConnector = mediaSessionConnector

        // The description adapter gets the station list and a callback that writes an index into
        // currentIndex.
        val notificationManagerBuilder = PlayerNotificationManager.Builder(
            this,
            2131,
            NOTIFICATION_CHANNEL_ID
        )
            .setMediaDescriptionAdapter(
                RadioMediaDescriptionAdapter(
                    this,
                    radioList
                ) { index ->
                    currentIndex.value = index
                })
            .setNotificationListener(RadioNotificationListener(this)).setChannelNameResourceId(
                app.res.R.string.common_google_play_services_notification_channel_name
            )
            .setChannelDescriptionResourceId(app.res.R.string.common_google_play_services_notification_channel_description)
            .setChannelImportance(NotificationManager.IMPORTANCE_LOW)
            .build().apply {
                setSmallIcon(app.res.R.drawable.common_full_open_on_phone)
                setPriority(Notification.PRIORITY_HIGH)
                setVisibility(Notification.VISIBILITY_PUBLIC)
                setUseFastForwardAction(false)
                setUseRewindAction(false)

                setMediaSessionToken(mediaSession.sessionToken)
                // Stored in the field so onDestroy and the next start command can detach it.
                notificationManager = this
            }

        notificationManager!!.setPlayer(player)
        // Puts the player on the stored station so the notification and session show it.
        // START_STICKY asks the system to restart the service after it is killed.
        player?.seekTo(currentIndex.value!!, 0)
        return START_STICKY
    }

    /**
     * Mirrors the three notification actions into isPlayingLiveData only; the player itself is not
     * touched here.
     */
    private val playbackReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                PLAY_ACTION -> {
                    isPlayingLiveData.postValue(true)
                }
                PAUSE_ACTION -> {
                    isPlayingLiveData.postValue(false)
                }
                STOP_ACTION -> {
                    isPlayingLiveData.postValue(false)
                }
            }
        }
    }

    companion object {
        private const val PLAY_ACTION = "com.google.android.exoplayer.play"
        private const val PAUSE_ACTION = "com.google.android.exoplayer.pause"
        private const val STOP_ACTION = "com.google.android.exoplayer.stop"
        private const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
        /**
         * Matches only the play, pause and stop actions that playbackReceiver handles.
         */
        private val controlFilter = IntentFilter().apply {

            addAction(PAUSE_ACTION)
            addAction(STOP_ACTION)
            addAction(PLAY_ACTION)
        }
    }
}
