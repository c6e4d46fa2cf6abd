/*
 * Runnable that carries a v_2, screen metadata, a window and an int. When run, it builds an s_2
 * from all four plus this runnable itself. It passes that s_2, a t_2 for the v_2, a null o_2 and
 * 26 to f_2.a.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import com.microsoft.clarity.models.observers.ScreenMetadata;

public final class u_2 implements Runnable {
   public final v_2 a;
   public final ScreenMetadata b;
   public final Window c;
   public final int d;

   public u_2(v_2 owner, ScreenMetadata metadata, Window window, int number) {
      this.a = owner;
      this.b = metadata;
      this.c = window;
      this.d = number;
   }

   @Override
   public void run() {
      com.microsoft.clarity.m.f_2.a(new s_2(this.a, this.b, this.c, this.d, this), new t_2(this.a),
              (com.microsoft.clarity.f.o_2) null, 26);
   }
}
