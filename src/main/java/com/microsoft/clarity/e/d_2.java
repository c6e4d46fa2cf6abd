package com.microsoft.clarity.e;

import compare.CompareUtils;

import java.util.Comparator;

public final class d_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Orders strings by length only, so equal-length strings compare as equal.
      return CompareUtils.compare(((String) first).length(), ((String) second).length());
   }
}
