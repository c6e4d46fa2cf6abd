/*
 * Gives the dimension id blessed_divider_height as dividerHeight.
 */
package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DimenIds {
  public static final int dividerHeight = R.dimen.blessed_divider_height;
}
