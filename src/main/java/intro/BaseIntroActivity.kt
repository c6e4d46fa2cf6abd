package intro

import adcore.AdConfig
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.ButtonState
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Intro pages in a pager that moves only by the pages' continue button; after the last page the
 * interstitial of getAdConfig is shown, then getMainActivityClass is opened.
 */
abstract class BaseIntroActivity : AppCompatActivity() {

    private lateinit var pager: ViewPager2
    private var adConfig: AdConfig? = null
    private val viewModel: BaseFragment.PageViewModel by viewModels()

    protected abstract fun getAdConfig(): AdConfig?

    protected abstract fun getLayoutId(): Int

    protected abstract fun getMainActivityClass(): Class<*>

    protected abstract fun getPages(): List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val pages = getPages()
        pager = findViewById(R.id.onboarding_pager)!!
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.buttonState.value = if (position == pages.size - 1) ButtonState.Start else ButtonState.Next
            }
        })
        adConfig = getAdConfig()?.apply { loadAd() }
    }

    /** The continue button: the next page, or after the last one the interstitial and the main screen. */
    fun showNextPage() {
        val next = pager.currentItem + 1
        if (next < (pager.adapter?.itemCount ?: 0)) {
            pager.currentItem = next
            return
        }
        val ad = adConfig ?: return openMain()
        ad.onFinished = Runnable { openMain() }
        ad.showAd(null)
    }

    private fun openMain() {
        startActivity(Intent(this, getMainActivityClass()))
        finish()
    }
}
