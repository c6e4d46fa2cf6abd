/*
 * Holds today's formatted date, its first five characters and today's Hijri date as LiveData, each
 * computed once when the view model is created.
 */
package app.prayer.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.util.HijriDateFormatter

class HomeCityViewModel : ViewModel() {

    val todayDate: LiveData<String> = MutableLiveData(HijriDateFormatter.formatTodayDate())
    /**
     * take(5) keeps at most five characters and leaves shorter strings whole.
     */
    val todayDateStart: LiveData<String> = todayDate.map { it.take(5) }
    val todayHijriDate: LiveData<String> = MutableLiveData(HijriDateFormatter.getTodayHijriDate())
}
