/*
 * Animation resource ids: fade in and out from the platform, slide up and down from the app's own
 * resources.
 */
package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class AnimationIds {
  public static final int FADE_IN = android.R.anim.fade_in;
  public static final int FADE_OUT = android.R.anim.fade_out;
  public static final int SLIDE_UP = R.anim.onboarding_slide_up;
  public static final int SLIDE_DOWN = R.anim.onboarding_slide_down;
}
