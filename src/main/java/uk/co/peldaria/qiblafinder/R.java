package uk.co.peldaria.qiblafinder;

public final class R {
  public static final class LayoutIds {
    public static final int citySearch = uk.co.peldaria.qiblafinder.prayertimes.R.layout.dialog_dhikr_target;
    public static final int cityItem = uk.co.peldaria.qiblafinder.prayertimes.R.layout.item_city;
    public static final int relativeItem = uk.co.peldaria.qiblafinder.prayertimes.R.layout.item_blessed_years;
    public static final int selectable_item = uk.co.peldaria.qiblafinder.prayertimes.R.layout.item_reminder_days;
    public static final int navigationPanel = uk.co.peldaria.qiblafinder.prayertimes.R.layout.dialog_overlay_permission;
    public static final int pickerDialog = uk.co.peldaria.qiblafinder.prayertimes.R.layout.dialog_number_picker;
    public static final int prayerTimeItem = uk.co.peldaria.qiblafinder.prayertimes.R.layout.item_blessed_days;
    public static final int cityList = uk.co.peldaria.qiblafinder.prayertimes.R.layout.dialog_saved_dhikrs;
    public static final int reminder_item = uk.co.peldaria.qiblafinder.prayertimes.R.layout.reminder_item;
  }

  public static final class ViewIds {
    public static final int cityLeadingIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_delete;
    public static final int cityTrailingIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.image_drag_drop;
    public static final int hintText = uk.co.peldaria.qiblafinder.prayertimes.R.id.hintText;
    public static final int leadingIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.leadingIcon;
    public static final int relativeLabel = uk.co.peldaria.qiblafinder.prayertimes.R.id.relativeLabel;
    public static final int searchContainer = uk.co.peldaria.qiblafinder.prayertimes.R.id.searchContainer;
    public static final int searchIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.searchIcon;
    public static final int searchInput = uk.co.peldaria.qiblafinder.prayertimes.R.id.searchInput;
    public static final int searchTitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.searchTitle;
    public static final int trailingIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.trailingIcon;
    public static final int navigationTitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.navigationTitle;
    public static final int navigationGuideline = uk.co.peldaria.qiblafinder.prayertimes.R.id.navigationGuideline;
    public static final int pickerIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.pickerIcon;
    public static final int radio_icon = uk.co.peldaria.qiblafinder.prayertimes.R.id.radio_icon;
    public static final int numberPicker = uk.co.peldaria.qiblafinder.prayertimes.R.id.numberPicker;
    public static final int pickerTitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.pickerTitle;
    public static final int pickerSubtitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.pickerSubtitle;
    public static final int pickerGuideline = uk.co.peldaria.qiblafinder.prayertimes.R.id.pickerGuideline;
    public static final int dateTimeIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.dateTimeIcon;
    public static final int guidelineStart = uk.co.peldaria.qiblafinder.prayertimes.R.id.guidelineStart;
    public static final int guidelineEnd = uk.co.peldaria.qiblafinder.prayertimes.R.id.guidelineEnd;
    public static final int city_row = uk.co.peldaria.qiblafinder.prayertimes.R.id.city_row;
    public static final int settings_content = uk.co.peldaria.qiblafinder.prayertimes.R.id.settings_content;
    public static final int city_list_loader = uk.co.peldaria.qiblafinder.prayertimes.R.id.city_list_loader;
    public static final int country_list_loader = uk.co.peldaria.qiblafinder.prayertimes.R.id.country_list_loader;
    public static final int edit_search_city = uk.co.peldaria.qiblafinder.prayertimes.R.id.edit_search_city;
    public static final int reminderGuideline = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderGuideline;
    public static final int reminderIcon = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderIcon;
    public static final int reminderSwitch = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderSwitch;
    public static final int reminderTitle = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderTitle;
    public static final int reminderTitleOptional = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderTitleOptional;
    public static final int reminderTitleTime = uk.co.peldaria.qiblafinder.prayertimes.R.id.reminderTitleTime;
  }

  public static final class ColorIds {
    public static final int day_text = uk.co.peldaria.qiblafinder.prayertimes.R.color.gunmetal;
    public static final int selected_day_text = uk.co.peldaria.qiblafinder.prayertimes.R.color.white;
  }

  public static final class DrawableIds {
    public static final int day_background = uk.co.peldaria.qiblafinder.prayertimes.R.drawable.bg_unselected_circle;
    public static final int selected_day_background = uk.co.peldaria.qiblafinder.prayertimes.R.drawable.bg_selected_circle;
  }
}
