/*
 * Compares the literal "prod" case-insensitively against two other literals. With the literals as
 * written, both flags are false.
 */
package com.microsoft.clarity.m;

import kotlin.text.StringsKt;

public abstract class a_2 {
   public static final boolean a = StringsKt.equals("prod", "liveIngest", true);
   public static final boolean b = StringsKt.equals("prod", "e2eTest", true);
}
