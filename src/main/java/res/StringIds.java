/*
 * Copies string resource ids from the app's R under names of its own, for code that loads text
 * with getString or similar calls. Another class with the same simple name lives in the resources
 * package, so the import decides which set of ids a file sees.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringIds {
  /**
   * Most field names are the resource name in camel case; where they differ, as fajr holding
   * fajr_text, the right-hand name is the one to look for in the strings file.
   */
  public static final int minBeforeFormat = R.string.min_before_format;
  public static final int ONBOARDING_TITLE_1 = R.string.onboarding_title_1;
  public static final int ONBOARDING_SUBTITLE_1 = R.string.onboarding_subtitle_1;
  public static final int ONBOARDING_TITLE_2 = R.string.onboarding_title_2;
  public static final int ONBOARDING_SUBTITLE_2 = R.string.onboarding_subtitle_2;
  public static final int ONBOARDING_TITLE_3 = R.string.onboarding_title_3;
  public static final int ONBOARDING_SUBTITLE_3 = R.string.onboarding_subtitle_3;
  public static final int sensor_unavailable = R.string.sensor_unavailable;
  public static final int radio_default_title = R.string.radio_default_title;
  public static final int facing_qibla = R.string.facing_qibla;
  public static final int turn_left = R.string.turn_left;
  public static final int turn_right = R.string.turn_right;
  public static final int allAyat = R.string.all_ayat;
  public static final int allHadith = R.string.all_hadith;
  public static final int ayat = R.string.ayat;
  public static final int hadith = R.string.hadith;
  public static final int fajr = R.string.fajr_text;
  public static final int sunrise = R.string.sunrise;
  public static final int dhuhr = R.string.dhuhr;
  public static final int asr = R.string.asr;
  public static final int maghrib = R.string.maghrib;
  public static final int isha = R.string.isha;
  public static final int dhikrAdded = R.string.dhikr_added;
  /**
   * questionNumberFormat and scoreFormat hold quiz_ strings, and their field names drop the quiz
   * prefix, as homeTitle and homeSubtitle do.
   */
  public static final int questionNumberFormat = R.string.quiz_question_number_format;
  public static final int scoreFormat = R.string.quiz_score_format;
  public static final int homeTitle = R.string.quiz_home_title;
  public static final int homeSubtitle = R.string.quiz_home_subtitle;
  public static final int subscriptionDescription = R.string.subscription_description;
  public static final int seeMore = R.string.see_more;
  public static final int purchaseFailed = R.string.purchase_failed;
  public static final int purchaseSucceeded = R.string.purchase_succeeded;
  /**
   * The plan fields map one to one onto plan_ strings, with planUnknown beside the six named
   * plans.
   */
  public static final int planLifetime = R.string.plan_lifetime;
  public static final int planAnnual = R.string.plan_annual;
  public static final int planMonthly = R.string.plan_monthly;
  public static final int planSixMonths = R.string.plan_six_months;
  public static final int planThreeMonths = R.string.plan_three_months;
  public static final int planTwoMonths = R.string.plan_two_months;
  public static final int planWeekly = R.string.plan_weekly;
  public static final int planUnknown = R.string.plan_unknown;
  public static final int appName = R.string.app_name;
}
