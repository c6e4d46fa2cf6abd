/*
 * Uses the same rule as b_2: a_2 values are ordered ascending by d, with the first argument
 * compared against the second.
 */
package com.microsoft.clarity.e;

import compare.CompareUtils;

import java.util.Comparator;

public final class c_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CompareUtils.compare(((a_2) first).d, ((a_2) second).d);
   }
}
