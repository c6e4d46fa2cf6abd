/*
 * Names two color resource ids, one to highlight and one for normal use.
 */
package app.quran.resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public abstract class ColorIds {
   public static int highlight = R.color.prayer_notif_highlight;
   public static int normal = R.color.prayer_notif_normal;
}
