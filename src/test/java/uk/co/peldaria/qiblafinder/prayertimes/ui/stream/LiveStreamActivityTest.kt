/*
 * Checks that the ninth home tile starts LiveStreamActivity and that the activity loads the
 * configured video into its web-based player. The first activity only produces the intent it
 * started; a second activity is then built from that intent. Network availability is fed to the
 * registered callbacks, and player readiness is sent through its JavaScript bridge. While the main
 * looper runs task by task, every URL loaded and script evaluated is recorded.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.stream

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.databinding.PrayerTimesBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class LiveStreamActivityTest {

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun liveStreamTileOpensThePlayerOnTheConfiguredVideo() {
        val intent = Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 6000)
            // The ninth tile is live_stream_makkah (HomeViewModel's order).
            grid.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The block's result is this intent, taken after the tap's posted work has run.
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(LiveStreamActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(LiveStreamActivity::class.java, intent).setup().use { controller ->
            // The player view loads its page once it hears that the network is up.
            val connectivity = controller.get().getSystemService(ConnectivityManager::class.java)!!
            // Each registered callback is told the active network is available; activeNetwork must
            // be non-null here or the !! throws.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            shadowOf(Looper.getMainLooper()).idle()
            val webView = findWebView(controller.get().window.decorView)!!
            // The page's script reports the player ready through the bridge; the activity then loads the video.
            val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
            bridge.sendYouTubeIFrameAPIReady()
            bridge.sendReady()
            val calls = mutableListOf<String>()
            val looper = shadowOf(Looper.getMainLooper())
            // Running one task at a time lets the test capture each URL and script in turn, since
            // the shadow keeps only the last of each; consecutive duplicates are skipped.
            while (!looper.isIdle) {
                looper.runOneTask()
                shadowOf(webView).lastLoadedUrl?.let { if (calls.lastOrNull() != it) calls.add(it) }
                shadowOf(webView).lastEvaluatedJavascript?.let { if (calls.lastOrNull() != it) calls.add(it) }
            }
            // remote config makkah_live_stream_id: the stand-in answers the app's default.
            assertTrue(calls.toString(), calls.any { it.contains("loadVideo('wKG-AclzpIY'") })
        }
    }
}
