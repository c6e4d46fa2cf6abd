package app.util

import android.content.Context
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PrayerTimeCalculator {

    /**
     * Locale.ROOT keeps digits and field parsing the same whatever the device language is.
     */
    private val rootFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    private val localFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    fun getRootFormat(): SimpleDateFormat {
        return rootFormat
    }

    /**
     * Minutes since local midnight, from 0 to 1439. For example, 13:05 gives 785.
     */
    fun getCurrentMinutes(): Int {
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        return (currentHour * 60) + currentMinute
    }

    /**
     * Returns today's local midnight plus the given minutes. For example, 90 gives 01:30 today.
     */
    fun getTimeMillisForMinutes(minutes: Int): Long {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis + (minutes * 60000)
    }

    /**
     * Only times strictly after the current minute count, and sunrise counts as an entry. The
     * result is null once isha has passed. Seconds are ignored, so a gap of 12 minutes gives
     * 720000.
     */
    fun getMillisUntilNextPrayer(prayerTimesDbModel: PrayerTimesDbModel): Int? {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val currentTime = (hour * 60) + minute

        val namesByMinutesLeft = arrayOf(
            prayerTimesDbModel.fajrMin - currentTime,
            prayerTimesDbModel.sunriseMin - currentTime,
            prayerTimesDbModel.dhuhrMin - currentTime,
            prayerTimesDbModel.asrMin - currentTime,
            prayerTimesDbModel.maghribMin - currentTime,
            prayerTimesDbModel.ishaMin - currentTime
        )

        return namesByMinutesLeft.filter { it > 0 }.minOrNull()?.let { it * 60000 }
    }

    /**
     * Whole minutes, but only when the next time is less than an hour away. For example, 2700000
     * ms gives 45, and 60 minutes or more gives null.
     */
    fun getMinutesUntilNextPrayer(todayPrayerTimes: PrayerTimesDbModel): Int? {
        val millis = getMillisUntilNextPrayer(todayPrayerTimes)
        val oneHourMillis = 60 * 60 * 1000

        return if (millis != null && millis < oneHourMillis) {
            millis / 60 / 1000
        } else null
    }

    /**
     * The map is keyed by the minute difference, so two times with the same difference keep only
     * the later entry. The lookup with a null key gives null after the last time.
     */
    fun getNextPrayerName(context: Context, prayerTimesDbModel: PrayerTimesDbModel): String? {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val currentTime = (hour * 60) + minute

        val namesByMinutesLeft = mapOf(
            prayerTimesDbModel.fajrMin - currentTime to context.getString(R.string.prayer_fajr),
            prayerTimesDbModel.sunriseMin - currentTime to context.getString(R.string.prayer_sunrise),
            prayerTimesDbModel.dhuhrMin - currentTime to context.getString(R.string.prayer_dhuhr),
            prayerTimesDbModel.asrMin - currentTime to context.getString(R.string.prayer_asr),
            prayerTimesDbModel.maghribMin - currentTime to context.getString(R.string.prayer_maghrib),
            prayerTimesDbModel.ishaMin - currentTime to context.getString(R.string.prayer_isha)
        )

        return namesByMinutesLeft[namesByMinutesLeft.keys.filter { it > 0 }.minOrNull()]
    }

    /**
     * Both times are "HH:mm" on today's local date, and both bounds are exclusive. A range whose
     * end is before its start never matches.
     */
    fun isWithinTimeRange(startTime: String, endTime: String): Boolean {
        val calender = Calendar.getInstance()
        val year = calender.get(Calendar.YEAR).toString()
        val month = (calender.get(Calendar.MONTH) + 1).toString()
        val day = calender.get(Calendar.DATE).toString()

        val startDateTime = "$year-$month-$day $startTime:00"
        val endDateTime = "$year-$month-$day $endTime:00"

        val start = localFormat.parse(startDateTime)?.time ?: 0
        val end = localFormat.parse(endDateTime)?.time ?: 0
        val now = System.currentTimeMillis()

        return if (start == 0L || end == 0L) {
            false
        } else start < now && now < end
    }
}
