/*
 * Gives the UI a live list of every reminder setting and a way to save one. The init block gets
 * the DAO from the shared database instance, wraps it in a repository, and adapts the repository's
 * flow to LiveData.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemainderPrayerTimesViewModel(application: Application) : AndroidViewModel(application) {
    val allData: LiveData<List<RemainderPrayerTimesModel>>

    private val dao: RemainderPrayerTimesDao
    private val repository: RemainderPrayerTimesRepository

    init {
        val applicationContext = application.applicationContext
        dao = RemainderPrayerTimesDatabase.getInstance(applicationContext).roomDao()
        repository = RemainderPrayerTimesRepository(dao)
        allData = repository.all.asLiveData()
    }

    /**
     * Runs the write on the IO dispatcher; the returned Job is cancelled when the ViewModel is
     * cleared.
     */
    fun updateModel(model: RemainderPrayerTimesModel): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.update(model)
    }

}
