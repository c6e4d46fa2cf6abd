package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int home_menu = R.layout.dialog_dhikr_settings;
  public static final int list_content = R.layout.list_content;
}
