/*
 * Picks which o_2 subtype to build from a numeric value: below 86 gives u_2, 86 to 90 gives p_2,
 * 91 gives q_2, 92 gives r, 93 gives s_2, and 94 or above gives t_2. Each one receives the value,
 * the C_2 data and this factory.
 */
package com.microsoft.clarity.i;

public final class v_2 {
   public final o_2 a(long value, com.microsoft.clarity.e.C_2 data) {
      o_2 task;
      if (value < 86L) {
         task = new u_2(value, data, this);
      } else if (value < 91L) {
         task = new p_2(value, data, this);
      } else if (value < 92L) {
         task = new q_2(value, data, this);
      } else if (value < 93L) {
         task = new r(value, data, this);
      } else if (value < 94L) {
         task = new s_2(value, data, this);
      } else {
         task = new t_2(value, data, this);
      }

      return task;
   }
}
