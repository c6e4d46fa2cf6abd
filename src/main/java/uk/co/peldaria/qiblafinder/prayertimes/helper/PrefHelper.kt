package uk.co.peldaria.qiblafinder.prayertimes.helper

import android.content.Context

import com.google.gson.reflect.TypeToken

import U9.c_2

import app.dhikr.DhikrModel
import app.reminder.ReminderDayModel

import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

/**
 * Every delegate below is handed this instance, so each property relies on the state that c_2 sets
 * up from the context.
 */
class PrefHelper(context: Context) : c_2(context) {
    var snoozeMinute by W9.c_2.a(U9.a_2.b(this, "snoozeMinute"), 10)
    var reminderSoundLevel by W9.c_2.a(U9.a_2.b(this, "reminderSoundLevel"), 80)
    var dhikrCounterSoundEnabled by W9.c_2.a(U9.a_2.a(this, "dhikrCounterSoundEnabled"), true)
    var dhikrStopCountingEnabled by W9.c_2.a(U9.a_2.a(this, "dhikrStopCountingEnabled"), false)
    var dhikrVibrateOnTargetEnabled by W9.c_2.a(U9.a_2.a(this, "dhikrVibrateOnTargetEnabled"), true)
    var isReminderVibrationEnabled by W9.c_2.a(U9.a_2.a(this, "isReminderVibrationEnabled"), true)
    var whichDay by W9.c_2.a(U9.a_2.b(this, "whichDay"), 1)
    var lastOpenedTime by W9.c_2.a(U9.a_2.c(this, "lastOpenedTime"), 0L)
    var isCameraCompassSelected by W9.c_2.a(U9.a_2.a(this, "isCameraCompassSelected"), true)
    var showStaticPrayerTimes by W9.c_2.a(U9.a_2.a(this, "showStaticPrayerTimes"), true)
    var isOverlayPermissionAsked by W9.c_2.a(U9.a_2.a(this, "isOverlayPermissionAsked"), false)
    /**
     * Declared val, so callers can read this flag but cannot change it through this class.
     */
    val isHanafiSelected by W9.c_2.a(U9.a_2.a(this, "isHanafiSelected"), true)

    // Stored under a key that differs from the property name
    var curCityModel : CityModel? by X9.a_2.a(
        this, "curCityForNotif", object : TypeToken<CityModel>() {}.type
    )

    /**
     * Unlike curCityModel, null is passed where a key string would go. The anonymous TypeToken
     * subclass keeps the full List element type, which JVM erasure would otherwise drop at run
     * time.
     */
    var allCalculationMethods : List<CalculationMethodModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<CalculationMethodModel>>() {}.type
    )

    var allPrayerTimes : List<PrayerTimesDbModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<PrayerTimesDbModel>>() {}.type
    )

    var allAdhanModels : List<AdhanModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<AdhanModel>>() {}.type
    )

    var allReminderDays : List<ReminderDayModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<ReminderDayModel>>() {}.type
    )

    var allReminderTimes : List<ReminderPrayerTimesModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<ReminderPrayerTimesModel>>() {}.type
    )

    var allDhikrs : List<DhikrModel>? by X9.a_2.a(
        this, null, object : TypeToken<List<DhikrModel>>() {}.type
    )
}
