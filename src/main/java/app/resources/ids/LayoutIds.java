/*
 * Names four layout resource ids: a card pair, the home screen, an icon row and a titled list.
 */
package app.resources.ids;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class LayoutIds {
  public static final int cardPair = R.layout.card_pair;
  public static final int home = R.layout.home;
  public static final int iconRow = R.layout.icon_row;
  public static final int recyclerTitle = R.layout.recycler_title;
}
