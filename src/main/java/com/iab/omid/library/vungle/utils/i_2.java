/*
 * Instance wrapper that forwards to webmessaging.WebMessageSupport: the four-argument overload
 * adds a web message listener to a WebView, and the two-argument overload removes it using the
 * same string.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

public class i_2 {
    public void a(@NonNull WebView webView, @NonNull String js) {
        webmessaging.WebMessageSupport.removeWebMessageListener(webView, js);
    }

    public void a(@NonNull WebView webView, @NonNull String js,
                  @NonNull Set<String> features, @NonNull webmessaging.WebMessageSupport.WebMessageListener listener) {
        webmessaging.WebMessageSupport.addWebMessageListener(webView, js, features, listener);
    }
}
