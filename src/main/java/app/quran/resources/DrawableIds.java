/*
 * Static drawable IDs: one integer literal, one taken from a generated R class.
 */
package app.quran.resources;

public abstract class DrawableIds {
   public static int icon = 2131624455;
   public static int prayerTimesNotifIcon = uk.co.peldaria.qiblafinder.prayertimes.R.drawable.ic_prayer_times_notif;
}
