/*
 * Configures the splash screen by supplying BaseSplashActivity's hooks: the next screen, AdMost
 * setup, an app open ad and page visuals. Routing and ads both depend on two flags, each computed
 * once. One is the adhan_time_page extra set by AdhanTimeActivity. The other is the negated remote
 * config value show_ad_from_adhan_page. When both hold, the user goes to MainActivity without an
 * app open ad. Otherwise the user goes to onboarding and an ad is built.
 */
package uk.co.peldaria.qiblafinder.prayertimes.activity

import app.ads2.AdMostInitializer
import ads.applovin.ApplovinAppOpenAd
import adcore.AppOpenAd
import remoteconfig.RemoteConfig
import purchase.PurchaseObserver
import res.ColorIds
import res.DrawableIds
import splash.BaseSplashActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding.OnboardingActivity
import app.util.LocationListenerHolder

class IntroActivity : BaseSplashActivity() {

    /**
     * Despite its name, this holds the adhan_time_page intent extra, read on first access.
     */
    private val isPremiumLazy by lazy { this.isOpenedFromAdhanPage(this) }
    /**
     * The config value is read once, so changes during this activity's life do not affect routing.
     */
    private val shouldShowAdLazy by lazy { this.shouldShowAdFromAdhanPage(this) }

    companion object {
        private fun IntroActivity.isOpenedFromAdhanPage(activity: IntroActivity): Boolean = activity.intent.getBooleanExtra("adhan_time_page", false)
        private fun IntroActivity.shouldShowAdFromAdhanPage(activity: IntroActivity): Boolean = !RemoteConfig.get(this).getValue("show_ad_from_adhan_page")
        /**
         * The inverse of the purchase state is written back to remote config.
         */
        private fun IntroActivity.saveAdFlag(activity: IntroActivity, isPremium: Boolean) = RemoteConfig.get(activity).setValue(!isPremium)
    }

    private val shouldShowAd: Boolean get() = shouldShowAdLazy
    private val isPremium: Boolean get() = isPremiumLazy

    override fun setupPremiumListener() {
        PurchaseObserver.observe("premium") { saveAdFlag(this, it as Boolean) }
    }

    /**
     * Example: opened from the adhan screen with the config value false gives MainActivity; any
     * other combination gives OnboardingActivity.
     */
    override fun getNextActivity(): Class<*> = if (shouldShowAd && isPremium) MainActivity::class.java else OnboardingActivity::class.java

    override fun initAdMost(runnable: Runnable) = AdMostInitializer.initialize(this, "admost_app_id", runnable)

    override fun getAppOpenAd(): AppOpenAd? {
        // The condition matches getNextActivity, so the MainActivity path never builds an ad.
        if (shouldShowAd && isPremium) return null
        return ApplovinAppOpenAd.ApplovinAppOpenAdBuilder(this)
            .setKeys("applovin_app_open_enabled", "applovin_open_ad_zone_id")
            .setLocationListener(LocationListenerHolder.getLocationListener(this))
            .setPlacement("zaltetor_intro_inters")
            .build()
    }

    override fun getPageConfig(): BaseSplashActivity.PageConfig = BaseSplashActivity.PageConfig(
        backgroundDrawable = DrawableIds.introBackground,
        isInverse = false,
        circleBackgroundId = ColorIds.introCircleBackground
    )



}
