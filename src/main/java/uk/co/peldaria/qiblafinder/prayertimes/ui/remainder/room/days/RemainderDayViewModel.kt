/*
 * Exposes the weekday rows to the UI as LiveData and writes edits back through
 * RemainderDayRepository, backed by the shared RemainderDayDataBase. Updates run on the IO
 * dispatcher in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemainderDayViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context is used, so the process-wide database keeps no reference to an
     * activity.
     */
    private val dao: RemainderDayDao = RemainderDayDataBase.getInstance(application.applicationContext).roomDao()
    private val repository = RemainderDayRepository(dao)
    val allData: LiveData<List<RemainderDayModel>> = repository.getAll()

    fun updateModel(model: RemainderDayModel): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.update(model)
    }
}
