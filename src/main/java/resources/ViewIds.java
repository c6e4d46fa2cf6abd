/*
 * Gives view and navigation ids from the app's R under names of this class. A view id only finds a
 * view inside a layout that declares it, so findViewById with one of these on another layout
 * returns null.
 */
package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ViewIds {
  /**
   * adhan_icon holds image_selected; the field name does not match the id used in the layout.
   */
  public static final int adhan_icon = R.id.image_selected;
  public static final int end_icon = R.id.end_icon;
  public static final int first_label = R.id.first_label;
  public static final int left_container = R.id.left_container;
  public static final int left_icon = R.id.left_icon;
  public static final int menu_container_one = R.id.menu_container_one;
  public static final int menu_container_three = R.id.menu_container_three;
  public static final int menu_container_two = R.id.menu_container_two;
  public static final int menu_icon_five = R.id.menu_icon_five;
  public static final int menu_icon_four = R.id.menu_icon_four;
  public static final int menu_icon_three = R.id.menu_icon_three;
  public static final int menu_label = R.id.menu_label;
  public static final int right_container = R.id.right_container;
  public static final int right_icon = R.id.right_icon;
  public static final int second_label = R.id.second_label;
  public static final int start_icon = R.id.start_icon;
  public static final int third_label = R.id.third_label;
  public static final int close_text = R.id.close_text;
  public static final int guideline = R.id.guideline;
  public static final int toolbar = R.id.toolbar;
  public static final int content_layout = R.id.content_layout;
  public static final int next_button = R.id.next_button;
  public static final int back_button = R.id.back_button;
  public static final int close_button = R.id.close_button;
  public static final int animation_view = R.id.animation_view;
  public static final int splash_subtitle = R.id.splash_subtitle;
  public static final int splash_title = R.id.splash_title;
  public static final int actionAsmaulHusnaListFragmentToAsmaulHusnaCardFragment = R.id.action_asmaulHusnaListFragment_to_asmaulHusnaCardFragment;
  public static final int reminderDestination = R.id.reminderFragment;
  /**
   * calculationMethodDestination and citySelectionDestination hold the same ids that
   * SettingsBindingAdapters passes to navigate through R directly, so both routes reach the same
   * destinations.
   */
  public static final int calculationMethodDestination = R.id.calculationMethodFragment;
  public static final int citySelectionDestination = R.id.citySelectionFragment;
}
