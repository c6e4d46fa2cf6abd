/*
 * Wraps an inflated layout's RelativeLayout root and its single WebView child. bind looks the
 * WebView up by id and throws NullPointerException naming the resource when it is absent; a root
 * that is not a RelativeLayout fails on the cast instead.
 */
package app.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;

public final class WebViewBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final WebView webView;

  /**
   * Private, so instances come only from bind.
   */
  private WebViewBinding(RelativeLayout rootLayout, WebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static WebViewBinding bind(View view) {
    int id;
    missingId: {
      id = ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((RelativeLayout) view, webView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
