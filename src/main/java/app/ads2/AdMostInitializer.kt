/*
 * Starts the AdMost ad SDK and, when configured, the AppLovin SDK, then runs one completion
 * callback after both have finished. initialize installs the shared consent flow if none is set
 * yet. It starts AppLovin on a single-thread executor and AdMost on the calling thread. Each SDK's
 * finish handler sets its own shared Ref.BooleanRef flag and runs onComplete only when the other
 * flag is already set. Once AdMost is ready, its remote config sets the global counter limit and
 * is registered as a source in RemoteConfig.
 */
package app.ads2

import consent.ConsentFlowBase
import consent.ConsentManager
import remoteconfig.RemoteConfig
import adcore.AdConfig
import adutil.AdLogger
import adutil.AdMostUtils
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import ads.applovin.AppKeys

object AdMostInitializer {
    
    class ConsentDialogFlow : ConsentFlowBase() {
        /**
         * When ads are disabled this returns before showing the dialog and does not invoke
         * onComplete itself; otherwise the consent result from the dialog is passed to AppLovin's
         * setHasUserConsent.
         */
        override fun showConsentFlow(activity: AppCompatActivity, onComplete: Runnable?, forceShow: Boolean, isRevoke: Boolean, fragmentManager: FragmentManager?, triggerListener: Function2<*, *, *>) {
            // Check if user is premium - if yes, skip consent dialog
            val remoteConfig = RemoteConfig.getInstance(activity)
            if (!remoteConfig.isAdsEnabled()) {
                AdLogger.logDebug("Premium user will not see consent dialog")
                return
            }
            ConsentManager.showConsentDialog(activity, onComplete, forceShow) { hasConsent ->
                AppLovinPrivacySettings.setHasUserConsent(hasConsent, activity)
            }
        }
    }

    /**
     * This single instance is installed into ConsentManager by initialize and initAdMost, and only
     * when no flow has been set there yet.
     */
    private val consentFlow: ConsentFlowBase = ConsentDialogFlow()

    /**
     * Registers a source named "AdMost" that reads the AdMostRemoteConfig each time RemoteConfig
     * queries a key, rather than copying values once.
     */
    private fun applyRemoteConfig(remoteConfig: RemoteConfig, config: AdMostRemoteConfig) {

        // A key counts as set only when two different defaults give the same value
        remoteConfig.addSource(object : RemoteConfig.RemoteConfigSource {

            override fun getSourceName(): String = "AdMost"

            override fun getBooleanValue(key: String): Boolean? {
                val default1 = config.getBoolean(key, false)
                val default2 = config.getBoolean(key, true)

                // For example, an absent key gives false with one default and true with the other,
                // so null is returned; a stored true gives true both times and is returned.
                return if (default1 == default2) default1 else null
            }

            override fun getStringValue(key: String): String? {
                // A null default already makes an absent string key come back as null.
                return config.getString(key, null)
            }

            override fun getIntegerValue(key: String): Int? {
                val default1 = config.getLong(key, 1L)
                val default2 = config.getLong(key, 10L)

                // For example, a stored value of 5 gives 5 for both defaults and returns 5; an
                // absent key gives 1 and 10, so null is returned.
                return if (default1 == default2) default1.toInt() else null
            }

            override fun getDoubleValue(key: String): Double? {
                val default1 = config.getDouble(key, 1.0)
                val default2 = config.getDouble(key, 10.0)

                return if (default1 == default2) default1 else null
            }
        })
    }

