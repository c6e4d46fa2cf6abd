/*
 * Gives five string ids under camel-case names; res.StringIds is a separate class with the same
 * simple name.
 */
package resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class StringIds {
  public static final int ayatNumberLabel = R.string.ayat_number_label;
  public static final int cannotDeleteLastCity = R.string.cannot_delete_last_city;
  public static final int cityAdded = R.string.city_added;
  public static final int cityAlreadyAdded = R.string.city_already_added;
  public static final int minuteSuffix = R.string.minute_suffix;
}
