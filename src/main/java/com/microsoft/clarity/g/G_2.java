/*
 * Web message port callback that holds a J_2, an x_2 and a WebView. For each incoming message, it
 * wraps those three and the message in an E_2. It then hands the E_2, an F_2 built from the J_2, a
 * null B_2 and the value 10 to f_2.a.
 */
package com.microsoft.clarity.g;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

public final class G_2 extends WebMessagePort.WebMessageCallback {
   public final J_2 a;
   public final x_2 b;
   public final WebView c;

   public G_2(J_2 state, x_2 bridge, WebView webView) {
      super();
      this.a = state;
      this.b = bridge;
      this.c = webView;
   }

   @Override
   public void onMessage(WebMessagePort port, WebMessage message) {
      com.microsoft.clarity.m.f_2.a(new E_2(this.a, message, this.b, this.c), new F_2(this.a), (B_2) null, 10);
   }
}