    fun initialize(
        activity: Activity,
        admostAppId: String,
        onComplete: Runnable? = null,
        enableDebug: Boolean = false
    ) {
        // A consent flow that is already set is kept.
        if (ConsentManager.getConsentFlow() == null) {
            ConsentManager.setConsentFlow(consentFlow)
        }



        // Track completion of both SDKs
        val admostDone = Ref.BooleanRef()
        // Both completion handlers capture these two flags; each handler sets its own flag and
        // checks the other's.
        val applovinDone = Ref.BooleanRef()

        // AppLovin starts only when the SDK key resource differs from the default key resource;
        // otherwise its flag is set now, so completion waits on AdMost alone.
        if (activity.getString(AppKeys.applovin_sdk_key) != activity.getString(AppKeys.applovin_sdk_key_default)) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                // The executor is passed along so the task can shut it down after starting the
                // SDK.
                initApplovin(activity, executor, applovinDone, admostDone, onComplete);
            }
        } else {
            // No AppLovin configured, mark as done immediately
            applovinDone.element = true
        }

        // This lambda is used for both AdMost success and failure, so a failed AdMost init still
        // counts as finished.
        initAdMost(
            activity,
            admostAppId,
            { onAdMostInitialized(admostDone, applovinDone, onComplete) },
            enableDebug
        )
    }

    private fun initApplovin(
        activity: Activity,
        executor: ExecutorService,
        applovinDone: Ref.BooleanRef,
        admostDone: Ref.BooleanRef,
        onComplete: Runnable?
    ) {
        // Uses the same key resource that initialize compared against the default.
        val applovin_sdk_config_builder =
            AppLovinSdkInitializationConfiguration.builder(activity.getString(AppKeys.applovin_sdk_key), activity)

        // Set the mediation provider value to "max"
        applovin_sdk_config_builder.setMediationProvider("max")


        val applovin_sdk = AppLovinSdk.getInstance(activity)

        // AppLovin's own terms and privacy flow is turned off; consent instead reaches AppLovin
        // through ConsentDialogFlow's setHasUserConsent call.
        applovin_sdk
            .settings
            .termsAndPrivacyPolicyFlowSettings
            .setEnabled(false)

        // Initialize the SDK with the configuration
        applovin_sdk.initialize(applovin_sdk_config_builder.build()) { appLovinSdkConfiguration ->
            onApplovinInitialized(
                applovinDone = applovinDone,
                admostDoned = admostDone,
                onComplete = onComplete,
                appLovinSdkConfiguration
            )
        }

        // shutdown lets the single worker thread end once this task returns; it does not interrupt
        // a task that is already running.
        executor.shutdown()
    }

    private fun onApplovinInitialized(
        applovinDone: Ref.BooleanRef,
        admostDoned: Ref.BooleanRef,
        onComplete: Runnable?,
        appLovinSdkConfiguration: AppLovinSdkConfiguration?
    ) {
        // The handler that runs second sees the other flag set and runs onComplete. For example,
        // if AdMost finishes first, nothing runs then; when AppLovin finishes later it sets its
        // flag, finds the AdMost flag true, and runs onComplete.
        applovinDone.element = true
        if (admostDoned.element && onComplete != null) {
            onComplete.run()
        }
    }

    private fun onAdMostInitialized(
        admostDoned: Ref.BooleanRef,
        applovinDone: Ref.BooleanRef,
        onComplete: Runnable?
    ) {
        admostDoned.element = true
        if (applovinDone.element && onComplete != null) {
            onComplete.run()
        }
    }

    private fun initAdMost(activity: Activity, admostAppId: String, onComplete: Runnable?, enableDebug: Boolean) {

        if (ConsentManager.getConsentFlow() == null) {
            ConsentManager.setConsentFlow(consentFlow)

        }

        // Check if test app ID should be used
        val useTestAppId = AdMostUtils.isTestMode(activity)

        // Determine which AdMost app ID to use
        val admostId = if (useTestAppId) {
            "YOUR_ADMOST_APP_ID"
        } else {
            // Outside test mode, the ID passed to initialize goes to RemoteConfig.getAdMostAppId,
            // and that call's result is used.
            RemoteConfig.getInstance(activity).getAdMostAppId(admostAppId)
        }

        // Configure startup and SDK settings
        val config = AdMostConfiguration.Builder(activity, admostId).apply {
            setUseHttps()
            if (enableDebug) {
                // UI warnings are enabled only in debug, and they are told whether the test ID is
                // in use.
                showUIWarningsForDebuggableBuild(useTestAppId)
            }
        }.build()

        val remoteConfig =  RemoteConfig.getInstance(activity)

        AdMost.getInstance().init(config, object : AdMostInitListener {


            override fun onInitCompleted() {

                AdLogger.logInfo("ADMOST ---->> onInitCompleted")

                val config = AdMostRemoteConfig.getInstance()

                val adMostCounterLimitKey = "global_counter_limit"
                // With -1 as the default, the limit changes only when another value is stored. For
                // example, a stored 3 calls setGlobalCounterLimit(3), while a missing key returns
                // -1 and leaves AdConfig unchanged.
                val app_open_ads_counter_limit: Long? =
                    config.getLong(adMostCounterLimitKey, -1)
                if (app_open_ads_counter_limit == null || app_open_ads_counter_limit != -1L) {
                    AdConfig.setGlobalCounterLimit(
                        app_open_ads_counter_limit!!.toInt()
                    )
                }

                // The source is registered before onComplete runs, so the completion callback
                // already sees AdMost values in RemoteConfig.
                applyRemoteConfig(remoteConfig,config)

                if (onComplete != null) {
                    onComplete.run()
                }
            }

            override fun onInitFailed(errorCode: Int) {
                // A failure is logged with its error code, and onComplete still runs below, so the
                // combined completion is not blocked.
                AdLogger.logError("ADMOST --->>>> " + AdMostUtils.AdLogMessage.INIT_FAILED.message + ": $errorCode")


                if (onComplete != null) {
                    onComplete.run()
                }
            }
        })
    }
}
