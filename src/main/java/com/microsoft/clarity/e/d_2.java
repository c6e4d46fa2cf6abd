/*
 * Orders strings by length, shortest first. Strings of equal length compare as 0, whatever their
 * content.
 */
package com.microsoft.clarity.e;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class d_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((String) first).length(), ((String) second).length());
   }
}
