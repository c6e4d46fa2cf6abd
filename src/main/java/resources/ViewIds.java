package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ViewIds {
  public static final int first_label = R.id.first_label;
  public static final int left_container = R.id.left_container;
  public static final int left_icon = R.id.left_icon;
  public static final int right_container = R.id.right_container;
  public static final int right_icon = R.id.right_icon;
  public static final int second_label = R.id.second_label;
  public static final int third_label = R.id.third_label;
}
