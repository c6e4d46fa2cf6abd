/*
 * Loads blessed days from the remote repository and exposes only those whose date falls in the
 * selected year, plus the nearest upcoming one. The fetched list lands in allModels, and
 * blessedModels is a mediator that refilters it whenever allModels or the selected year changes.
 * nearestModel is mapped from that filtered list, and all dates are day.month.year strings parsed
 * with the app locale.
 */
package blessed

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.prayer.PrayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel
import util.LocaleHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BlessedViewModel(application: Application ) : PrayerViewModel(application) {
    /**
     * Starts at the third entry of YearNumbers.numbers(), so that list needs at least three
     * entries.
     */
    private val _selectedYear = MutableLiveData<Int>(YearNumbers.numbers()[2])
    val selectedYear: LiveData<Int> get() = _selectedYear
    val blessedModels = MediatorLiveData<List<BlessedModel>>()
    val allModels = MutableLiveData<List<BlessedModel>>()

    init {
        fetchBlessedModels()
        // Mediator sources are observed only while blessedModels has an active observer. Both
        // sources lead to filterByYear, so a change to either the list or the year refilters it.
        blessedModels.addSource(allModels, ::applyModels)
        blessedModels.addSource(selectedYear, ::reapplyModels)
    }
    private fun fetchBlessedModels() = viewModelScope.launch(Dispatchers.IO) {
        try {

            val call = remoteRepository.blessedCall()
            call.enqueue(object : Callback<List<BlessedModel>> {
                override fun onResponse(call: Call<List<BlessedModel>>, response: Response<List<BlessedModel>>) {
                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()
                        if (body != null && body.isNotEmpty()) {
                            // Setting value directly needs this callback to run on the main
                            // thread. A failed, null or empty body leaves allModels unchanged.
                            allModels.value = response.body()
                            return
                        }
                    }
                    Log.e("ApiViewModelLog", "fillBlessedModels: response is either not successful, null or empty")
                }
                override fun onFailure(call: Call<List<BlessedModel>>, t: Throwable) {
                    Log.e("ApiViewModelLog", "${t.message}")
                }
            })

        } catch (e: Exception) {
            Log.e("ApiViewModelLog", "fillBlessedModels: e:${e.localizedMessage}")
        }
    }
    private fun applyModels(all: List<BlessedModel>?) {
        all?.let {
            filterByYear(it)
        }
    }
    /**
     * The year argument is not read; filterByYear takes the year from selectedYear.
     */
    private fun reapplyModels(year: Int?) {
        allModels.value?.let {
            filterByYear(it)
        }
    }
    private fun getYear(dateString: String): Int {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", LocaleHelper.appLocale())
        val date = dateFormat.parse(dateString)
        val calendar = Calendar.getInstance()
        // If parsing yields null, the calendar keeps the current time, so the current year is
        // returned.
        if (date != null) {
            calendar.time = date
        }
        return calendar.get(Calendar.YEAR)
    }

    val nearestModel: LiveData<BlessedModel?> = blessedModels.map { models ->
        findNearestModel(models)
    }

    // Picks the model whose date is closest to now without being in the past
    private fun findNearestModel(models: List<BlessedModel>?): BlessedModel? {
        // Scans the current value of blessedModels. Dates parse to midnight, so an entry dated
        // today is already past and skipped. With now on 10.03, entries dated 12.03 and 15.03 give
        // 12.03, and a tie keeps the earlier entry in the list. With no future date the result is
        // null.
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", LocaleHelper.appLocale())
        var nearest: BlessedModel? = null
        val current = blessedModels.value
        if (current != null) {
            var minDiff = Long.MAX_VALUE
            for (model in current) {
                val date = dateFormat.parse(model.date)
                if (date != null) {
                    val diff = date.time - currentDate.time
                    if (diff >= 0 && diff < minDiff) {
                        nearest = model
                        minDiff = diff
                    }
                }
            }
        }
        return nearest
    }
    private fun filterByYear(all: List<BlessedModel>) {
        val currentYear = selectedYear.value
        // With selectedYear 2024, a date of 15.03.2024 is kept and 01.01.2025 is dropped. A null
        // year keeps nothing.
        val filtered = all.filter { model ->
            getYear(model.date) == currentYear
        }
        blessedModels.value = filtered
        filtered.forEach {
            println("${it.getTranslatedName()} - ${it.date}")
        }
    }

    fun setSelectedYear(year: Int) {
        _selectedYear.value = year
    }
}
