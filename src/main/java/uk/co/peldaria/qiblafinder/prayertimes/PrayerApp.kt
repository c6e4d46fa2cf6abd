/*
 * Sets up the whole process when it starts and keeps process-wide shared objects in its companion:
 * a lazily made notification manager and channel, one alert MediaPlayer, and two cached native
 * ads. onCreate wires navigation, logging, remote config defaults, tracking, storage, purchases,
 * attribution, notifications and saved reminder alarms in a fixed order, then ends with
 * initAppComponents. The playback helpers share the single mediaPlayer field: playAlertSound gets
 * it from createMediaPlayer, its completion cancels a notification, and stopAlertSound releases
 * it. When a remote flag allows, lifecycle callbacks track the resumed activity, and a network
 * observer can show the offline dialog on that activity.
 */
package uk.co.peldaria.qiblafinder.prayertimes

import adformat.AdType
import admodule.AdModuleConfig
import admodule.NativeModuleConfig
import admost.sdk.base.AdMostRemoteConfig
import ads.ApplovinAdBuilder
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import attribution.AttributionSetup
import com.adjust.sdk.AdjustAttribution
import com.app.learn_quran.LearnMainActivity
import com.tordanex.android.activities.QuranMainActivity
import com.tordanex.android.utils.app.AppInitializer
import com.tordanex.android.utils.app.AppStartup
import com.tordanex.android.utils.app.NightModeUtils
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import crash.CrashHandler
import dialog.DhikrEntryDialog
import dialog.DhikrTargetDialog
import dialog.PrayerSettingsDialog
import download.Downloader
import com.utils.dialogs.ExitDialog
import dialogs.CompassModel
import dialogs.NavigationModel
import io.paperdb.Paper
import language.LanguageDialog
import logging.LogMode
import logging.Logger
import nativead.PrayerTimesApi
import network.NetworkObserver
import network.NetworkState
import notification.Builder as NotificationBuilder
import paywall.SubscriptionDialogFragment
import remoteconfig.RemoteConfig
import res.ColorIds
import app.sound.CounterSounds
import res.DrawableIds
import res.StringIds
import screens.NavigationSetup
import startup.Initializer
import com.tordanex.android.utils.app.AppDirs
import tracking.Tracker
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.dialog.ConnectionDialog
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeFragment
import uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.QiblaFragment
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.NumberPickerDialogFragment
import uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment
import uk.co.peldaria.qiblafinder.prayertimes.ui.subs.SubsManagementFragment
import app.receiver.ConnectivityReceiver
import app.util.LocationListenerHolder
import app.util.RemoteConfigDefaults
import prayer.alerts.AlarmHelper

/**
 * Acts as its own activity lifecycle callbacks, but onCreate registers them only when
 * "connection_dialog_enabled" is true. Without that flag, currentActivity stays null and no
 * offline dialog is shown on resume.
 */
