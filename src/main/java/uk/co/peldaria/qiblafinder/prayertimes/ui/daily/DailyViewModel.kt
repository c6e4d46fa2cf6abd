/*
 * Turns today's and tomorrow's prayer times into a six-item list of prayer periods for the daily
 * screen, and exposes the list and a loading flag as LiveData. Callers must set today's model
 * before tomorrow's. setTomorrowPrayerTimesDbModel triggers the build, and the build reads today's
 * value, which was stored earlier. Setting today's model turns the progress flag on, and only a
 * completed build turns it off. Tomorrow's model supplies only its Fajr time, which closes the
 * Isha period.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import daily.DailyModel
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import app.util.PrayerTimeCalculator

class DailyViewModel : ViewModel() {

    companion object {
        private const val TAG = "DailyViewModelLog"
    }

    /**
     * Set to true when a new day arrives and false after the list is published. If the build exits
     * early, the flag stays true.
     */
    private val _showProgressForNewData = MutableLiveData<Boolean>()
    val showProgressForNewData: LiveData<Boolean>
        get() = _showProgressForNewData

    private val _todayPrayerTimesDbModel = MutableLiveData<PrayerTimesDbModel>()
    val todayPrayerTimesDbModel: LiveData<PrayerTimesDbModel>
        get() = _todayPrayerTimesDbModel

    /**
     * Held privately because it is read only to supply tomorrow's Fajr time to the Isha entry.
     */
    private val _tomorrowPrayerTimesDbModel = MutableLiveData<PrayerTimesDbModel>()
    private val tomorrowPrayerTimesDbModel: LiveData<PrayerTimesDbModel>
        get() = _tomorrowPrayerTimesDbModel

    private val _dailyModelList = MutableLiveData<List<DailyModel>>()
    val dailyModelList: LiveData<List<DailyModel>>
        get() = _dailyModelList

    /**
     * Only records the model and shows progress. No list is produced until tomorrow's model is
     * set.
     */
    fun setTodayPrayerTimesDbModel(model: PrayerTimesDbModel) {
        _showProgressForNewData.value = true
        _todayPrayerTimesDbModel.value = model
    }

    /**
     * Called after today's model is set, this rebuilds the list at once. If today has not been set
     * yet, nothing is published.
     */
    fun setTomorrowPrayerTimesDbModel(model: PrayerTimesDbModel) {
        _tomorrowPrayerTimesDbModel.value = model
        fillDailyList()
    }

    // One entry per prayer period, each running until the next prayer; Isha runs until tomorrow's Fajr.
    private fun fillDailyList() {
        // A new list is built on every call, so the LiveData never shares an instance that is
        // later mutated.
        val dailyModelList = arrayListOf<DailyModel>()
        val fajrTomorrow = tomorrowPrayerTimesDbModel.value?.fajr
        // Null or empty Fajr for tomorrow aborts the build before today's model is read. The
        // previous list stays, and progress stays on.
        if (fajrTomorrow.isNullOrEmpty()) return
        // If today is null, the whole block is skipped, with the same result as the early return
        // above.
        todayPrayerTimesDbModel.value?.let {
            val fajrToday = it.fajr
            val sunriseToday = it.sunrise
            // Each entry passes a label, two icons, two backgrounds, its start and end times, and
            // the flag returned by isWithinTimeRange for that period.
            dailyModelList.add(
                DailyModel(
                    R.string.fajr_text,
                    R.drawable.ic_fajr,
                    R.drawable.ic_fajr_blue,
                    R.drawable.bg_fajr,
                    R.drawable.bg_fajr_day,
                    fajrToday,
                    sunriseToday,
                    PrayerTimeCalculator.isWithinTimeRange("00:01", it.sunrise)
                )
            )
            val dhuhrToday = it.dhuhr
            dailyModelList.add(
                DailyModel(
                    R.string.sunrise,
                    R.drawable.ic_sunrise,
                    R.drawable.ic_sunrise_blue,
                    R.drawable.bg_sunrise,
                    R.drawable.bg_sunrise_day,
                    sunriseToday,
                    dhuhrToday,
                    PrayerTimeCalculator.isWithinTimeRange(it.sunrise, it.dhuhr)
                )
            )
            val asrToday = it.asr
            dailyModelList.add(
                DailyModel(
                    R.string.dhuhr,
                    R.drawable.ic_dhuhr,
                    R.drawable.ic_dhuhr_blue,
                    R.drawable.bg_dhuhr,
                    R.drawable.bg_dhuhr_day,
                    dhuhrToday,
                    asrToday,
                    PrayerTimeCalculator.isWithinTimeRange(it.dhuhr, it.asr)
                )
            )
            val maghribToday = it.maghrib
            dailyModelList.add(
                DailyModel(
                    R.string.asr,
                    R.drawable.ic_asr,
                    R.drawable.ic_asr_blue,
                    R.drawable.bg_asr,
                    R.drawable.bg_asr_day,
                    asrToday,
                    maghribToday,
                    PrayerTimeCalculator.isWithinTimeRange(it.asr, it.maghrib)
                )
            )
            val ishaToday = it.isha
            dailyModelList.add(
                DailyModel(
                    R.string.maghrib,
                    R.drawable.ic_maghrib,
                    R.drawable.ic_maghrib_blue,
                    R.drawable.bg_maghrib,
                    R.drawable.bg_maghrib_day,
                    maghribToday,
                    ishaToday,
                    PrayerTimeCalculator.isWithinTimeRange(it.maghrib, it.isha)
                )
            )
            dailyModelList.add(
                DailyModel(
                    R.string.isha,
                    R.drawable.ic_isha,
                    R.drawable.ic_isha_blue,
                    R.drawable.bg_isha,
                    R.drawable.bg_isha_day,
                    ishaToday,
                    fajrTomorrow,
                    PrayerTimeCalculator.isWithinTimeRange(it.isha, "23:59")
                )
            )
            // The list is published before the progress flag is cleared, so observers receive the
            // data first.
            _dailyModelList.value = dailyModelList

            _showProgressForNewData.value = false
        }

    }

}
