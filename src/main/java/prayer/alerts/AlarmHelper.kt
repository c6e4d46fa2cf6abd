/*
 * Turns saved reminder settings into AlarmManager alarms that broadcast to ReminderReceiver at a
 * prayer time, less a lead of some minutes. scheduleAllReminders finds today's prayer row and
 * works out how many days ahead each selected weekday falls. It takes the row that many places
 * later and hands each enabled reminder to scheduleReminders. That picks the prayer minute for the
 * reminder's key and calls setUpAlarm, which computes the time and registers the alarm.
 */
package prayer.alerts

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import android.util.Log
import app.reminder.ReminderDayModel
import app.util.DeviceUtils
import app.util.PrayerTimeCalculator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.receiver.ReminderReceiver
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

object AlarmHelper {
    /**
     * Built on first access and then shared by scheduleAllReminders and by callers of
     * getDateFormat.
     */
    private val dateFormat: Lazy<SimpleDateFormat> = lazy {
        createDateFormat()
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleReminders(
        context: Context,
        dayOffset: Int,
        prayerTimesDbModel: PrayerTimesDbModel,
        reminderPrayerTimesModel: ReminderPrayerTimesModel
    ) {
        // Each reminder key maps to that row's minute value; a reminder whose key is none of these
        // six schedules nothing.
        val prayerTimeMapping = mapOf(
            "FAJR_KEY" to prayerTimesDbModel.fajrMin,
            "SUNRISE_KEY" to prayerTimesDbModel.sunriseMin,
            "DHUHR_KEY" to prayerTimesDbModel.dhuhrMin,
            "ASR_KEY" to prayerTimesDbModel.asrMin,
            "MAGHRIB_KEY" to prayerTimesDbModel.maghribMin,
            "ISHAA_KEY" to prayerTimesDbModel.ishaMin
        )


        prayerTimeMapping.entries.forEach {
            if (it.key == reminderPrayerTimesModel.key) {
                setUpAlarm(
                    context,
                    dayOffset = dayOffset,
                    adhanTitle = reminderPrayerTimesModel.title,
                    adhanPath = reminderPrayerTimesModel.adhanPath,
                    alarmRequestCode = reminderPrayerTimesModel.alarmRequestCode + dayOffset,
                    minutesBefore = reminderPrayerTimesModel.minBefore,
                    prayerMinutes = it.value
                )
            }
        }
    }




    private fun createDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }

    fun getDateFormat(): SimpleDateFormat {
        return dateFormat.value
    }


    /** Schedules from the saved reminder days, times and prayer rows; nothing while one is missing. */
    fun scheduleSavedReminders(context: Context) {
        val prefs = PrefHelper(context)
        scheduleAllReminders(
            context,
            prefs.allReminderDays ?: return,
            prefs.allReminderTimes ?: return,
            prefs.allPrayerTimes ?: return
        )
    }

    /**
     * Returns with a warning when no day is selected or no reminder is enabled. Later days are
     * found by list position, so the rows have to run one per day in date order.
     */
    fun scheduleAllReminders(context: Context, allReminderDays: List<ReminderDayModel>,
                             allReminderTimes : List<ReminderPrayerTimesModel>,
                             allPrayerTimesDb : List<PrayerTimesDbModel>){
        val selectedDays = allReminderDays.filter { it.isSelected }
        if (selectedDays.isEmpty()){
            Log.w("AlarmHelperLog", "none of the reminder days are selected")
            return
        }
        val reminderTimes = allReminderTimes.filter { it.isEnabled }
        if (reminderTimes.isEmpty()){
            Log.w("AlarmHelperLog", "none of the reminder times are selected")
            return
        }


        allPrayerTimesDb.forEach { pray->
            val date = dateFormat.value.parse(pray.date.substringBefore("T")) ?: return@forEach
            if (!DateUtils.isToday(date.time)) return@forEach
            // The row dayOffset places after today's row is used for the day dayOffset days ahead.
            val todayIndex = allPrayerTimesDb.indexOf(pray)
            val currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            selectedDays.forEach {selectedDay->
                var dayOffset = selectedDay.dayId - currentDayOfWeek
                if (dayOffset < 0) dayOffset += 7
                // Days past the end of the list are skipped without a log.
                if (allPrayerTimesDb.size > todayIndex+dayOffset){
                    val prayerTimesDb = allPrayerTimesDb[todayIndex+dayOffset]
                    reminderTimes.forEach { reminderTime->
                        if(reminderTime.isEnabled){
                                scheduleReminders(
                                    context,
                                    dayOffset,
                                    prayerTimesDb,
                                    reminderTime
                                )
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("ScheduleExactAlarm")
    fun setUpAlarm(
        context: Context, dayOffset: Int = 0,
        adhanTitle: String,
        adhanPath: String?,
        alarmRequestCode: Int,
        minutesAfter: Int? = null,
        minutesBefore: Int = 0,
        prayerMinutes: Int
    ) {
        // Example: minutesBefore 10 and dayOffset 2 give the value getTimeMillisForMinutes returns
        // for pMin, minus 600,000 ms, plus 172,800,000 ms.
        val pMin = if(minutesAfter == null) prayerMinutes else prayerMinutes+minutesAfter
        var timeInMillis = PrayerTimeCalculator.getTimeMillisForMinutes(pMin) - (minutesBefore*60*1000)
        timeInMillis += (dayOffset* 24*60*60*1000)
        val currentTime = System.currentTimeMillis()
        // A time already past logs and returns; it is not moved on to a later day.
        if (currentTime > timeInMillis) {
            Log.w("AlarmHelperLog", "setUpAlarm: time is passed")
            return
        }

        val intent = Intent(context, ReminderReceiver::class.java)
        intent.putExtra("adhanTitle", adhanTitle)
        intent.putExtra("alarmRequestCode", alarmRequestCode)
        intent.putExtra("adhanPath", adhanPath)
        intent.action = "uk.co.peldaria.qiblafinder.prayertimes.ACTION_START_REMINDER_SERVICE"
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                alarmRequestCode,
                intent,
                DeviceUtils.getPendingIntentFlags()
            )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12 (S) exact alarms need the user's permission. Without it the inexact
        // calls below are used and may fire late, while older versions treat exact alarms as
        // allowed.
        val validExactAlarms =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true
        // From Android 6 (M) the AllowWhileIdle variants are used so the alarm can still fire
        // while the device is idle in Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (validExactAlarms) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    pendingIntent
                )
            }
        } else {
            if (validExactAlarms) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            }
        }
    }


}
