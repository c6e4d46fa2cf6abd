package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringIds {
  public static final int ayatNumberLabel = R.string.ayat_number_label;
}
