/*
 * Gives screens access to the stored cities through a repository over the shared database's DAO.
 * The list of all cities is observed as LiveData, and the selected city is derived from that list.
 * Refresh, update and delete calls are launched in viewModelScope on a one-at-a-time IO
 * dispatcher, so they run in call order and are cancelled when the ViewModel is cleared.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.city.dao.CityDao
import app.city.dao.CityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CityViewModel(
    application: Application,
) : AndroidViewModel(application) {
    private val dao: CityDao
    private val repository: CityRepository
    private val allCities: LiveData<List<CityModel>>
    private val selectedCity: LiveData<CityModel?>

    init {
        dao = CityDatabase.getDatabase(application.applicationContext).cityDao()
        repository = CityRepository(dao)
        allCities = repository.observeAll()
        // The selected city is the first element of the list, and an empty list gives null. For
        // example, [Leeds, York] gives Leeds.
        selectedCity =
            allCities.map { list: List<CityModel> ->
                list.firstOrNull()
            }
    }

    /** One write at a time, in call order, so a clear followed by re-adds keeps the cities. */
    private val writes = Dispatchers.IO.limitedParallelism(1)

    private fun getRepository(): CityRepository {
        return this.repository
    }

    fun refreshCities() =
        this.viewModelScope.launch(writes) {
            getRepository().refresh()
        }

    fun updateCity(cityModel: CityModel) =
        this.viewModelScope.launch(writes) {
            getRepository().update(cityModel)
        }

    fun getAllCities(): LiveData<List<CityModel>> {
        return this.allCities
    }

    fun getSelectedCity(): LiveData<CityModel?> {
        return this.selectedCity
    }

    fun removeCity(cityModel: CityModel) =
        this.viewModelScope.launch(writes) {
            getRepository().delete(cityModel)
        }

    /**
     * This calls the repository directly, outside the writes dispatcher, so it does not wait for
     * writes that are still queued.
     */
    fun isCitySelected(id: String) = repository.exists(id)

}
