package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int editTextBase = R.layout.dialog_add_dhikr;
  public static final int imagePairItem = R.layout.compass_view;
  public static final int imageText = R.layout.image_text;
  public static final int recyclerList = R.layout.recycler_list;
  public static final int textOnly = R.layout.text_only;
  public static final int textView = R.layout.text_view;
  public static final int city_select = R.layout.fragment_monthly;
}
