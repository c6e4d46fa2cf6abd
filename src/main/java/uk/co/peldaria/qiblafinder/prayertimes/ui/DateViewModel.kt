/*
 * Exposes today's Gregorian and Hijri date strings from DateHelper as read-only LiveData, each
 * computed once when the ViewModel is created and not refreshed afterwards.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import uk.co.peldaria.qiblafinder.prayertimes.utils.DateHelper

class DateViewModel : ViewModel() {

    private val _todayGregorianDate = MutableLiveData(DateHelper.getGregorianDate())
    val todayGregorianDate : LiveData<String>
        get() = _todayGregorianDate
    /**
     * take(5) keeps the first five characters of the date string, and returns the whole string if
     * it is shorter than five.
     */
    val todayGregorianDateWithoutYear : LiveData<String> = todayGregorianDate.map{it.take(5)}

    private val _todayHijriDate = MutableLiveData(DateHelper.getHijriDate())
    val todayHijriDate : LiveData<String>
        get() = _todayHijriDate

    companion object{
        private val TAG = "DateViewModelLog"
    }

}
