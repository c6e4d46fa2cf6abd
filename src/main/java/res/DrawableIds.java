/*
 * Copies drawable resource ids from the app's R into fields with names of their own, so screens
 * refer to images through this class. The values are whatever the build assigns, so they are only
 * good for lookups in the same build and not for saving.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DrawableIds {
  public static final int reminder_disabled = R.drawable.reminder_disabled;
  public static final int reminder_enabled = R.drawable.reminder_enabled;
  /**
   * Field names here often differ from the drawable they hold, as nowIcon holding blessed_day_now;
   * to find a picture, go by the right-hand name.
   */
  public static final int nowIcon = R.drawable.blessed_day_now;
  public static final int defaultIcon = R.drawable.blessed_day_default;
  public static final int introBackground = R.drawable.intro_background;
  public static final int icPause = R.drawable.ic_circle_pause;
  public static final int icPlay = R.drawable.ic_circle_play;
  public static final int app_icon = R.drawable.app_icon;
  public static final int ONBOARDING_IMAGE_1 = R.drawable.onboarding_compass;
  public static final int ONBOARDING_IMAGE_SHARED = R.drawable.onboarding_crescent;
  public static final int ic_status_aligned = R.drawable.ic_status_aligned;
  public static final int ic_status_not_aligned = R.drawable.ic_status_not_aligned;
  public static final int ic_toggle_aligned = R.drawable.ic_toggle_aligned;
  public static final int ic_toggle_not_aligned = R.drawable.ic_toggle_not_aligned;
  public static final int ic_start = R.drawable.ic_start;
  public static final int ic_start_selected = R.drawable.ic_start_selected;
  public static final int ic_end = R.drawable.ic_end;
  public static final int ic_end_selected = R.drawable.ic_end_selected;
  public static final int bg_tab = R.drawable.bg_tab;
  public static final int bg_tab_selected = R.drawable.bg_tab_selected;
  public static final int dialogBackground = R.drawable.revert_dialog_bg_black;
  public static final int targetDialogBackground = R.drawable.shape_white_solid_two_dp;
  public static final int settingsDialogBackground = R.drawable.dialog_bg_black;
  /**
   * toggleOn and checkSelected hold the same drawable, ic_selected_box, and toggleOff and
   * checkUnselected share ic_unselected_circle, so replacing either file changes both fields that
   * point to it.
   */
  public static final int toggleOn = R.drawable.ic_selected_box;
  public static final int toggleOff = R.drawable.ic_unselected_circle;
  public static final int optionRevealed = R.drawable.btn_next_active;
  public static final int optionDefault = R.drawable.btn_next_passive;
  /**
   * neutralIcon, correctIcon and wrongIcon hold quiz_btn_option and its _correct and _wrong forms.
   */
  public static final int neutralIcon = R.drawable.quiz_btn_option;
  public static final int correctIcon = R.drawable.quiz_btn_option_correct;
  public static final int wrongIcon = R.drawable.quiz_btn_option_wrong;
  public static final int radioSelected = R.drawable.ic_radio_button_checked;
  public static final int radioUnselected = R.drawable.ic_radio_button_unchecked;
  public static final int checkSelected = R.drawable.ic_selected_box;
  public static final int checkUnselected = R.drawable.ic_unselected_circle;
  public static final int icNotification = R.drawable.ic_prayer_times_notif;
  public static final int icLauncher = R.drawable.ic_launcher;
}
