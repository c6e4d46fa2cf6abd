package splash

import adcore.AppOpenAd
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Splash: shows the page of getPageConfig, starts the ad SDK and, once it is ready, shows the
 * app-open ad (if any) and then opens getNextActivity.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    data class PageConfig(
        @DrawableRes val backgroundDrawable: Int,
        val isInverse: Boolean,
        @ColorRes val circleBackgroundId: Int
    )

    private var nextOpened = false

    abstract fun getPageConfig(): PageConfig

    abstract fun getNextActivity(): Class<*>

    abstract fun initAdMost(runnable: Runnable)

    abstract fun getAppOpenAd(): AppOpenAd?

    open fun setupPremiumListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_page)
        val config = getPageConfig()
        findViewById<View>(R.id.splash_root)!!.setBackgroundResource(config.backgroundDrawable)
        findViewById<View>(R.id.splash_circle)!!.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, config.circleBackgroundId))
        // The inverse page is light, so its name is written dark.
        findViewById<TextView>(R.id.splash_app_name)!!.setTextColor(if (config.isInverse) Color.BLACK else Color.WHITE)
        setupPremiumListener()
        initAdMost { showAppOpenAd() }
    }

    private fun showAppOpenAd() {
        val ad = getAppOpenAd() ?: return openNext()
        // A closed, failed or missing ad all go on to the next screen.
        ad.onFinished = Runnable { openNext() }
        ad.loadAd()
        ad.showAd(null)
    }

    private fun openNext() {
        if (nextOpened) return
        nextOpened = true
        startActivity(Intent(this, getNextActivity()))
        finish()
    }
}
