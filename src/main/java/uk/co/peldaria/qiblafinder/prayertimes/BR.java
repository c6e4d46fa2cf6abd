/*
 * Holds the data binding variable ids by name; layout variables and setVariable calls use these
 * ints to say which variable is being set.
 */
package uk.co.peldaria.qiblafinder.prayertimes;

public class BR {
  /**
   * _all is 0, the id that data binding reads as a change to every property.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adhanModel = 2;

  /**
   * The ids skip 3, 5, 29 and 40, so they are not positions in any list; code should use the
   * names, not the numbers.
   */
  public static final int apiViewModel = 4;

  public static final int calculationModel = 6;

  public static final int calculationViewModel = 7;

  public static final int categoryModel = 8;

  public static final int cityDbViewModel = 9;

  public static final int cityModel = 10;

  public static final int dailyModel = 11;

  public static final int dailyViewModel = 12;

  public static final int dateViewModel = 13;

  public static final int dbViewModel = 14;

  public static final int dhikrModel = 15;

  public static final int dhikrViewModel = 16;

  public static final int dialog = 17;

  public static final int fragment = 18;

  public static final int homeViewModel = 19;

  /**
   * isSelected, part and the other non-model names are binding variables too; each name maps to
   * one id shared by every layout that declares it.
   */
  public static final int isSelected = 20;

  public static final int listener = 21;

  public static final int model = 22;

  public static final int monthlyDetailModel = 23;

  public static final int part = 24;

  public static final int prayerTimesDbModel = 25;

  public static final int prayerTimesDbViewModel = 26;

  public static final int qiblaViewModel = 27;

  public static final int questionViewModel = 28;

  public static final int radioModel = 30;

  public static final int radioViewModel = 31;

  public static final int remainderDayModel = 32;

  public static final int reminderDayViewModel = 33;

  public static final int reminderPrayerTimesViewModel = 34;

  public static final int reminderViewModel = 35;

  public static final int selectionEnumClass = 36;

  public static final int sharedViewModel = 37;

  public static final int textAnswerMain = 38;

  public static final int textRankMain = 39;

  public static final int viewModel = 41;

  public static final int isAyat = 42;

  public static final int husna = 43;
}
