/*
 * Retrofit callback for the default-city request. The first city of a successful, non-empty list
 * is published on the city flow. Unless the caller asked for the city only, prayer times are then
 * requested for that city's id, using the stored method id and locale. All other outcomes publish
 * an ErrorState.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.api

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import state.ResourceState
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

/**Callback for [ApiViewModel.fillDefaultCity] inside [ApiViewModel]*/
internal class DefaultCityCallback(
    private val model: ApiViewModel,
    private val getOnlyCityModel: Boolean,
    private val calculationMethodId: String,
    private val locale: String
) : Callback<List<CityModel>> {
    override fun onResponse(call: Call<List<CityModel>>, response: Response<List<CityModel>>) {
        if (response.isSuccessful && response.body() != null && response.body().isNullOrEmpty()
                .not()
        ) {
            // Only the first entry is used; for example, a three-city list publishes index 0 and
            // ignores the rest.
            val cityModel = response.body()?.get(0)

            model.emitCity(ResourceState.SuccessState(cityModel))
            Log.d("ApiViewModelLog", "fillDefaultCity: cityModel?.cityName:${cityModel?.cityName}")
            Log.d("ApiViewModelLog", "fillDefaultCity: getOnlyCityModel:$getOnlyCityModel")
            // The city is published before prayer times are requested, so city collectors update
            // first.
            if (getOnlyCityModel.not())
                model.fillAllPrayerTimes(calculationMethodId, cityModel?.id!!, locale)
        } else {
            model.emitCity(ResourceState.ErrorState("fillDefaultCity: response is either not successful, null or empty"))
            Log.e(
                "ApiViewModelLog",
                "fillDefaultCity: response is either not successful, null or empty"
            )
        }
    }

    override fun onFailure(call: Call<List<CityModel>>, t: Throwable) {
        // Falls back to the text "Error" when the throwable carries no message.
        model.emitCity(ResourceState.ErrorState(t.message ?: "Error"))
    }

}