class PrayerApp : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Set on resume and cleared on pause, so it is non-null only while an activity is in the
     * foreground; handleNetworkState reads it to find where to show the dialog.
     */
    private var currentActivity: Activity? = null

    /**
     * State here is process-wide and outlives any activity; the notification manager and the two
     * ad getters build their object on the first call and return the cached one after that.
     */
    companion object {
        // --- Ad Configuration Modules ---
        private val adModuleConfig = AdModuleConfig(
            "module_inters_enabled",
            "module_top_enabled",
            "module_bottom_enabled"
        )

        private val nativeModuleConfig = NativeModuleConfig(
            "module_native_enabled"
        )

        fun getAdModuleConfig(): AdModuleConfig = adModuleConfig

        fun getNativeModuleConfig(): NativeModuleConfig = nativeModuleConfig

        // --- Notification & Audio ---
        private var notificationManager: NotificationManager? = null
        /**
         * The single shared player for alert sounds; createMediaPlayer, playAlertSound and
         * stopAlertSound all read and replace it.
         */
        private var mediaPlayer: MediaPlayer? = null

        // --- Ad State ---
        private var nativeBannerAd: PrayerTimesApi? = null
        /**
         * Built once by their getters and then kept for the life of the process.
         */
        private var exitNativeAd: PrayerTimesApi? = null


        /**
         * Creates the channel only on the first call and only on Android 8.0 (API 26) or later,
         * where channels exist; later calls return the cached manager without touching the
         * channel. The channel's sound is set to null, so posts to it play no channel sound.
         */
        fun getOrCreateNotificationManager(context: Context): NotificationManager {
            if (notificationManager == null) {
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "reminder_service_static_channel_id",
                        "reminder_service_static_channel_name",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    channel.setSound(null, null)
                    notificationManager?.createNotificationChannel(channel)

                }
            }
            return notificationManager!!
        }

        /**
         * Reuses the cached player only while it plays; one that is not playing (a finished adhan)
         * is released, so soundUri and the saved volume apply to a new player. Returns null if
         * MediaPlayer.create fails to prepare the uri.
         */
        fun createMediaPlayer(context: Context, soundUri: String?): MediaPlayer? {
            // A finished or stopped player reports isPlaying as false; with no player the
            // expression is null, which is not false, so that case falls through to creation
            // below.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
            if (mediaPlayer == null) {
                // A null soundUri falls back to the app's bundled default sound resource.
                val uri = if (soundUri != null) Uri.parse(soundUri)
                    else Uri.parse("android.resource://${context.packageName}/${CounterSounds.defaultSound}")
                // The saved level is scaled to MediaPlayer's 0..1 volume range: a level of 75
                // gives 0.75f on both channels.
                val volume = PrefHelper(context).reminderSoundLevel / 100f
                // MediaPlayer.create returns a prepared player or null; on null the ?. call below
                // skips the volume and null is returned.
                mediaPlayer = MediaPlayer.create(context, uri)
                mediaPlayer?.setVolume(volume, volume)
            }
            return mediaPlayer
        }

        /**
         * The first caller's activity goes into the builder and into its location listener; later
         * calls return the cached ad and ignore the activity they pass.
         */
        fun getNativeBannerAd(activity: Activity): PrayerTimesApi {
            if (nativeBannerAd == null) {
                nativeBannerAd = ApplovinAdBuilder.Builder(activity)
                    .setConfigKeys(
                        "applovin_native_banner_enabled",
                        "applovin_native_banner_zone_id"
                    )
                    .setPlacement("main_native_banner")
                    .setAdType(AdType.NATIVE_BANNER)
                    .setPreload(true)
                    .setLocationListener(LocationListenerHolder.getLocationListener(activity))
                    .build()
                    .apply {
                        setBackgroundColor(ColorIds.primary)
                    }
            }
            return nativeBannerAd!!
        }

        /**
         * Same lazy pattern as the banner, but with the large native format and its own enable and
         * zone keys.
         */
        fun getExitNativeAd(activity: Activity): PrayerTimesApi {
            if (exitNativeAd == null) {
                exitNativeAd = ApplovinAdBuilder.Builder(activity)
                    .setConfigKeys(
                        "exit_native_enabled",
                        "applovin_native_zone_id"
                    )
                    .setPlacement("main_native_xl")
                    .setAdType(AdType.NATIVE_XL)
                    .setPreload(true)
                    .setLocationListener(LocationListenerHolder.getLocationListener(activity))
                    .build()
                    .apply {
                        setBackgroundColor(ColorIds.primary)
                    }
            }
            return exitNativeAd!!
        }

        /**
         * Takes the player from createMediaPlayer, so if one is still playing it is started again
         * with its old sound and alertPath has no effect. If no player can be created, mediaPlayer
         * becomes null and nothing plays. Any exception is printed and swallowed.
         */
        fun playAlertSound(context: Context, alertPath: String?) {
            try {
                mediaPlayer = createMediaPlayer(context, alertPath)
                mediaPlayer?.start()
                // mp is the completed player; cancelNotification ignores it and uses only the
                // context.
                mediaPlayer?.setOnCompletionListener { mp ->
                    cancelNotification(context, mp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Acts only on a playing player; a finished one is left for createMediaPlayer to release
         * on its next call.
         */
        fun stopAlertSound() {
            try {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    // A released player cannot be started again, so a new one is created next time
                    mediaPlayer = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Cancels the notification with id 685 through the shared manager, which creates the
         * manager and its channel if no earlier call has.
         */
        private fun cancelNotification(context: Context, mp: MediaPlayer?) {
            getOrCreateNotificationManager(context).cancel(685)
        }

        /**
         * Target of the attribution listener; a null attribution sends a null Adjust id. It needs
         * Purchases.configure to have run, which onCreate does before AttributionSetup starts.
         */
        private fun applyAdjustAttribution(attribution: AdjustAttribution?) {
            Purchases.sharedInstance.collectDeviceIdentifiers()
            Purchases.sharedInstance.setAdjustID(attribution?.adid)
        }

        /**
         * Only a lost connection reacts. The offline dialog needs a foreground FragmentActivity, so
         * it is skipped while everything is paused.
         */
        private fun handleNetworkState(app: PrayerApp, state: NetworkState) {
            // Takes the app as a parameter because the companion has no instance of its own from
            // which to read currentActivity.
            if (state == NetworkState.NETWORK_UNAVAILABLE) {
                // Read when the state is emitted, so a loss during a pause is not replayed later;
                // the resume check in showOfflineDialogIfDisconnected reports it instead.
                val activity = app.currentActivity
                if (activity is FragmentActivity) {
                    ConnectionDialog.show(activity, null)
                }
            }
        }
    }

    /**
     * Runs on every activity resume: while offline, the offline dialog shows.
     */
    private fun showOfflineDialogIfDisconnected(activity: Activity?) {
        // A null activity or one that is not a FragmentActivity is skipped without checking the
        // network.
        if (activity == null) return
        if (activity !is FragmentActivity) return
        // Checks the current state directly instead of waiting for the observer, so a connection
        // lost while the app was in the background is reported on return.
        val isConnected = ConnectivityReceiver.isConnected(this)
        if (!isConnected) ConnectionDialog.show(activity, null)
    }

    /**
     * Called from attachBaseContext, ahead of onCreate, so filesDir and the night mode are set
     * before every other startup step.
     */
    private fun initStorage(context: Context) {
        AppDirs.filesDir = context.filesDir
        applyNightMode(context)
    }

    private fun initAppComponents() {
        AppInitializer.init(this)
        AppStartup.start(this)
        // From Android 9, WebView data directories cannot be shared between processes. Any process
        // other than the main one, whose name equals packageName, therefore gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Installed last in onCreate, so a crash during an earlier startup step reaches the
        // previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
    }

    private fun applyNightMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(NightModeUtils.getNightMode(context))
    }

    override fun attachBaseContext(base: Context) {
        // Uses base because the application's own context is not attached until super returns.
        initStorage(base)
        super.attachBaseContext(base)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("LIFECYCLE_", "onActivityCreated: ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("LIFECYCLE_", "onActivityDestroyed: ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared before the next activity resumes, so a network loss between screens finds no
        // target.
        currentActivity = null
        Log.d("LIFECYCLE_", "onActivityPaused: ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Runs on each resume, which catches a disconnect that happened while no activity was in
        // the foreground.
        showOfflineDialogIfDisconnected(activity)
        Log.d("LIFECYCLE_", "onActivityResumed: ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("LIFECYCLE_", "onActivitySaveInstanceState: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("LIFECYCLE_", "onActivityStarted: ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("LIFECYCLE_", "onActivityStopped: ${activity.localClassName}")
    }

    override fun onCreate() {
        super.onCreate()
        // Registers the fragment, dialog and activity classes with the navigation setup before any
        // other startup step.
        NavigationSetup.Builder(this)
            .fragments(
                HomeFragment::class.java,
                SettingsFragment::class.java,
                QiblaFragment::class.java,
                NavigationModel::class.java,
                ConnectionDialog::class.java,
                CompassModel::class.java,
                DhikrEntryDialog::class.java,
                PrayerSettingsDialog::class.java,
                DhikrTargetDialog::class.java,
                NumberPickerDialogFragment::class.java,
                SubscriptionDialogFragment::class.java,
                SubsManagementFragment::class.java,
                ExitDialog::class.java,
                LanguageDialog::class.java
            )
            .activities(QuranMainActivity::class.java, LearnMainActivity::class.java)
            .build()

        // Logging starts first, and the remote config defaults follow right after it.
        Logger.start(this, LogMode.DEBUG)
        RemoteConfig.getInstance(this).setDefaults(RemoteConfigDefaults.getDefaults())
        Tracker.init(this)
        Paper.init(this)
        Downloader.init(applicationContext)
        Purchases.logLevel = LogLevel.VERBOSE
        // Must run before AttributionSetup, whose listener calls Purchases.sharedInstance, which
        // cannot be used until Purchases is configured.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "goog_YOUR_REVENUECAT_API_KEY").build()
        )
        Initializer.Builder(this).start()

        // The app name becomes the attribution notification text, with null as the second
        // argument.
        val appName: String = getString(StringIds.appName)
        AttributionSetup.Builder(this, MainActivity::class.java)
            .setNotificationText(appName, null)
            .setAttributionListener { attribution -> applyAdjustAttribution(attribution) }
            .start()

        NotificationBuilder(this)
            .setIcon(DrawableIds.icNotification)
            .setLargeIcon(DrawableIds.icLauncher)
            .start()

        val options = AdMostRemoteConfig.getInstance()
        // Read only once at startup, with a default of false. While it is false, neither the
        // lifecycle callbacks nor the network observer exist, and a later change has no effect
        // until the process restarts.
        if (options.getBoolean("connection_dialog_enabled", false)) {
            registerActivityLifecycleCallbacks(this)
            val networkObserver = NetworkObserver()
            networkObserver.init(this)
            val networkStatus = networkObserver.networkStatus
            // observeForever is never removed, so the observer and its reference to this app live
            // for the whole process; FunctionObserver adapts the lambda to LiveData's Observer.
            networkStatus.observeForever(FunctionObserver { state: NetworkState -> handleNetworkState(this, state) })
        }

        // The reminder alarms are set up again from the saved lists, as after a boot.
        AlarmHelper.scheduleSavedReminders(this)
        initAppComponents()
    }
}
