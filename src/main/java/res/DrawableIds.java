package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class DrawableIds {
  public static final int introBackground = R.drawable.intro_background;
  public static final int ONBOARDING_IMAGE_1 = R.drawable.onboarding_compass;
  public static final int ONBOARDING_IMAGE_SHARED = R.drawable.onboarding_crescent;
}
