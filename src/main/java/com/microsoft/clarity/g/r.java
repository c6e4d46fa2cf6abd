package com.microsoft.clarity.g;

import java.util.LinkedHashMap;

public final class r {
   public final v_2 e;
   public final LinkedHashMap a;
   public final LinkedHashMap b;
   public final LinkedHashMap c;
   public final LinkedHashMap d;

   public r(v_2 owner) {
      this.e = owner;
      this.a = new LinkedHashMap();
      this.b = new LinkedHashMap();
      this.c = new LinkedHashMap();
      this.d = new LinkedHashMap();
   }
}
