package com.microsoft.clarity.m;

import Ea.n_2;

public abstract class a_2 {
   /**
    * Both flags are computed once when the class loads and cannot change afterwards.
    */
   public static final boolean a = n_2.K("prod", "liveIngest", true);
   public static final boolean b = n_2.K("prod", "e2eTest", true);
}
