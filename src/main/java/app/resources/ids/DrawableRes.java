/*
 * Names drawable ids of the Quran screens: back, close and delete icons, the empty-bookmarks
 * picture and a list item background.
 */
package app.resources.ids;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DrawableRes {
  public static final int backIcon = R.drawable.quran_back;
  public static final int closeIcon = R.drawable.quran_close;
  public static final int deleteIcon = R.drawable.quran_delete;
  public static final int emptyBookmarkIcon = R.drawable.quran_empty_bookmarks;
  public static final int itemBackground = R.drawable.quran_item_background;
}
