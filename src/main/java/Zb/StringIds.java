package Zb;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringIds {
  public static final int minBeforeFormat = R.string.min_before_format;
}
