/*
 * Gives ten quran_ string ids under shorter names, for lookups with getString.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringRes {
  /**
   * Each field is its resource name without the quran_ prefix, in camel case, so deleteAllTitle
   * holds quran_delete_all_title.
   */
  public static final int bookmarks = R.string.quran_bookmarks;
  public static final int cancel = R.string.quran_cancel;
  public static final int deleteAllButton = R.string.quran_delete_all_button;
  public static final int deleteAllMessage = R.string.quran_delete_all_message;
  public static final int deleteAllTitle = R.string.quran_delete_all_title;
  public static final int deleteSelectedButton = R.string.quran_delete_selected_button;
  public static final int deleteSelectedMessage = R.string.quran_delete_selected_message;
  public static final int deleteSelectedTitle = R.string.quran_delete_selected_title;
  public static final int noBookmarks = R.string.quran_no_bookmarks;
  public static final int selectedCount = R.string.quran_selected_count;
}
