/*
 * Checks CityRepository over an in-memory CityDatabase. Inserts and updates show up in the
 * allCities LiveData in order, exists reflects them, and delete removes a city. The builder allows
 * main-thread queries and runs each query inline on the calling thread, so repository calls finish
 * before they return; idling the main looper then delivers the LiveData change to the observer.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.city.dao.CityRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityDatabaseTest {

    private fun city(id: String, name: String) =
        CityModel(id, "GB", "United Kingdom", false, 51.5, -0.1, name, 119.0, false, "")

    @Test
    fun insertExistsAndDelete() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CityDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        val repository = CityRepository(db.cityDao())
        var cities: List<CityModel> = emptyList()
        // The observer keeps the LiveData active, so it queries and pushes each new list into
        // cities.
        repository.allCities.observeForever { cities = it }

        repository.insert(city("1", "London"))
        // The test expects update on the not-yet-stored id "2" to leave Leeds stored, as the next
        // assertions check.
        repository.update(city("2", "Leeds"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repository.exists("2"))
        // Rows come back in insertion order, London before Leeds.
        assertEquals(listOf("London", "Leeds"), cities.map { it.cityName })

        repository.delete(city("1", "London"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(repository.exists("1"))
        assertEquals(listOf("Leeds"), cities.map { it.cityName })
        db.close()
    }
}
