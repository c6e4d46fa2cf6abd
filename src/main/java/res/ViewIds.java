package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ViewIds {
  public static final int end_icon = R.id.end_icon;
  public static final int label = R.id.label;
  public static final int start_icon = R.id.start_icon;
  public static final int web_view = R.id.web_view;
}
