/*
 * Base for ad managers tied to one activity: it reads ad ids and on/off flags from RemoteConfig,
 * builds sized ad containers with a gray shimmer placeholder, and measures load time. Construction
 * registers activity lifecycle callbacks with the application. Resume, pause and stop reach the
 * open hooks for every activity of the app, but destroy is passed on only for the managed
 * activity, which then unregisters the callbacks. setActivity moves that registration when the
 * managed activity changes.
 */
package ads

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import java.util.concurrent.TimeUnit
import K3.RemoteConfig
import N3.AdType
import W3.AdInfo
import W3.AdLogger
import W3.AdMostUtils
import kotlin.math.roundToInt

abstract class BaseAdManager(activity: Activity) {

    companion object

    private var _activity: Activity = activity
        private set
    protected val activity: Activity get() = _activity

    /**
     * Evaluated once from the constructor's activity; setActivity changes neither this nor
     * remoteConfig.
     */
    protected val isTestMode: Boolean = AdMostUtils.isTestDevice(activity)
    protected val idPrefix: String = "ACMEAPPS_"
    protected val remoteConfig: RemoteConfig = RemoteConfig.get(activity)
    /**
     * Set at construction; logElapsedTime measures from here, so a load that starts later must
     * reset it first.
     */
    protected var loadStartTime: Long = System.currentTimeMillis()

    /** 广告信息延迟加载。 */
    private val adInfoLazy: Lazy<AdInfo> = lazy { AdInfo.create(this.activity) }

    /**
     * Built on first read from the activity current at that moment, so a setActivity call before
     * the first read changes which activity AdInfo uses.
     */
    protected val adInfo: AdInfo
        get() = adInfoLazy.value

