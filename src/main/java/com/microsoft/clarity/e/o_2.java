/*
 * Orders views by their getZ() value in ascending order, so a sorted list runs from the lowest Z
 * to the highest.
 */
package com.microsoft.clarity.e;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class o_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((View) first).getZ(), ((View) second).getZ());
   }
}
