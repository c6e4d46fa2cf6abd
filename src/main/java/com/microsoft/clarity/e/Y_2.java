/*
 * Passes second before first to CompareUtils, so V_2 items sort from the largest a to the
 * smallest.
 */
package com.microsoft.clarity.e;

import compare.CompareUtils;

import java.util.Comparator;

public final class Y_2 implements Comparator {
   // Descending order of a.
   @Override
   public final int compare(Object first, Object second) {
      return CompareUtils.compare(((V_2) second).a, ((V_2) first).a);
   }
}
