package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int adhan_item = R.layout.item_adhan;
  public static final int home_menu = R.layout.dialog_dhikr_settings;
  public static final int list_content = R.layout.list_content;
  public static final int name_item = R.layout.item_asmaul_husna;
  public static final int compass = R.layout.dialog_alarm_permission;
  public static final int detail_header = R.layout.fragment_single_ayat_hadith;
  public static final int lottie_splash = R.layout.dialog_connection;
  public static final int onboardingPager = R.layout.onboarding_pager;
}
