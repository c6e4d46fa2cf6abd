package app.city.dao

import androidx.lifecycle.LiveData
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

class CityRepository(private val dao: CityDao) {

    val allCities: LiveData<List<CityModel>> = dao.observeAll()

    fun observeAll(): LiveData<List<CityModel>> = allCities

    fun insert(cityModel: CityModel) {
        dao.insert(cityModel)
    }

    /**
     * Callers use this to add a city as well as to re-write one, so it goes through the DAO's
     * insert, which replaces a row with the same id.
     */
    fun update(cityModel: CityModel) {
        dao.insert(cityModel)
    }

    fun delete(cityModel: CityModel) {
        dao.delete(cityModel)
    }

    fun deleteAll() {
        dao.deleteAll()
    }

    fun exists(id: String): Boolean = dao.exists(id)

    /** Empties the table, so that the callers can write the cities back in a new order. */
    fun refresh() {
        dao.deleteAll()
    }
}
