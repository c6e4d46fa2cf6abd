/*
 * Gives the style id SubscriptionDialogTheme under a field of this class.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class ThemeIds {
  public static final int subscriptionDialogTheme = R.style.SubscriptionDialogTheme;
}
