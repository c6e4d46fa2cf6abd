/*
 * Casts both arguments to a_2 and orders them by their d field, smallest first.
 */
package com.microsoft.clarity.e;

import compare.CompareUtils;

import java.util.Comparator;

public final class b_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CompareUtils.compare(((a_2) first).d, ((a_2) second).d);
   }
}
