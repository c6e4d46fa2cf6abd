package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int editTextBase = R.layout.dialog_add_dhikr;
  public static final int imagePairItem = R.layout.compass_view;
}
