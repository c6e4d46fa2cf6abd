/*
 * Maps one PrayerTimesForOneCity answer to PrayerTimesDbModel rows and keeps no state between
 * calls. The city's id and names come from the CityModel, and the times and their minute fields
 * come from the server's day entries.
 */
package app.prayer.dao

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

object PrayerTimesCalculator {
    /**
     * One stored row per day of the server's answer, from its Hanafi or its Shafi days as the
     * preference says; calculationMethodId, when given, is the method the rows are stored under.
     */
    fun calculate(
        prefHelper: PrefHelper,
        prayerTimesForOneCity: PrayerTimesForOneCity,
        cityModel: CityModel,
        calculationMethodId: String?,
    ): List<PrayerTimesDbModel>? {
        val cityName = cityModel.cityName
        // The explicit argument wins over the answer's own id: passing "3" stores "3" on every row
        // whatever the server sent, and passing null stores the server's id.
        val methodId = calculationMethodId ?: prayerTimesForOneCity.calculationMethodId
        val timeData = prayerTimesForOneCity.timeData
        // When the preferred list is null the result is null, not an empty list, and the other
        // list is never used in its place.
        return if (prefHelper.isHanafiSelected) {
            timeData.HanafiModel?.map {
                PrayerTimesDbModel(
                    it.date, cityModel.id, cityName, cityModel.countryName, it.fajr, it.fajrMin, it.sunrise, it.sunriseMin,
                    it.dhuhr, it.dhuhrMin, it.asr, it.asrMin, it.maghrib, it.maghribMin, it.isha, it.ishaMin, methodId,
                )
            }
        } else {
            timeData.ShafiModel?.map {
                PrayerTimesDbModel(
                    it.date, cityModel.id, cityName, cityModel.countryName, it.fajr, it.fajrMin, it.sunrise, it.sunriseMin,
                    it.dhuhr, it.dhuhrMin, it.asr, it.asrMin, it.maghrib, it.maghribMin, it.isha, it.ishaMin, methodId,
                )
            }
        }
    }
}
