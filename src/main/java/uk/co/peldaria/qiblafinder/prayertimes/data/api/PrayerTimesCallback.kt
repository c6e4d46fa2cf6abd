/*
 * Retrofit callback for the prayer-times request. It publishes only the first element of a
 * successful, non-empty body as SuccessState on the prayer-times flow, and otherwise publishes an
 * ErrorState.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.api

import android.util.Log
import prayer.PrayerTimesList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import state.ResourceState

/**Callback for [ApiViewModel.fillAllPrayerTimes] inside [ApiViewModel]*/
internal class PrayerTimesCallback(private val model: ApiViewModel) : Callback<PrayerTimesList> {
    override fun onResponse(
        call: Call<PrayerTimesList>,
        response: Response<PrayerTimesList>
    ) {
        if (response.isSuccessful && response.body() != null && response.body().isNullOrEmpty()
                .not()
        ) {
            // Only element 0 is kept, so this flow holds a single entry, unlike the adhans flow,
            // which holds the whole collection.
            model.emitPrayerTimes(ResourceState.SuccessState(response.body()?.get(0)))
            Log.d("ApiViewModelLog", "fillAllPrayerTimes: response.body()?.get(0)?.cityId:${response.body()?.get(0)?.cityId}")
        } else {
            model.emitPrayerTimes(ResourceState.ErrorState("response is either not successful, null or empty"))
            Log.e(
                "ApiViewModelLog",
                "fillAllPrayerTimes: response is either not successful, null or empty"
            )
        }
    }

    override fun onFailure(
        call: Call<PrayerTimesList>,
        t: Throwable
    ) {
        // A null throwable message becomes the text "null" through toString.
        model.emitPrayerTimes(ResourceState.ErrorState(t.message.toString()))
    }
}
