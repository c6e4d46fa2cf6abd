package app.res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** Icons of a radio row (app.radio2.RadioAdapter): the playing station and the others. */
public final class DrawableIds {
  public static final int playingIcon = R.drawable.ic_circle_pause;
  public static final int stoppedIcon = R.drawable.ic_circle_play;
}
