/*
 * Sets up a tutorial screen by giving its base class three slides, an interstitial ad setup built
 * from remote config keys, the activity to open next and a main colour, with no footer or extra
 * page.
 */
package uk.co.peldaria.qiblafinder.prayertimes.activity

import androidx.appcompat.app.AppCompatActivity
import uk.co.peldaria.qiblafinder.prayertimes.R

class TutorialActivity : tutorial.BaseTutorialActivity() {
    /**
     * Each item takes an image, then body text, then title.
     */
    private val tutorialSlides = listOf(
        tutorialpages.TutorialPage.Item(R.drawable.img_tutor1, R.string.tut_text_1, R.string.tut_title_1),
        tutorialpages.TutorialPage.Item(R.drawable.img_tutor2, R.string.tut_text_2, R.string.tut_title_2),
        tutorialpages.TutorialPage.Item(R.drawable.img_tutor3, R.string.tut_text_3, R.string.tut_title_3),
    )

    /**
     * The expression body builds a new ad config on every call.
     */
    override fun getInterstitialConfig() =
        interstitialads.InterstitialAds.Builder(this)
            .remoteConfigKeys("tutorial_inters_enabled", "app_id", "inters_zone_id")
            .adsManager(adsmanager.AdsManager.getInstance())
            .preload(true)
            .analyticsTag("zaltetor_tutorial_inters")
            .build()

    override fun getSlides() = tutorialSlides

    override fun getNextActivityClass(): Class<out AppCompatActivity> = MainActivity::class.java

    override fun getMainColorRes(): Int = R.color.tutor_main_color

    /**
     * The Nothing? return type means only null can come back.
     */
    override fun getFooterView(): Nothing? = null

    override fun getExtraPage(): Nothing? = null
}
