/*
 * Retrofit callback for the calculation-methods list. A successful, non-empty body is published as
 * SuccessState, and any other outcome as ErrorState. After publishing, every method flagged as
 * selected starts ApiViewModel.fillDefaultCity, which carries the chain on toward prayer times.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.api

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import state.ResourceState
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel

/**Callback for [ApiViewModel.fillCalculationMethods] inside [ApiViewModel]*/
internal class CalculationMethodsCallback(
    private val model: ApiViewModel,
    private val locale: String
) : Callback<List<CalculationMethodModel>> {
    override fun onResponse(
        call: Call<List<CalculationMethodModel>>,
        response: Response<List<CalculationMethodModel>>
    ) {
        if (response.isSuccessful && response.body() != null && response.body().isNullOrEmpty()
                .not()
        ) {
            val cityModels = response.body()

            Log.d("ApiViewModelLog", "fillCalculationMethods: cityModels?.size:${cityModels?.size}")
            model.emitCalculationMethod(ResourceState.SuccessState(cityModels))

            // Each selected entry starts its own default-city request with getOnlyCityModel set to
            // false. For example, two flagged methods start two requests, and none flagged starts
            // no follow-up request.
            cityModels?.forEach { mModel ->
                if (mModel.isCalculationSelected) {
                    model.fillDefaultCity(mModel.calculationMethodId, false, locale)
                }
            }
        } else {
            model.emitCalculationMethod(ResourceState.ErrorState("fillCalculationMethods: response is either not successful, null or empty"))
            Log.e(
                "ApiViewModelLog",
                "fillCalculationMethods: response is either not successful, null or empty"
            )
        }
    }

    override fun onFailure(
        call: Call<List<CalculationMethodModel>>,
        t: Throwable
    ) {
        // A null throwable message becomes the text "null" through toString.
        model.emitCalculationMethod(ResourceState.ErrorState(t.message.toString()))
    }
}
