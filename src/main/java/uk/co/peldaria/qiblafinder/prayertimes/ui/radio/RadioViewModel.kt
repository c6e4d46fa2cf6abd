/*
 * Loads the radio station list once, when the model is created, and publishes the progress through
 * a StateFlow of ResourceState. The state moves from Idle to Loading and then to either Success,
 * carrying the response body, or Error. fillRadioList enqueues an asynchronous Retrofit call, and
 * its callbacks launch new coroutines in viewModelScope to emit the result. A failed response, an
 * empty or null body and a network failure all end in ErrorState("Error").
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ma.ApiClient
import oa.ResourceState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RadioViewModel : ViewModel() {

    companion object {
        private const val TAG = "RadioViewModelLog"
    }

    /**
     * Idle is only visible before init starts loading and switches the state to Loading.
     */
    private val _curRadioList = MutableStateFlow<ResourceState>(ResourceState.IdleState)
    val curRadioList = _curRadioList.asStateFlow()

    init {
        fillRadioList()
    }

    private fun fillRadioList(): Job = viewModelScope.launch(Dispatchers.IO) {
        _curRadioList.emit(ResourceState.LoadingState)
        try {
            ApiClient.getApi(isTestMode = false).getAllRadios().enqueue(object : Callback<List<RadioModel>>{
                override fun onResponse(
                    call: Call<List<RadioModel>>,
                    response: Response<List<RadioModel>>
                ) {
                    // Retrofit callbacks cannot suspend, so emitting needs a new coroutine;
                    // because it runs in viewModelScope, results that arrive after the model is
                    // cleared are not emitted.
                    viewModelScope.launch(Dispatchers.IO){
                        if (response.isSuccessful && !response.body().isNullOrEmpty()){
                            _curRadioList.emit(ResourceState.SuccessState(response.body()))
                        }else{
                            _curRadioList.emit(ResourceState.ErrorState("Error"))
                        }
                    }
                }

                override fun onFailure(call: Call<List<RadioModel>>, t: Throwable) {
                    viewModelScope.launch(Dispatchers.IO){
                        _curRadioList.emit(ResourceState.ErrorState("Error"))
                    }
                }


            })
        }catch (e: Exception){
            // This only catches exceptions thrown while the call is being built or enqueued,
            // because the response is handled later in the callbacks.
            _curRadioList.emit(ResourceState.ErrorState(e.message.toString()))
        }
    }

}
