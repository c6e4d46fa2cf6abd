/*
 * Shows a map search for nearby mosques inside an embedded WebView. onViewCreated binds the
 * layout, turns on JavaScript and pinch zoom without on-screen zoom buttons, installs both
 * clients, and then loads the fixed search URL.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.nearest

import res.LayoutIds
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.databinding.WebViewBinding

class NearestMosqueFragment :
  Fragment(LayoutIds.nearestMosque) {

  private lateinit var binding: WebViewBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = WebViewBinding.bind(view)

    binding.webView.settings.apply {
      javaScriptEnabled = true
      setSupportZoom(true)
      builtInZoomControls = true
      displayZoomControls = false
    }
    // The clients are set before loadUrl, so navigations that follow the first page already go
    // through them.
    binding.webView.webViewClient = UrlLoadingWebViewClient()
    binding.webView.webChromeClient = ChromeWebViewClient()
    binding.webView.loadUrl(NEAREST_MOSQUE_URL)
  }

  // Keeps every followed link inside this WebView.
  class UrlLoadingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      view.loadUrl(request.url.toString())
      // Returning true tells WebView the request was handled here, so the loadUrl call above is
      // the only load that happens.
      return true
    }
  }

  /**
   * Overrides nothing, so it behaves like the stock WebChromeClient.
   */
  class ChromeWebViewClient : WebChromeClient()

  private companion object {
    const val NEAREST_MOSQUE_URL = "https://www.google.com/maps/search/nearest+mosque"
  }
}
