/*
 * Searches cities through an asynchronous call and returns a LiveData holder at once; a callback
 * fills it later, and only when the response succeeds with a non-empty list.
 */
package app.prayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

class PrayerTimesRepository(private val prayerTimesApi: PrayerRepository) {

    fun search(query: String, locale: String): LiveData<List<CityModel>> {
        val data = MutableLiveData<List<CityModel>>()
        // enqueue does not block, so the returned holder is still empty here.
        prayerTimesApi.searchCities(query, locale).enqueue(SearchCallback(data))
        return data
    }

    private class SearchCallback(private val liveData: MutableLiveData<List<CityModel>>) : Callback<List<CityModel>> {

        override fun onResponse(call: Call<List<CityModel>>, response: Response<List<CityModel>>) {
            if (response.isSuccessful) {
                val repos = response.body() as Collection<*>?
                // Only publish non-empty results
                if (repos != null && !repos.isEmpty())
                    // setValue must run on the main thread, which is where Retrofit delivers
                    // callbacks on Android by default.
                    liveData.setValue(response.body())
            }
        }

        override fun onFailure(call: Call<List<CityModel>>, t: Throwable) {
            // Failures are ignored
        }
    }
}
