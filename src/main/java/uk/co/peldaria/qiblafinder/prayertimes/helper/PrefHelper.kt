package uk.co.peldaria.qiblafinder.prayertimes.helper

import android.content.Context

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gson
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.chibatching.kotpref.gsonpref.gsonPref
import com.google.gson.Gson

import app.dhikr.DhikrModel
import app.reminder.ReminderDayModel

import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

/**
 * Every delegate below is handed this instance, so each property relies on the state that
 * KotprefModel sets up from the context.
 */
class PrefHelper(context: Context) : KotprefModel(context) {
    init {
        // The list and model preferences below are stored as JSON through Kotpref's Gson.
        Kotpref.gson = Gson()
    }

    var snoozeMinute by intPref(10, "snoozeMinute")
    var reminderSoundLevel by intPref(80, "reminderSoundLevel")
    var dhikrCounterSoundEnabled by booleanPref(true, "dhikrCounterSoundEnabled")
    var dhikrStopCountingEnabled by booleanPref(false, "dhikrStopCountingEnabled")
    var dhikrVibrateOnTargetEnabled by booleanPref(true, "dhikrVibrateOnTargetEnabled")
    var isReminderVibrationEnabled by booleanPref(true, "isReminderVibrationEnabled")
    var whichDay by intPref(1, "whichDay")
    var lastOpenedTime by longPref(0L, "lastOpenedTime")
    var isCameraCompassSelected by booleanPref(true, "isCameraCompassSelected")
    var showStaticPrayerTimes by booleanPref(true, "showStaticPrayerTimes")
    var isOverlayPermissionAsked by booleanPref(false, "isOverlayPermissionAsked")
    /**
     * Declared val, so callers can read this flag but cannot change it through this class.
     */
    val isHanafiSelected by booleanPref(true, "isHanafiSelected")

    // Stored under a key that differs from the property name
    var curCityModel : CityModel? by gsonNullablePref<CityModel>(null, "curCityForNotif")

    /**
     * Unlike curCityModel, null is passed where a key string would go, so the property name is the key.
     */
    var allCalculationMethods : List<CalculationMethodModel>? by gsonNullablePref<List<CalculationMethodModel>>(null, null)

    var allPrayerTimes : List<PrayerTimesDbModel>? by gsonNullablePref<List<PrayerTimesDbModel>>(null, null)

    var allAdhanModels : List<AdhanModel>? by gsonNullablePref<List<AdhanModel>>(null, null)

    var allReminderDays : List<ReminderDayModel>? by gsonNullablePref<List<ReminderDayModel>>(null, null)

    var allReminderTimes : List<ReminderPrayerTimesModel>? by gsonNullablePref<List<ReminderPrayerTimesModel>>(null, null)

    var allDhikrs : List<DhikrModel> by gsonPref<List<DhikrModel>>(emptyList(), null)
}
