/*
 * Names the string resource ids for the next-prayer label and for each of the six times, fajr
 * through isha, including sunrise.
 */
package app.quran.resources;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public abstract class StringIds {
   public static int nextPrayerIn = R.string.prayer_notif_next_prayer_in;
   public static int fajr = R.string.fajr_text;
   public static int sunrise = R.string.sunrise;
   public static int dhuhr = R.string.dhuhr;
   public static int asr = R.string.asr;
   public static int maghrib = R.string.maghrib;
   public static int isha = R.string.isha;
}
