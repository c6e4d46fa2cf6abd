/*
 * Names the view ids of a prayer-times layout: a city-and-date text, the remaining-time text, and
 * for each of the six times a title view and a time view, under the same prayer names that
 * StringIds uses.
 */
package app.quran.resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public abstract class ViewIds {
   public static int cityDate = R.id.textCityHijriDate;
   public static int nextPrayerTime = R.id.textRemainingTime;
   public static int fajrName = R.id.textFajrTitle;
   public static int fajrTime = R.id.textFajrTime;
   public static int sunriseName = R.id.textSunriseTitle;
   public static int sunriseTime = R.id.textSunriseTime;
   public static int dhuhrName = R.id.textDhuhrTitle;
   public static int dhuhrTime = R.id.textDhuhrTime;
   public static int asrName = R.id.textAsrTitle;
   public static int asrTime = R.id.textAsrTime;
   public static int maghribName = R.id.textMaghribTitle;
   public static int maghribTime = R.id.textMaghribTime;
   public static int ishaName = R.id.textIshaTitle;
   public static int ishaTime = R.id.textIshaTime;
}
