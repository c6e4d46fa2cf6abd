package res;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** The small picture of the tanvin entry, by which the harakat list tells it from the others. */
public final class HarakatKind {
  public static final int TANVIN = R.drawable.harakat_tanvin;
}
