/*
 * Gives three color resource ids from the app's R under names of this class.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ColorIds {
  public static final int introCircleBackground = R.color.intro_circle_background;
  public static final int dividerColor = R.color.blessed_divider;
  public static final int primary = R.color.primary;
}
