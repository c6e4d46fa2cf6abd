package app.util

import android.app.ActivityManager
import android.content.Context
import uk.co.peldaria.qiblafinder.prayertimes.service.PrayerTimesNotifService

object ServiceUtils {

    fun isServiceRunning(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From API 26 getRunningServices returns only this app's own services, which is enough for
        // matching its own class name.
        for (serviceInfo in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (PrayerTimesNotifService::class.java.name == serviceInfo.service.className)
                return true
        }

        return false
    }
}
