package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DrawableIds {
  public static final int reminder_disabled = R.drawable.reminder_disabled;
  public static final int reminder_enabled = R.drawable.reminder_enabled;
  public static final int nowIcon = R.drawable.blessed_day_now;
  public static final int defaultIcon = R.drawable.blessed_day_default;
  public static final int introBackground = R.drawable.intro_background;
  public static final int ONBOARDING_IMAGE_1 = R.drawable.onboarding_compass;
  public static final int ONBOARDING_IMAGE_SHARED = R.drawable.onboarding_crescent;
}
