/*
 * Maps 48 layout resource ids and view tags to generated ViewDataBinding classes, so that the data
 * binding runtime can build a binding for a view once it has been inflated. A static
 * SparseIntArray turns each layout resource id into a local code from 1 to 48. getDataBinder
 * switches on that code, checks the root view's tag against the string expected for that layout,
 * and then either builds the binding or throws. getLayoutId works in the other direction, from a
 * tag string back to a resource id, and convertBrIdToString turns binding variable ids into names;
 * both use tables held in nested classes. collectDependencies returns seven more mappers, and any
 * id this class does not know yields null or 0 rather than an exception.
 */
package uk.co.peldaria.qiblafinder.prayertimes;

import res.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemDailyBindingImpl;
import app.ui.databinding.DialogShareAsmaBinding;
import app.ui.databinding.ItemHadithBinding;
import app.ui.databinding.FragmentAdhanBinding;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeCategoryBindingImpl;
import app.ui.databinding.FragmentAllAyatHadithBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeDetailBindingImpl;
import app.ui.databinding.FragmentAsmaulHusnaCardBinding;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemMonthlyBindingImpl;
import app.ui.databinding.FragmentAsmaulHusnaListBinding;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemMonthlyDetailBindingImpl;
import app.ui.databinding.CityCountryListBinding;
import app.ui.databinding.RadioBinding;
import app.ui.databinding.CalculationSettingsBinding;
import app.ui.databinding.TitleItemBinding;
import app.ui.databinding.ReminderSearchBinding;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemReminderPrayerTimesBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemSavedDhikrBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDailyBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDhikrBindingImpl;
import app.ui.databinding.PrayerTimesBindingImpl;
import app.ui.databinding.CameraBindingImpl;
import app.ui.databinding.CitySelectBindingImpl;
import app.ui.databinding.QiblaCompassLayoutBindingImpl;
import app.ui.databinding.QiblaDirectionBindingImpl;
import app.ui.databinding.YoutubePlayerBindingImpl;
import app.ui.databinding.QiblaFragmentBindingImpl;
import app.ui.databinding.ItemTimesBinding;
import app.ui.databinding.ItemCardBinding;
import app.ui.databinding.ItemArrowsBinding;
import app.ui.databinding.ReminderDetailBinding;
import app.ui.databinding.SettingsFragmentBindingImpl;
import app.ui.databinding.EditTextRowBinding;
import app.ui.databinding.DetailHeaderBindingImpl;
import app.ui.databinding.CompassBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemAdhanBindingImpl;
import app.ui.databinding.LottieSplashBindingImpl;
import app.ui.databinding.HomeMenuBindingImpl;
import app.ui.databinding.NameItemBindingImpl;
import app.ui.databinding.PrayerTimeItemBindingImpl;
import app.ui.databinding.CitySearchBindingImpl;
import app.ui.databinding.RelativeItemBindingImpl;
import app.ui.databinding.PickerDialogBindingImpl;
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemCalculationBindingImpl;
import app.ui.databinding.NavigationPanelBindingImpl;
import app.ui.databinding.CityItemBindingImpl;
import app.ui.databinding.DialogSavedDhikrsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A stateless mapper: all of its tables are static and filled once, so every instance answers in
 * the same way, and collectDependencies builds new dependency objects on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 48 with no gaps. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYLIVESTREAM = 1;

  /**
   * Each code names one case in the switch of the single-view getDataBinder, so every code added
   * here needs a matching put into layoutIds and a matching case, or lookups for it fall through
   * to null.
   */
  private static final int LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL = 2;

  /**
   * Compass view is the only local code that the View[] overload of getDataBinder also handles;
   * the single-view overload wraps its view in a one-element array for the same binding class.
   */
  private static final int LAYOUT_COMPASSVIEW = 3;

  private static final int LAYOUT_DIALOGADDDHIKR = 4;

  private static final int LAYOUT_DIALOGALARMPERMISSION = 5;

  private static final int LAYOUT_DIALOGCONNECTION = 6;

  private static final int LAYOUT_DIALOGDHIKRSETTINGS = 7;

  private static final int LAYOUT_DIALOGDHIKRTARGET = 8;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 9;

  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 10;

  private static final int LAYOUT_DIALOGSAVEDDHIKRS = 11;

  private static final int LAYOUT_DIALOGSHAREASMA = 12;

  private static final int LAYOUT_FRAGMENTADHAN = 13;

  private static final int LAYOUT_FRAGMENTALLAYATHADITH = 14;

  private static final int LAYOUT_FRAGMENTASMAULHUSNACARD = 15;

  private static final int LAYOUT_FRAGMENTASMAULHUSNALIST = 16;

  private static final int LAYOUT_FRAGMENTBLESSEDDAYS = 17;

  private static final int LAYOUT_FRAGMENTCALCULATIONMETHOD = 18;

  private static final int LAYOUT_FRAGMENTCITY = 19;

  private static final int LAYOUT_FRAGMENTDAILY = 20;

  private static final int LAYOUT_FRAGMENTDHIKR = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMONTHLY = 23;

  private static final int LAYOUT_FRAGMENTONBOARDING = 24;

  private static final int LAYOUT_FRAGMENTQIBLA = 25;

  private static final int LAYOUT_FRAGMENTRADIO = 26;

  private static final int LAYOUT_FRAGMENTREMINDER = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSINGLEAYATHADITH = 29;

  private static final int LAYOUT_ITEMADHAN = 30;

  private static final int LAYOUT_ITEMASMAULHUSNA = 31;

  private static final int LAYOUT_ITEMBLESSEDDAYS = 32;

  private static final int LAYOUT_ITEMBLESSEDYEARS = 33;

  private static final int LAYOUT_ITEMCALCULATION = 34;

  private static final int LAYOUT_ITEMCITY = 35;

  private static final int LAYOUT_ITEMDAILY = 36;

  private static final int LAYOUT_ITEMHADITH = 37;

  private static final int LAYOUT_ITEMHOMECATEGORY = 38;

  private static final int LAYOUT_ITEMHOMEDETAIL = 39;

  private static final int LAYOUT_ITEMMONTHLY = 40;

  private static final int LAYOUT_ITEMMONTHLYDETAIL = 41;

  private static final int LAYOUT_ITEMRADIO = 42;

  private static final int LAYOUT_ITEMREMINDERDAYS = 43;

  private static final int LAYOUT_ITEMREMINDERPRAYERTIMES = 44;

  private static final int LAYOUT_ITEMSAVEDDHIKR = 45;

  private static final int LAYOUT_QIBLACAMERALAYOUT = 46;

  private static final int LAYOUT_QIBLACOMPASSLAYOUT = 47;

  /**
   * The highest code, 48, equals the number of layouts handled, which is the same figure used as
   * the initial capacity of layoutIds and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_REMINDERITEM = 48;

  /**
   * The initial capacity of 48 equals the number of puts below, so the array does not grow during
   * static initialisation. Keys are resource ids from LayoutIds and values are the local codes
   * above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(48);

  static {
    // Put order does not matter, because SparseIntArray keeps its keys sorted by itself. If two
    // resource ids were ever equal, the later put would replace the earlier code and that layout's
    // case would become unreachable.
    layoutIds.put(LayoutIds.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    // The key and the local code name different layouts; the switch below pairs this code with the
    // tag "layout/zaltetor_admost_layout_native_full_0" and ItemCardBinding, so all three must be
    // kept in step when edited.
    layoutIds.put(LayoutIds.zaltetor_admost_layout_native_full, LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL);
    layoutIds.put(LayoutIds.compass_view, LAYOUT_COMPASSVIEW);
    layoutIds.put(LayoutIds.dialog_add_dhikr, LAYOUT_DIALOGADDDHIKR);
    layoutIds.put(LayoutIds.dialog_alarm_permission, LAYOUT_DIALOGALARMPERMISSION);
    layoutIds.put(LayoutIds.dialog_connection, LAYOUT_DIALOGCONNECTION);
    layoutIds.put(LayoutIds.dialog_dhikr_settings, LAYOUT_DIALOGDHIKRSETTINGS);
    layoutIds.put(LayoutIds.dialog_dhikr_target, LAYOUT_DIALOGDHIKRTARGET);
    layoutIds.put(LayoutIds.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    layoutIds.put(LayoutIds.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    layoutIds.put(LayoutIds.dialog_saved_dhikrs, LAYOUT_DIALOGSAVEDDHIKRS);
    layoutIds.put(LayoutIds.dialog_share_asma, LAYOUT_DIALOGSHAREASMA);
    layoutIds.put(LayoutIds.fragment_adhan, LAYOUT_FRAGMENTADHAN);
    layoutIds.put(LayoutIds.fragment_all_ayat_hadith, LAYOUT_FRAGMENTALLAYATHADITH);
    layoutIds.put(LayoutIds.fragment_asmaul_husna_card, LAYOUT_FRAGMENTASMAULHUSNACARD);
    layoutIds.put(LayoutIds.fragment_asmaul_husna_list, LAYOUT_FRAGMENTASMAULHUSNALIST);
    layoutIds.put(LayoutIds.fragment_blessed_days, LAYOUT_FRAGMENTBLESSEDDAYS);
    layoutIds.put(LayoutIds.fragment_calculation_method, LAYOUT_FRAGMENTCALCULATIONMETHOD);
    layoutIds.put(LayoutIds.fragment_city, LAYOUT_FRAGMENTCITY);
    layoutIds.put(LayoutIds.fragment_daily, LAYOUT_FRAGMENTDAILY);
    layoutIds.put(LayoutIds.fragment_dhikr, LAYOUT_FRAGMENTDHIKR);
    layoutIds.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(LayoutIds.fragment_monthly, LAYOUT_FRAGMENTMONTHLY);
    layoutIds.put(LayoutIds.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIds.put(LayoutIds.fragment_qibla, LAYOUT_FRAGMENTQIBLA);
    layoutIds.put(LayoutIds.fragment_radio, LAYOUT_FRAGMENTRADIO);
    layoutIds.put(LayoutIds.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    layoutIds.put(LayoutIds.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(LayoutIds.fragment_single_ayat_hadith, LAYOUT_FRAGMENTSINGLEAYATHADITH);
    layoutIds.put(LayoutIds.item_adhan, LAYOUT_ITEMADHAN);
    layoutIds.put(LayoutIds.item_asmaul_husna, LAYOUT_ITEMASMAULHUSNA);
    layoutIds.put(LayoutIds.item_blessed_days, LAYOUT_ITEMBLESSEDDAYS);
    layoutIds.put(LayoutIds.item_blessed_years, LAYOUT_ITEMBLESSEDYEARS);
    layoutIds.put(LayoutIds.item_calculation, LAYOUT_ITEMCALCULATION);
    layoutIds.put(LayoutIds.item_city, LAYOUT_ITEMCITY);
    layoutIds.put(LayoutIds.item_daily, LAYOUT_ITEMDAILY);
    layoutIds.put(LayoutIds.item_hadith, LAYOUT_ITEMHADITH);
    layoutIds.put(LayoutIds.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    layoutIds.put(LayoutIds.item_home_detail, LAYOUT_ITEMHOMEDETAIL);
    layoutIds.put(LayoutIds.item_monthly, LAYOUT_ITEMMONTHLY);
    layoutIds.put(LayoutIds.item_monthly_detail, LAYOUT_ITEMMONTHLYDETAIL);
    layoutIds.put(LayoutIds.item_radio, LAYOUT_ITEMRADIO);
    layoutIds.put(LayoutIds.item_reminder_days, LAYOUT_ITEMREMINDERDAYS);
    layoutIds.put(LayoutIds.item_reminder_prayer_times, LAYOUT_ITEMREMINDERPRAYERTIMES);
    layoutIds.put(LayoutIds.item_saved_dhikr, LAYOUT_ITEMSAVEDDHIKR);
    layoutIds.put(LayoutIds.qibla_camera_layout, LAYOUT_QIBLACAMERALAYOUT);
    layoutIds.put(LayoutIds.qibla_compass_layout, LAYOUT_QIBLACOMPASSLAYOUT);
    // Unlike the other keys, this one comes from R.layout rather than LayoutIds. The reminder_item
    // entry in InnerLayoutIdLookup reads the same constant, so a tag lookup followed by
    // getDataBinder still ends up at LAYOUT_REMINDERITEM.
    layoutIds.put(R.layout.reminder_item, LAYOUT_REMINDERITEM);
  }

  /**
   * In androidx data binding, a MergedDataBinderMapper that registers this mapper also registers
   * the mappers returned here. It asks each registered mapper in turn, so layouts this class
   * answers with null or 0 can still be resolved by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below. A new instance of each dependency is created
    // on every call, and none of them is cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first dependency is the mapper shipped with the data binding base adapters library; the
    // other six come from packages of the same program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.learn_quran.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.welrotro.DataBinderMapperImpl());
    result.add(new com.lorrevel.DataBinderMapperImpl());
    result.add(new com.garvalix.labs.androidquran.DataBinderMapperImpl());
    result.add(new com.rate.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. It returns null when layoutId is not in layoutIds,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id that belongs to another
    // module gives 0 here and skips the whole block.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only after a match is the tag read, so an unknown layout whose view has no tag still returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is compared as an Object through String.equals, so a tag that is not a String
      // never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every code from 1 to 48 has a case, and each case either
      // returns or throws, so control reaches the final return only for codes of 0 or below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVESTREAM: {
          // Expected tags take the form "layout/" plus the layout name plus "_0"; the same strings
          // are the keys of InnerLayoutIdLookup.sKeys. For example, layoutId
          // LayoutIds.activity_live_stream gives code 1, and a view tagged
          // "layout/activity_live_stream_0" gives a YoutubePlayerBindingImpl.
          if ("layout/activity_live_stream_0".equals(tag)) {
            return new YoutubePlayerBindingImpl(bindingComponent, view);
          }
          // A known layout with a tag of the wrong form fails here rather than returning null. For
          // example, a fragment_home view tagged "layout/fragment_home_1" would name the received
          // tag in the message.
          throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_BYELABADMOSTLAYOUTNATIVEFULL: {
          // The binding class chosen does not follow the layout name, so when a layout is added or
          // renamed, the pairing in each case has to be checked directly rather than inferred from
          // the names.
          if ("layout/zaltetor_admost_layout_native_full_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for zaltetor_admost_layout_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPASSVIEW: {
          if ("layout/compass_view_0".equals(tag)) {
            // ItemArrowsBinding is built from a View array here as well, wrapping the one root
            // view. The View[] overload passes its whole array to the same constructor.
            return new ItemArrowsBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for compass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDDHIKR: {
          if ("layout/dialog_add_dhikr_0".equals(tag)) {
            // A dialog_add_dhikr view tagged "layout/dialog_add_dhikr_0" gives an
            // EditTextRowBinding; any other non-null tag throws with the layout name and the tag
            // in the message.
            return new EditTextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_dhikr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMPERMISSION: {
          if ("layout/dialog_alarm_permission_0".equals(tag)) {
            return new CompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTION: {
          if ("layout/dialog_connection_0".equals(tag)) {
            // Code 6 comes from LayoutIds.dialog_connection, and its matching tag gives
            // LottieSplashBindingImpl.
            return new LottieSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDHIKRSETTINGS: {
          if ("layout/dialog_dhikr_settings_0".equals(tag)) {
            return new HomeMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dhikr_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDHIKRTARGET: {
          if ("layout/dialog_dhikr_target_0".equals(tag)) {
            return new CitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dhikr_target is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERPICKER: {
          if ("layout/dialog_number_picker_0".equals(tag)) {
            // Code 9 comes from LayoutIds.dialog_number_picker; a tag of
            // "layout/dialog_number_picker_0" gives PickerDialogBindingImpl.
            return new PickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new NavigationPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEDDHIKRS: {
          if ("layout/dialog_saved_dhikrs_0".equals(tag)) {
            // Classes such as DialogSavedDhikrsBinding are constructed directly here, just as the
            // classes whose names end in Impl are.
            return new DialogSavedDhikrsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saved_dhikrs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREASMA: {
          if ("layout/dialog_share_asma_0".equals(tag)) {
            return new DialogShareAsmaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_asma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADHAN: {
          if ("layout/fragment_adhan_0".equals(tag)) {
            return new FragmentAdhanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adhan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAYATHADITH: {
          if ("layout/fragment_all_ayat_hadith_0".equals(tag)) {
            return new FragmentAllAyatHadithBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_ayat_hadith is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASMAULHUSNACARD: {
          if ("layout/fragment_asmaul_husna_card_0".equals(tag)) {
            return new FragmentAsmaulHusnaCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asmaul_husna_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASMAULHUSNALIST: {
          if ("layout/fragment_asmaul_husna_list_0".equals(tag)) {
            return new FragmentAsmaulHusnaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asmaul_husna_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLESSEDDAYS: {
          if ("layout/fragment_blessed_days_0".equals(tag)) {
            // Code 17 comes from LayoutIds.fragment_blessed_days, and the matching tag gives
            // CityCountryListBinding.
            return new CityCountryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blessed_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATIONMETHOD: {
          if ("layout/fragment_calculation_method_0".equals(tag)) {
            return new CalculationSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculation_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITY: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new ReminderSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDHIKR: {
          if ("layout/fragment_dhikr_0".equals(tag)) {
            return new FragmentDhikrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dhikr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // For example, LayoutIds.fragment_home gives code 22, and a view tagged
            // "layout/fragment_home_0" gives a PrayerTimesBindingImpl.
            return new PrayerTimesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHLY: {
          if ("layout/fragment_monthly_0".equals(tag)) {
            return new CitySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new QiblaDirectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQIBLA: {
          if ("layout/fragment_qibla_0".equals(tag)) {
            return new QiblaFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qibla is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIO: {
          if ("layout/fragment_radio_0".equals(tag)) {
            // Code 26 comes from LayoutIds.fragment_radio, and its matching tag gives
            // ItemTimesBinding.
            return new ItemTimesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new ReminderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEAYATHADITH: {
          if ("layout/fragment_single_ayat_hadith_0".equals(tag)) {
            return new DetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_ayat_hadith is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADHAN: {
          if ("layout/item_adhan_0".equals(tag)) {
            return new ItemAdhanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_adhan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASMAULHUSNA: {
          if ("layout/item_asmaul_husna_0".equals(tag)) {
            // Code 31 comes from LayoutIds.item_asmaul_husna; the matching tag gives
            // NameItemBindingImpl.
            return new NameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_asmaul_husna is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLESSEDDAYS: {
          if ("layout/item_blessed_days_0".equals(tag)) {
            return new PrayerTimeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blessed_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLESSEDYEARS: {
          if ("layout/item_blessed_years_0".equals(tag)) {
            return new RelativeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_blessed_years is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALCULATION: {
          if ("layout/item_calculation_0".equals(tag)) {
            return new ItemCalculationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new CityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILY: {
          if ("layout/item_daily_0".equals(tag)) {
            return new ItemDailyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADITH: {
          if ("layout/item_hadith_0".equals(tag)) {
            return new ItemHadithBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hadith is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDETAIL: {
          if ("layout/item_home_detail_0".equals(tag)) {
            return new ItemHomeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLY: {
          if ("layout/item_monthly_0".equals(tag)) {
            return new ItemMonthlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYDETAIL: {
          if ("layout/item_monthly_detail_0".equals(tag)) {
            return new ItemMonthlyDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if ("layout/item_radio_0".equals(tag)) {
            return new RadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDERDAYS: {
          if ("layout/item_reminder_days_0".equals(tag)) {
            // Code 43 comes from LayoutIds.item_reminder_days, and its matching tag gives
            // TitleItemBinding.
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDERPRAYERTIMES: {
          if ("layout/item_reminder_prayer_times_0".equals(tag)) {
            return new ItemReminderPrayerTimesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder_prayer_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDDHIKR: {
          if ("layout/item_saved_dhikr_0".equals(tag)) {
            return new ItemSavedDhikrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_dhikr is invalid. Received: " + tag);
        }
        case  LAYOUT_QIBLACAMERALAYOUT: {
          if ("layout/qibla_camera_layout_0".equals(tag)) {
            return new CameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qibla_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QIBLACOMPASSLAYOUT: {
          if ("layout/qibla_compass_layout_0".equals(tag)) {
            // Code 47 comes from LayoutIds.qibla_compass_layout, and the matching tag gives
            // QiblaCompassLayoutBindingImpl.
            return new QiblaCompassLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qibla_compass_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERITEM: {
          if ("layout/reminder_item_0".equals(tag)) {
            // The class is named by its full package here because it is not among the imports at
            // the top.
            return new app.ui.databinding.ReminderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reminder_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds holds no code for layoutId, which leaves the caller free to try
    // another mapper.
    return null;
  }

  /**
   * Resolves a binding whose content is spread over several root views. The tag is read from the
   * first view only, and only compass_view is handled.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check has to come before views[0] is read further down: an empty array returns
    // null here instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so a layout unknown there is unknown
    // here as well and gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The rest of the array is not inspected; only the first view's tag decides the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout other than compass_view matches no case and falls through to return null,
      // even though its view carries a valid tag.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPASSVIEW: {
          if ("layout/compass_view_0".equals(tag)) {
            // The whole array is passed on without being copied or reordered.
            return new ItemArrowsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for compass_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout except compass_view.
    return null;
  }

  /**
   * Turns a view tag into the layout resource id of the layout it belongs to, returning 0 when the
   * tag is null or not in the table. For example, "layout/item_city_0" gives LayoutIds.item_city.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early, so InnerLayoutIdLookup is not touched and its static initialiser
    // does not run on that call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // map of 48 entries is built only when a non-null tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, and null must be mapped to 0 before unboxing.
    // Returning tmpVal directly when it is null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null when the id has no entry. For example, 22
   * gives "model", while 3, 5, 29, 40 and any id above 41 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initialiser; SparseArray.get returns null for
    // keys it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that its table is filled only when convertBrIdToString first needs
   * it, and never otherwise.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of puts below. Keys run from 0 to 41 with 3, 5, 29 and
     * 40 absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 maps to "_all", the first entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adhanModel");
      sKeys.put(4, "apiViewModel");
      sKeys.put(6, "calculationModel");
      sKeys.put(7, "calculationViewModel");
      sKeys.put(8, "categoryModel");
      sKeys.put(9, "cityDbViewModel");
      sKeys.put(10, "cityModel");
      sKeys.put(11, "dailyModel");
      sKeys.put(12, "dailyViewModel");
      sKeys.put(13, "dateViewModel");
      sKeys.put(14, "dbViewModel");
      sKeys.put(15, "dhikrModel");
      sKeys.put(16, "dhikrViewModel");
      sKeys.put(17, "dialog");
      sKeys.put(18, "fragment");
      sKeys.put(19, "homeViewModel");
      sKeys.put(20, "isSelected");
      sKeys.put(21, "listener");
      sKeys.put(22, "model");
      sKeys.put(23, "monthlyDetailModel");
      sKeys.put(24, "part");
      sKeys.put(25, "prayerTimesDbModel");
      sKeys.put(26, "prayerTimesDbViewModel");
      sKeys.put(27, "qiblaViewModel");
      // After 28 the keys skip 29, so convertBrIdToString(29) returns null.
      sKeys.put(28, "questionViewModel");
      sKeys.put(30, "radioModel");
      sKeys.put(31, "radioViewModel");
      sKeys.put(32, "remainderDayModel");
      sKeys.put(33, "reminderDayViewModel");
      sKeys.put(34, "reminderPrayerTimesViewModel");
      sKeys.put(35, "reminderViewModel");
      sKeys.put(36, "selectionEnumClass");
      sKeys.put(37, "sharedViewModel");
      sKeys.put(38, "textAnswerMain");
      sKeys.put(39, "textRankMain");
      // Key 40 is absent, and 41 is the highest key, so every id above 41 returns null as well.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Declared abstract only so that it cannot be instantiated; it serves as a holder whose static
   * map is built the first time getLayoutId looks up a non-null tag.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * A capacity of 48 rounds up to a 64-slot table with a threshold of 48 (64 × 0.75), so the 48
     * puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key must equal the tag that getDataBinder checks for the same layout, and each value
      // must be the same resource id used as that layout's key in layoutIds. Then
      // getLayoutId("layout/activity_live_stream_0") followed by getDataBinder with that id gives
      // code 1 and a binding rather than null.
      sKeys.put("layout/activity_live_stream_0", LayoutIds.activity_live_stream);
      sKeys.put("layout/zaltetor_admost_layout_native_full_0", LayoutIds.zaltetor_admost_layout_native_full);
      // Compass view is found through this same entry whether the binding is then built with the
      // single-view overload or the View[] overload.
      sKeys.put("layout/compass_view_0", LayoutIds.compass_view);
      sKeys.put("layout/dialog_add_dhikr_0", LayoutIds.dialog_add_dhikr);
      sKeys.put("layout/dialog_alarm_permission_0", LayoutIds.dialog_alarm_permission);
      sKeys.put("layout/dialog_connection_0", LayoutIds.dialog_connection);
      sKeys.put("layout/dialog_dhikr_settings_0", LayoutIds.dialog_dhikr_settings);
      sKeys.put("layout/dialog_dhikr_target_0", LayoutIds.dialog_dhikr_target);
      sKeys.put("layout/dialog_number_picker_0", LayoutIds.dialog_number_picker);
      sKeys.put("layout/dialog_overlay_permission_0", LayoutIds.dialog_overlay_permission);
      sKeys.put("layout/dialog_saved_dhikrs_0", LayoutIds.dialog_saved_dhikrs);
      sKeys.put("layout/dialog_share_asma_0", LayoutIds.dialog_share_asma);
      sKeys.put("layout/fragment_adhan_0", LayoutIds.fragment_adhan);
      sKeys.put("layout/fragment_all_ayat_hadith_0", LayoutIds.fragment_all_ayat_hadith);
      sKeys.put("layout/fragment_asmaul_husna_card_0", LayoutIds.fragment_asmaul_husna_card);
      sKeys.put("layout/fragment_asmaul_husna_list_0", LayoutIds.fragment_asmaul_husna_list);
      sKeys.put("layout/fragment_blessed_days_0", LayoutIds.fragment_blessed_days);
      sKeys.put("layout/fragment_calculation_method_0", LayoutIds.fragment_calculation_method);
      sKeys.put("layout/fragment_city_0", LayoutIds.fragment_city);
      sKeys.put("layout/fragment_daily_0", LayoutIds.fragment_daily);
      sKeys.put("layout/fragment_dhikr_0", LayoutIds.fragment_dhikr);
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_monthly_0", LayoutIds.fragment_monthly);
      sKeys.put("layout/fragment_onboarding_0", LayoutIds.fragment_onboarding);
      sKeys.put("layout/fragment_qibla_0", LayoutIds.fragment_qibla);
      sKeys.put("layout/fragment_radio_0", LayoutIds.fragment_radio);
      sKeys.put("layout/fragment_reminder_0", LayoutIds.fragment_reminder);
      sKeys.put("layout/fragment_settings_0", LayoutIds.fragment_settings);
      sKeys.put("layout/fragment_single_ayat_hadith_0", LayoutIds.fragment_single_ayat_hadith);
      sKeys.put("layout/item_adhan_0", LayoutIds.item_adhan);
      sKeys.put("layout/item_asmaul_husna_0", LayoutIds.item_asmaul_husna);
      sKeys.put("layout/item_blessed_days_0", LayoutIds.item_blessed_days);
      sKeys.put("layout/item_blessed_years_0", LayoutIds.item_blessed_years);
      sKeys.put("layout/item_calculation_0", LayoutIds.item_calculation);
      sKeys.put("layout/item_city_0", LayoutIds.item_city);
      sKeys.put("layout/item_daily_0", LayoutIds.item_daily);
      sKeys.put("layout/item_hadith_0", LayoutIds.item_hadith);
      sKeys.put("layout/item_home_category_0", LayoutIds.item_home_category);
      sKeys.put("layout/item_home_detail_0", LayoutIds.item_home_detail);
      sKeys.put("layout/item_monthly_0", LayoutIds.item_monthly);
      sKeys.put("layout/item_monthly_detail_0", LayoutIds.item_monthly_detail);
      sKeys.put("layout/item_radio_0", LayoutIds.item_radio);
      sKeys.put("layout/item_reminder_days_0", LayoutIds.item_reminder_days);
      sKeys.put("layout/item_reminder_prayer_times_0", LayoutIds.item_reminder_prayer_times);
      sKeys.put("layout/item_saved_dhikr_0", LayoutIds.item_saved_dhikr);
      sKeys.put("layout/qibla_camera_layout_0", LayoutIds.qibla_camera_layout);
      sKeys.put("layout/qibla_compass_layout_0", LayoutIds.qibla_compass_layout);
      // This value comes from R.layout.reminder_item, the same constant used for its key in
      // layoutIds, so the reminder_item tag resolves to an id that getDataBinder maps to code 48.
      sKeys.put("layout/reminder_item_0", R.layout.reminder_item);
    }
  }
}
