/*
 * Base fragment that turns one city's prayer data into a list of daily records, stores it and
 * publishes today's and tomorrow's entries. Subclasses call fillPrayerTimesDb. It passes the
 * shared prefHelper and calculationMethodId to PrayerTimesCalculator. It saves today's entries
 * first, then replaces the stored table and the cached preference copy. saveTodayPrayerTimes can
 * also run alone, for example on a cached list. prefHelper is only set in onViewCreated, so both
 * methods need the view to exist first.
 */
package app.prayer.home

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.prayer.PrayerViewModel
import app.prayer.dao.PrayerTimesCalculator
import prayer.alerts.PrayerNotifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel

abstract class HomeCityCalculationBase : Fragment() {

    val calcViewModel: PrayerViewModel by viewModels()
    val prayerTimesDbViewModel: PrayerTimesViewModel by viewModels()
    val cityViewModel: CityViewModel by viewModels()
    val dailyViewModel: DailyViewModel by viewModels()

    /**
     * Parses only the date part, so records must hold a date string of the form yyyy-MM-dd,
     * optionally followed by T and a time.
     */
    val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT) }
    var savedCities: MutableList<CityModel>? = null
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: PrefHelper
    /**
     * Passed unchanged to the calculator and may be null.
     */
    var calculationMethodId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = PrefHelper(view.context)
    }

    fun fillPrayerTimesDb(
        prayerTimesForOneCity: PrayerTimesForOneCity,
        cityModel: CityModel
    ) {
        val tempPrayerTimesDbModel = PrayerTimesCalculator.calculate(
            prefHelper = prefHelper,
            prayerTimesForOneCity = prayerTimesForOneCity,
            cityModel = cityModel,
            calculationMethodId = calculationMethodId
        )

        Log.d("HomeCityCalculationBase", "fillPrayerTimesDbOnBaseClass: tempPrayerTimesDbModel?.size:${tempPrayerTimesDbModel?.size}")

        // A null or empty result leaves the database, the preferences and the daily view model
        // unchanged.
        tempPrayerTimesDbModel?.takeIf { it.isNotEmpty() }?.let {
            Log.d("HomeCityCalculationBase", "fillPrayerTimesDbOnBaseClass: start filling prayer db")
            saveTodayPrayerTimes(it, true)
            // Clearing before inserting makes the table hold only this list and not a mix with
            // older rows.
            prayerTimesDbViewModel.clearPrayerTimes()
            prayerTimesDbViewModel.insertPrayerTimes(it)
            prefHelper.allPrayerTimes = it

        }
    }

    fun saveTodayPrayerTimes(list: List<PrayerTimesDbModel>, showNotif: Boolean) {

        //current and next prayer detection here
        list.forEach { prayerDbObj ->
            val tempStringDate = prayerDbObj.date.substringBefore("T")
            // SimpleDateFormat.parse throws ParseException when the text does not start with a
            // date, and that ends the whole loop.
            val dateObj: Date? = dateFormat.parse(tempStringDate)

            if (dateObj != null && DateUtils.isToday(dateObj.time)) {
                // indexOf finds the first equal element, so a duplicate of an earlier record
                // resolves to that earlier position.
                var index = list.indexOf(prayerDbObj)
                dailyViewModel.setTodayPrayerTimesDbModel(prayerDbObj)
                // With five records and today at index 4, no tomorrow value is set.
                if (index < (list.size - 1)) {
                    dailyViewModel.setTomorrowPrayerTimesDbModel(list[index + 1])
                }
                if (showNotif) {
                    Log.d(
                        "HomeCityCalculationBase",
                        "xxxx1 getNewPrayerTimesDbModelList: createNotif"
                    )
                    // Cancels the prayer notification before asking PrayerNotifier for a new one;
                    // requireActivity throws if the fragment is detached.
                    NotificationManagerCompat.from(requireActivity().applicationContext).cancel(PrayerNotifier.NOTIFY_ID)
                    PrayerNotifier.updateWithPermission(
                        requireActivity().applicationContext, prayerDbObj
                    )
                }
            }

        }
    }

}
