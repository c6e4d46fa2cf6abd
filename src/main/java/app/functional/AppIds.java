/*
 * Gives the learn-Quran screens' resource ids names of their own; each constant is copied from
 * R.id, so renaming an id in the resources means changing it here as well.
 */
package app.functional;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** Ids of the learn-Quran screens: the menu's options, the graph's destinations and actions. */
public final class AppIds {
  public static final int firstOption = R.id.firstOption;
  public static final int secondOption = R.id.secondOption;
  public static final int thirdOption = R.id.thirdOption;

  public static final int homeFragment = R.id.learnHomeFragment;
  public static final int firstOptionDestination = R.id.alifBaListFragment;
  /**
   * Holds the same id as harakatsDestination below, so the second menu option and the harakats
   * screen lead to one destination.
   */
  public static final int secondOptionDestination = R.id.harakatsFragment;
  public static final int thirdOptionDestination = R.id.practiceFragment;
  public static final int harakatsDestination = R.id.harakatsFragment;
  public static final int harakatDetailDestination = R.id.harakatDetailFragment;
  public static final int tanvinFragment = R.id.tanvinFragment;

  public static final int actionToHarakatDetail = R.id.actionToHarakatDetail;
  public static final int actionToTanvin = R.id.actionToTanvin;
  public static final int actionTanvinFragmentToHarakatDetailFragment = R.id.actionTanvinToHarakatDetail;
  public static final int actionToHarakatExample = R.id.actionToHarakatExample;
}
