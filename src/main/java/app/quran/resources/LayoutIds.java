/*
 * Mutable static layout resource IDs. Eight are integer literals, while the two notification
 * layouts come from generated R fields and follow that resource table.
 */
package app.quran.resources;

public abstract class LayoutIds {
   public static int main = 2131428117;
   public static int header = 2131428245;
   public static int footer = 2131428246;
   public static int item = 2131428247;
   public static int row = 2131428248;
   public static int panel = 2131428249;
   public static int card = 2131428250;
   public static int title = 2131428323;
   public static int prayerTimesNotif = uk.co.peldaria.qiblafinder.prayertimes.R.layout.remote_view_static_notif;
   public static int prayerTimesNotifLarge = uk.co.peldaria.qiblafinder.prayertimes.R.layout.remote_view_static_notif_big;
}
