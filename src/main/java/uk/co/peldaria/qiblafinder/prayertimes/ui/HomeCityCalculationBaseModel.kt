/*
 * Base fragment that turns one city's fetched prayer times into database rows, replaces the stored
 * table with them, and publishes today's and tomorrow's rows to the daily view model.
 * fillPrayerTimesDbOnBaseClass maps the data using prefHelper and selectedCalculationMethodId,
 * then hands the rows to getNewPrayerTimesDbModelList before storing them. prefHelper is set only
 * in onViewCreated, so both methods must run after the view exists.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import helpers.AdhanPreferences
import helpers.PrayerNotificationHelper
import uk.co.peldaria.qiblafinder.prayertimes.data.api.ApiViewModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbMapper
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbViewModel
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel

abstract class HomeCityCalculationBaseModel : Fragment() {

    /**
     * General
     */

    fun fillPrayerTimesDbOnBaseClass(prayerTimesForOneCity: PrayerTimesForOneCity, cityModel: CityModel) {
        val tempPrayerTimesDbModel: MutableList<PrayerTimesDbModel>? = PrayerTimesDbMapper.mapToDbModels(
            prefHelper,
            prayerTimesForOneCity,
            cityModel,
            selectedCalculationMethodId
        )
        Log.d(TAG, "fillPrayerTimesDbOnBaseClass: tempPrayerTimesDbModel?.size:${tempPrayerTimesDbModel?.size}")
        // A null or empty mapping leaves the stored table as it is, so nothing is deleted when
        // there is nothing to insert.
        if (tempPrayerTimesDbModel != null && tempPrayerTimesDbModel.isNotEmpty()) {
            Log.d(TAG, "fillPrayerTimesDbOnBaseClass: start filling prayer db")
            getNewPrayerTimesDbModelList(
                tempPrayerTimesDbModel,
                true
            )
            // The old rows are cleared first so the table holds only the rows mapped for this city
            // and calculation method.
            prayerTimesDbViewModel.deleteAll()
            prayerTimesDbViewModel.insertPrayerTimes(tempPrayerTimesDbModel)
        }
    }


    /**
     * VM
     */

    val apiViewModel: ApiViewModel by viewModels()

    val prayerTimesDbViewModel: PrayerTimesDbViewModel by viewModels()

    val cityDbViewModel: CityDbViewModel by viewModels()

    val dailyViewModel: DailyViewModel by viewModels()


    /**
     * Variables
     */

    lateinit var prefHelper: AdhanPreferences

    /**
     * Locale.ROOT makes the parsing of the numeric pattern independent of the device language, and
     * the single lazy instance is shared by every parse in the loop.
     */
    val simpleDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT) }

    var defaultCityList: MutableList<CityModel>? = null

    var selectedCalculationMethodId: String? = null


    /**
     * Override
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = AdhanPreferences(view.context)
    }

    fun getNewPrayerTimesDbModelList(list: List<PrayerTimesDbModel>, fromSelf: Boolean) {
        list.forEach { item ->
            val date: Date? = simpleDateFormat.parse(item.date.substringBefore("T"))
            if (date != null) {
                if (DateUtils.isToday(date.time)) {
                    // Tomorrow is taken as the next element after today's row, so the list must be
                    // in date order. When today's row is last, getOrNull gives null and tomorrow's
                    // value is not set.
                    val indexOf = list.indexOf(item)
                    dailyViewModel.setTodayPrayerTimesDbModel(item)
                    list.getOrNull(indexOf + 1)?.let { dailyViewModel.setTomorrowPrayerTimesDbModel(it) }
                    // The daily view model is updated on every call, but the notification is
                    // replaced only when fromSelf is true.
                    if (fromSelf) {
                        Log.d(TAG, "xxxx1 getNewPrayerTimesDbModelList: createNotif")
                        // Remove the previously shown prayer notification before showing today's one
                        with(NotificationManagerCompat.from(requireActivity().applicationContext)) {
                            cancel(19463)
                        }
                        PrayerNotificationHelper.showNotification(requireActivity().applicationContext, item)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "HomeCityCalculationBase"
    }
}
