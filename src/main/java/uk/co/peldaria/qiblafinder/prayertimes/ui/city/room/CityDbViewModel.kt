/*
 * Gives the city screens a handle on the stored city list that lives as long as the ViewModel. A
 * CityRepository built on the DAO exposes its allCities LiveData directly, and a second LiveData
 * holds the list's first entry. Writes run as coroutines on the IO dispatcher in viewModelScope,
 * so they are cancelled when the ViewModel is cleared, and callers get a Job rather than a result.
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

class CityDbViewModel(application: Application) : AndroidViewModel(application) {
    private val cityDao: CityDao = CityDatabase.getDatabase(application.applicationContext).cityDao()
    private val cityDbRepository: CityRepository = CityRepository(cityDao)
    val allCities: LiveData<List<CityModel>> = cityDbRepository.allCities

    // First stored city, or null when the list is empty
    val firstSelectedCity = allCities.map(FirstCityMapper)

    fun deleteAllCities() = viewModelScope.launch(Dispatchers.IO) {
        cityDbRepository.deleteAll()
    }

    fun deleteCity(cityModel: CityModel) = viewModelScope.launch(Dispatchers.IO) {
        cityDbRepository.delete(cityModel)
    }

    /**
     * Inserts run one at a time in list order inside a single coroutine, so an exception stops the
     * remaining inserts.
     */
    fun insertCities(cityList: List<CityModel>) = viewModelScope.launch(Dispatchers.IO) {
        cityList.forEach {
            cityDbRepository.insert(it)
        }
    }

    fun insertCity(cityModel: CityModel) = viewModelScope.launch(Dispatchers.IO) {
        cityDbRepository.insert(cityModel)
    }

    /**
     * Unlike the write methods, this query runs on the calling thread and returns its answer
     * directly.
     */
    fun isCityExist(id: String): Boolean {
        return  cityDbRepository.exists(id)
    }

    fun updateCity(cityModel: CityModel)= viewModelScope.launch(Dispatchers.IO) {
        cityDbRepository.update(cityModel)
    }
}
