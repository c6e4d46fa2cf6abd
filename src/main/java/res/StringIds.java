package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringIds {
  public static final int ONBOARDING_TITLE_1 = R.string.onboarding_title_1;
  public static final int ONBOARDING_SUBTITLE_1 = R.string.onboarding_subtitle_1;
  public static final int ONBOARDING_TITLE_2 = R.string.onboarding_title_2;
  public static final int ONBOARDING_SUBTITLE_2 = R.string.onboarding_subtitle_2;
  public static final int ONBOARDING_TITLE_3 = R.string.onboarding_title_3;
  public static final int ONBOARDING_SUBTITLE_3 = R.string.onboarding_subtitle_3;
  public static final int dhikrAdded = R.string.dhikr_added;
}
