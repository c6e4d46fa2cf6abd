package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int list_content = R.layout.list_content;
}
