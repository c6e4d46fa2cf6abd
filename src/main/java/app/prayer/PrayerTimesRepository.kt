package app.prayer

import Vb.Call
import Vb.Callback
import Vb.Response
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PrayerTimesRepository(private val prayerTimesApi: PrayerTimesApi) {

    fun search(query: String, locale: String): LiveData<Any?> {
        val data = MutableLiveData<Any?>()
        prayerTimesApi.getPrayerTimes(query, locale).enqueue(SearchCallback(data))
        // Returned before the request completes; it stays unset on failure, error status, or a
        // null or empty body.
        return data
    }

    private class SearchCallback(private val liveData: MutableLiveData<Any?>) : Callback<Any?> {

        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            if (response.isSuccessful) {
                // A non-null body that is not a Collection throws here; a null body passes the
                // cast.
                val repos = response.body() as Collection<*>?
                // Only publish non-empty results
                if (repos != null && !repos.isEmpty())
                    liveData.setValue(response.body())
            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            // Failures are ignored
        }
    }
}
