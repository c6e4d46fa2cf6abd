/*
 * Loads the radio station list once when the view model is created and publishes progress as a
 * StateFlow of UiState. The state moves from EmptyState to LoadingState, then to SuccessState with
 * the list or to ErrorState. The request is sent asynchronously with Retrofit's enqueue, and its
 * callbacks start new coroutines in viewModelScope to emit the result. There is no reload method,
 * so the fetch happens only at construction.
 */
package app.radio2

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.prayer.ApiServiceFactory
import prayer.alerts.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel

class RadioViewModel(private val application: Application) : AndroidViewModel(application) {

    private val mutableState =
        MutableStateFlow<UiState>(UiState.EmptyState)
    /**
     * Observers get this read-only view; only this class emits.
     */
    val state: StateFlow<UiState> = mutableState.asStateFlow()


    init {
        loadStations(application.applicationContext)
    }

    private fun loadStations(
        context: Context,
    ) = viewModelScope.launch(Dispatchers.IO) {
        mutableState.emit(UiState.LoadingState)
        // The try only guards building and enqueueing the call; network and HTTP failures arrive
        // through the callbacks, not the catch.
        try {
            ApiServiceFactory.createService(context, false)
                .getRadioStations()
                .enqueue(object : Callback<List<RadioModel>> {
                    override fun onFailure(call: Call<List<RadioModel>>, t: Throwable) {
                        // The callbacks are not suspend functions, so a coroutine is launched to
                        // call emit; once the view model is cleared the scope is cancelled and
                        // nothing is emitted.
                        viewModelScope.launch(Dispatchers.IO) {
                            mutableState.emit(UiState.ErrorState("Error"))
                        }
                    }

                    override fun onResponse(
                        call: Call<List<RadioModel>>,
                        response: Response<List<RadioModel>>
                    ) {
                        viewModelScope.launch(Dispatchers.IO) {
                            // A successful response with an empty or null body still counts as an
                            // error, e.g. a 200 with [] yields ErrorState.
                            if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                                mutableState.emit(
                                    UiState.SuccessState(
                                        response.body()
                                    )
                                )
                            } else {
                                mutableState.emit(UiState.ErrorState("Error"))
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            mutableState.emit(UiState.ErrorState(e.message.toString()))
        }


    }

    companion object


}
