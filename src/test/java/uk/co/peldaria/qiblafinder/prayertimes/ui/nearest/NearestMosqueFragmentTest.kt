/*
 * Hosts NearestMosqueFragment directly in the activity's content view and checks three things: the
 * WebView settings, the map search it loads first, and that its WebViewClient opens followed links
 * in the same WebView.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.nearest

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
class NearestMosqueFragmentTest {

    @Test
    fun opensTheMapSearchAndKeepsFollowedLinksInside() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            // Nothing in the program opens this page yet, so the test hosts it.
            val fragment = NearestMosqueFragment()
            // commitNow attaches the fragment synchronously, so its view exists before the next
            // line.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!
            assertTrue(webView.settings.javaScriptEnabled)
            assertTrue(webView.settings.builtInZoomControls)
            // The shadow records the last URL passed to loadUrl, which is the map search for the
            // nearest mosque.
            assertEquals("https://www.google.com/maps/search/nearest+mosque", shadowOf(webView).lastLoadedUrl)

            val link = "https://www.google.com/maps/place/some+mosque"
            // A minimal main-frame GET request with a user gesture that the client is asked to
            // handle.
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // Returning true means the client handled the navigation itself; the next assertion
            // shows it loaded the link into this same WebView.
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
            assertEquals(link, shadowOf(webView).lastLoadedUrl)
        }
    }
}
