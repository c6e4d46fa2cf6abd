/*
 * Feeds a callback a once-per-second countdown to a clock time today. scheduleAt formats the
 * remaining interval as HH:mm:ss, waits a second and calls itself again until cancel sets the
 * flag.
 */
package prayer.alerts

import app.util.PrayerTimeCalculator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay

class ReminderScheduler {
    private var cancelled = false
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ROOT)

    suspend fun scheduleAt(time: String?, callback: (String) -> Unit) {
        val cal = Calendar.getInstance()
        if (time == null) return
        // Calculate the time difference between the target time and the current time
        val targetTime = "${cal.get(Calendar.YEAR)}-${cal.get(
            Calendar.MONTH)+1}-${cal.get(
            Calendar.DAY_OF_MONTH)} $time:00"
        val targetDate = PrayerTimeCalculator.getRootFormat().parse(targetTime) ?: return
        val timeDiff = targetDate.time - System.currentTimeMillis()
        // UTC keeps the local offset out of the duration, e.g. 5,400,000 ms formats as 01:30:00.
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        callback(timeFormat.format(timeDiff))

        delay(1_000)  // Update every second

        if (!cancelled) {
            scheduleAt(time, callback)
        }
    }

    fun cancel() {
        cancelled = true
    }
}
