/*
 * Long constants built from one DimensionUtils conversion of 1000: b equals a, c is 10 times b,
 * and d is 45 times b.
 */
package com.microsoft.clarity.a;

import units.DimensionUtils;

public abstract class H_2 {
   public static final long d;
   public static final long a = DimensionUtils.convert(1000.0F);
   public static final long b = a;
   public static final long c = 10L * b;

   static {
      d = 45L * b;
   }
}
