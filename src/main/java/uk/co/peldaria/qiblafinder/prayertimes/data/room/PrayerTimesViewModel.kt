/*
 * Gives the UI the stored prayer times and sends writes to the Room database through
 * PrayerTimesRepository, which is built on the DAO from PrayerTimesDb. Reads come in three forms:
 * a Flow, a LiveData, and a LiveData holding only the row for today's date. Inserts and deletes
 * launch in viewModelScope on the single-lane IO dispatcher, so they run one after another and are
 * cancelled along with the ViewModel.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.PrayerTimesRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrayerTimesViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = PrayerTimesDb.getDatabase(application).prayerTimesDao()
    private val repository = PrayerTimesRepository(dao)

    private val dateFormat by lazy { createDateFormat() }
    /**
     * Locale.ROOT keeps digits and separators fixed whatever the device locale. The pattern gives
     * a four-digit year, then a two-digit month and day, joined by hyphens, and this must match
     * how curDateInSimpleFormat is stored.
     */
    private fun createDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

    /** One write at a time, in call order, so a clear followed by an insert leaves the new rows. */
    private val writes = Dispatchers.IO.limitedParallelism(1)

    val allPrayerTimes: Flow<List<PrayerTimesDbModel>> = repository.observeAllFlow()
    val allPrayerTimesLive: LiveData<List<PrayerTimesDbModel>> = repository.observeAll()

    fun insertPrayerTimes(listPrayerTimesDbModel: List<PrayerTimesDbModel>) = viewModelScope.launch(writes) {
        repository.insertAll(listPrayerTimesDbModel)
    }

    val todayPrayerTimes: LiveData<PrayerTimesDbModel?> =
        allPrayerTimes.asLiveData().map { list ->
            list.find { it.curDateInSimpleFormat == dateFormat.format(Date()) }
        }

    fun clearPrayerTimes() = viewModelScope.launch(writes) {
        repository.deleteAll()
    }

}
