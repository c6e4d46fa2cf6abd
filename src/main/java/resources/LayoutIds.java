/*
 * Gives layout ids of the app's R under names of this class, for inflating views and fragments.
 */
package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int adhan_item = R.layout.item_adhan;
  /**
   * Several field names do not match the layout they hold: home_menu is dialog_dhikr_settings,
   * compass is dialog_alarm_permission, detail_header is fragment_single_ayat_hadith and
   * lottie_splash is dialog_connection. Go by the right-hand name when changing them.
   */
  public static final int home_menu = R.layout.dialog_dhikr_settings;
  public static final int list_content = R.layout.list_content;
  public static final int name_item = R.layout.item_asmaul_husna;
  public static final int compass = R.layout.dialog_alarm_permission;
  public static final int detail_header = R.layout.fragment_single_ayat_hadith;
  public static final int fragmentBlessedDays = R.layout.fragment_blessed_days;
  public static final int lottie_splash = R.layout.dialog_connection;
  public static final int onboardingPager = R.layout.onboarding_pager;
  public static final int activity_lorrevel = R.layout.activity_lorrevel;
  public static final int fragment_question = R.layout.fragment_question;
  public static final int fragment_quiz_finish = R.layout.fragment_quiz_finish;
  public static final int fragment_quiz_history = R.layout.fragment_quiz_history;
  public static final int quiz_finish_row = R.layout.quiz_finish_row;
  public static final int quiz_home_part_item = R.layout.quiz_home_part_item;
  public static final int quiz_quit_dialog = R.layout.quiz_quit_dialog;
  public static final int quiz_row_answer = R.layout.quiz_row_answer;
  public static final int quiz_history_row = R.layout.quiz_history_row;
  public static final int quiz_fragment_home = R.layout.quiz_fragment_home;
  /**
   * citySearch here inflates fragment_city, while the citySearch of
   * uk.co.peldaria.qiblafinder.R.LayoutIds is a different layout, dialog_dhikr_target.
   */
  public static final int citySearch = R.layout.fragment_city;
  public static final int fragmentReminder = R.layout.fragment_reminder;
}