    /** Activity生命周期监听 */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            onActivityResume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onActivityPause(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onActivityStop(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Destroy events of other activities are ignored, so the callbacks stay registered
            // until the managed activity itself is destroyed.
            if (AdMostUtils.isSameActivity(this@BaseAdManager.activity, activity)) {
                onActivityDestroy(activity)

                this@BaseAdManager.activity.application
                        .unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    init {
        _activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        _activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // On a test device the string resource AdStrings.overrideXxKey must read "true", otherwise
        // construction fails.
        if (isTestMode && activity.getString(AdStrings.overrideXxKey) != "true") {
            throw IllegalAccessError("Where is the override-xx module?")
        }
    }

    /** 添加占位图（灰色闪烁图样） */
    private fun addPlaceholder(layout: LinearLayout) {
        // Empty or "none" adds nothing. "fill", or any type when getLayoutResId returns null, adds
        // one full-size TextView that the shimmer turns into a gray bar. "layout" inflates the
        // subclass layout. Any other value returns before the shimmer is attached.
        val phType = remoteConfig.getString("placeholder_type")
        if (phType.isEmpty() || phType == "none") {
            return
        }

        val shimmerView = GrayscaleShimmerView(activity)
        shimmerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        val layoutId = getLayoutResId()

        when {
            (phType == "fill" || layoutId == null) -> {
                val view = TextView(activity)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                shimmerView.addView(view)
            }
            phType == "layout" -> {
                // The parent is passed only for layout params and attachment is left to addView,
                // which grays the views first.
                shimmerView.addView(LayoutInflater.from(activity).inflate(layoutId, shimmerView, false))
            }
            else -> {
                return
            }
        }

        layout.addView(shimmerView)
    }

    /** 获取广告高度（单位：dp） */
    private fun getAdHeight(adType: AdType, small: Boolean): Float = when (adType) {
        // On an 800 dp tall screen BANNER is 90 dp, on a 640 dp one 50 dp. The small flag raises
        // native sizes slightly, e.g. NATIVE_LARGE becomes 195 instead of 190.
        AdType.BANNER -> if (getScreenHeightDp() > 720) 90f else 50f
        AdType.NATIVE_BANNER -> if (small) 91f else 84f
        AdType.NATIVE_BANNER_LARGE -> if (small) 126f else 120f
        AdType.NATIVE_LARGE -> if (small) 195f else 190f
        // Integer division: an 800 dp screen gives 266.
        AdType.NATIVE_XL -> (getScreenHeightDp() / 3).toFloat()
    }

    private fun getScreenHeightDp(): Int {
        // Uses system display metrics, not the activity's: 2400 px at density 3.0 gives 800 dp.
        val displayMetrics = Resources.getSystem().displayMetrics
        return (displayMetrics.heightPixels / displayMetrics.density).roundToInt()
    }

    /**
     * 可选override 获取布局ID
     * 若不覆盖或者返回null，则显示灰色微闪条
     */
    protected open fun getLayoutResId(): Int? = null

    protected open fun onActivityResume(activity: Activity) {
    }

    protected open fun onActivityPause(activity: Activity) {
    }

    protected open fun onActivityStop(activity: Activity) {
    }

    protected open fun onActivityDestroy(activity: Activity) {
    }

    /**
     * 是否为开启状态
     *
     * @param enableKey 广告开启Key
     */
    protected fun hasEnabledStatus(enableKey: String): Boolean {

        val setting = remoteConfig.getSetting(enableKey)
        // Only status 2 counts as enabled.
        return setting.getStatus() == 2
    }

    /** 广告是否被开启的日志打印
     * @param enableKey 广告开启Key
     * @param TAG log tag
     */
    protected fun isAdEnabled(enableKey: String?, TAG: String): Boolean {
        // A null key counts as enabled after logging an error. Otherwise the key's value is used,
        // forced to false whenever remote config as a whole is disabled.
        return if (enableKey == null) {
            // 无开关KEY的类型
            AdLogger.logError(AdMostUtils.AdLogMessage.NULL_ENABLE_KEY.message, TAG)
            true
        } else {
            var b = remoteConfig.isEnabled(enableKey)

            if (!remoteConfig.isRemoteEnabled) {
                b = false
            }

            AdLogger.log("enabled $b", TAG)
            b
        }
    }

    /** 打印广告ID的日志
     * @param adIdKey  广告ID的KEY
     * @param sampleId 测试ID
     * @param TAG log tag
     */
    protected fun resolveAdId(adIdKey: String?, sampleId: String, TAG: String, allowRealInTestDevice: Boolean): String {
        var adId: String

        // A null key yields sampleId. Otherwise the remote value is used, except on a test device
        // without allowRealInTestDevice. The log compares strings, so a remote value equal to
        // sampleId is also reported as a test id.
        if (adIdKey == null) {
            adId = sampleId
            AdLogger.logError(AdMostUtils.AdLogMessage.NULL_ID_KEY.message, TAG)
        } else {
            adId = remoteConfig.getString(adIdKey)

            if (isTestMode && !allowRealInTestDevice) {
                adId = sampleId
            }

            AdLogger.log(if (adId == sampleId) "loaded ad with test Id!" else "loaded ad with real id !", TAG)
        }
        return adId
    }

    protected fun setActivity(activity: Activity) {
        // The callbacks leave the old application before the swap, so they are never registered
        // twice.
        if (AdMostUtils.isSameActivity(_activity, activity)) {
            return
        }

        _activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        _activity = activity

        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 打印本次广告加载花费的时间
     *
     * @return 本次广告加载花费的时间      in millis seconds
     */
    protected fun logElapsedTime(TAG: String): Long {
        // Clamped to 0..120000 ms: a clock set backwards gives 0, and 150000 ms is reported as
        // 120000.
        var elapsedTime = System.currentTimeMillis() - loadStartTime
        val limit = TimeUnit.MINUTES.toMillis(2)
        if (elapsedTime < 0) {
            elapsedTime = 0
        } else if (elapsedTime >= limit) {
            elapsedTime = limit
        }

        U4.a_2.a(G5.a_2.a).a(TAG, bundleOf("time2" to elapsedTime))

        return elapsedTime
    }

    /**
     * 创建广告容器，包括占位图
     */
    protected fun createAdContainer(type: AdType, smallSize: Boolean): LinearLayout {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.background))
        layout.gravity = Gravity.CENTER
        layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AdMostUtils.toPixels(activity, getAdHeight(type, smallSize))
        )
        layout.removeAllViews()
        addPlaceholder(layout)

        return layout
    }
}
