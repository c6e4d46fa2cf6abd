/*
 * Integer ids that data-binding layouts and code use to name bindable variables when setting them
 * or notifying changes. _all, which is 0, stands for every property at once, and each other name
 * has its own value.
 */
package com.lorrevel;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 17;

  public static final int fragment = 18;

  public static final int isSelected = 20;

  public static final int part = 24;

  public static final int questionViewModel = 28;

  public static final int selectionEnumClass = 36;

  public static final int sharedViewModel = 37;

  public static final int textAnswerMain = 38;

  public static final int textRankMain = 39;

  public static final int bottomText = 5;

  public static final int topText = 40;

  public static final int quizAnswerModel = 29;

  public static final int viewModel = 41;

  public static final int position = 44;
}
