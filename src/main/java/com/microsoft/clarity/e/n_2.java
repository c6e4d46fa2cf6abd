/*
 * Orders windows by the Z value of each decor view's root view, lowest first, so later entries in
 * a sorted list sit higher.
 */
package com.microsoft.clarity.e;

import android.view.Window;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class n_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Window) first).getDecorView().getRootView().getZ(),
              ((Window) second).getDecorView().getRootView().getZ());
   }
}
