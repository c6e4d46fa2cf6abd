package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int editTextBase = R.layout.dialog_add_dhikr;
  public static final int imagePairItem = R.layout.compass_view;
  public static final int imageText = R.layout.image_text;
  public static final int onboarding = R.layout.fragment_onboarding;
  public static final int recyclerList = R.layout.recycler_list;
  public static final int textOnly = R.layout.text_only;
  public static final int textView = R.layout.text_view;
  public static final int city_select = R.layout.fragment_monthly;
  public static final int qibla_fragment = R.layout.fragment_qibla;
  public static final int fragmentAllAyatHadith = R.layout.fragment_all_ayat_hadith;
  public static final int fragmentAsmaulHusnaList = R.layout.fragment_asmaul_husna_list;
  public static final int settingsFragment = R.layout.fragment_settings;
  public static final int fragmentSettings = R.layout.fragment_settings;
  public static final int reminderFragment = R.layout.fragment_reminder;
  public static final int dhikr = R.layout.fragment_dhikr;
}
