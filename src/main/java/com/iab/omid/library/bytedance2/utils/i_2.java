/*
 * Thin instance wrapper over AndroidX WebViewCompat: one overload adds a web message listener to a
 * WebView under a JavaScript object name and origin rules, the other removes it by that name.
 */
package com.iab.omid.library.bytedance2.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewCompat;

import java.util.Set;

public class i_2 {
    public void a(@NonNull WebView webView, @NonNull String js) {
        WebViewCompat.removeWebMessageListener(webView, js);
    }

    public void a(@NonNull WebView webView, @NonNull String js,
                  @NonNull Set<String> features, @NonNull WebViewCompat.WebMessageListener listener) {
        WebViewCompat.addWebMessageListener(webView, js, features, listener);
    }
}
