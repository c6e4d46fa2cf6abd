/*
 * Gives the layout ids of the bookmark and downloads activities.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutRes {
  public static final int activityBookmark = R.layout.activity_bookmark;
  public static final int activityDownloads = R.layout.activity_downloads;
}
