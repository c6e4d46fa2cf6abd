/*
 * Reschedules the saved prayer reminders once the device reports that booting has finished.
 */
package uk.co.peldaria.qiblafinder.prayertimes.receiver

import prayer.alerts.AlarmHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class BootReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "BootReceiverLog"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent makes the safe call yield null, and the equals check is then false, so
        // every other broadcast is ignored.
        if (intent?.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            when {
                context == null -> {
                    Log.e(TAG, "onReceive: context is null")
                }

                intent == null -> {
                    Log.e(TAG, "onReceive: intent is null")
                }

                else -> {
                    val prefHelper = PrefHelper(context)
                    // All three stored collections must be present; if any one is null, nothing is
                    // scheduled and no error is logged.
                    if (prefHelper.allReminderDays != null && prefHelper.allReminderTimes != null && prefHelper.allPrayerTimes != null) {
                        AlarmHelper.scheduleAllReminders(
                            context, prefHelper.allReminderDays!!, prefHelper.allReminderTimes!!, prefHelper.allPrayerTimes!!
                        )
                    }
                }
            }
        }
    }
}
