/*
 * Retrofit callback that turns the adhans response into a ResourceState on ApiViewModel's adhans
 * flow. A successful, non-null, non-empty body becomes a SuccessState holding the whole
 * collection, and anything else becomes an ErrorState.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.api

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import state.ResourceState

/**Callback for [ApiViewModel.fillAllAdhans] inside [ApiViewModel]*/
internal class AdhansCallback<T : Collection<*>>(private val model: ApiViewModel) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The body is tested for null and for emptiness, so an empty collection is reported as an
        // error, not as a success with no items.
        if (response.isSuccessful && response.body() != null && response.body().isNullOrEmpty().not()) {
            model.emitAdhans(ResourceState.SuccessState(response.body()))
            Log.d("ApiViewModelLog", "fillAllAdhans: response.body()?.get(0):${response.body()}")
        } else {
            model.emitAdhans(ResourceState.ErrorState("response is either not successful, null or empty"))
            Log.e(
                "ApiViewModelLog",
                "fillAllAdhans: response is either not successful, null or empty"
            )
        }
    }

    /**
     * This path handles failures that produce no response, such as network or conversion errors. A
     * null throwable message turns into the text "null" through toString.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        model.emitAdhans(ResourceState.ErrorState(t.message.toString()))
    }
}
