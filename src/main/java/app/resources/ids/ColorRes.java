/*
 * Names the color resource id used for the Quran header.
 */
package app.resources.ids;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ColorRes {
  public static final int headerColor = R.color.quran_header;
}
