package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DrawableIds {
  public static final int reminder_disabled = R.drawable.reminder_disabled;
  public static final int reminder_enabled = R.drawable.reminder_enabled;
}
