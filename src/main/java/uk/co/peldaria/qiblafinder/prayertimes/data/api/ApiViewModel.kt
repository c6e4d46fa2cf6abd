/*
 * Runs the prayer-times network requests and exposes each outcome as a ResourceState in one of
 * four StateFlows, along with a LiveData-driven city search. Each fill method sets its flow to
 * LoadingState on an IO coroutine, then enqueues a Retrofit call. That call's callback class
 * reports the result back through the matching internal emit method. The requests chain: a
 * calculation-methods result starts a default-city fetch for each selected method, and that fetch
 * can go on to request prayer times. Two API instances are built, one with isPrayerTimesCall true
 * and one with it false.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.api

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiClient
import network.CityRepository
import state.ResourceState
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.utils.LocaleHelper

/**
 * ViewModel for the PrayerTimes API.
 * It makes the network requests and exposes their results
 * as state flows.
 */

class ApiViewModel : ViewModel() {

    /**
     * Serves calculation methods, the default city and prayer times, and also backs the city
     * search repository.
     */
    private val prayerTimesApi =
        ApiClient.createApi(isPrayerTimesCall = true)

    /**
     * Within this class, only fillAllAdhans uses this instance.
     */
    private val adhanApi =
        ApiClient.createApi(isPrayerTimesCall = false)

    private val apiRepository = CityRepository(prayerTimesApi)

    //ViewModel interactions:
    //Every fill method here first sets ResourceState.LoadingState
    //on its StateFlow, then makes the network request. Depending on the
    //network response success or failure, the callback sets it
    //to either SuccessState or ErrorState.

    //---Calculation Methods---
    private val _calculationMethod: MutableStateFlow<ResourceState> =
        MutableStateFlow(ResourceState.IdleState)
    /**
     * Starts at IdleState, so collectors can tell that no request has been made yet.
     */
    val calculationMethod: StateFlow<ResourceState> = _calculationMethod.asStateFlow()

    /**
     * Launches a coroutine instead of being a suspend function, so Retrofit callbacks, which
     * cannot suspend, can call it; the other emit methods follow the same pattern.
     */
    internal fun emitCalculationMethod(res: ResourceState) {
        viewModelScope.launch(Dispatchers.IO) {
            _calculationMethod.emit(res)
        }
    }

    //---Default City---
    private val _defaultCity: MutableStateFlow<ResourceState> =
        MutableStateFlow(ResourceState.IdleState)
    val defaultCity: StateFlow<ResourceState> = _defaultCity.asStateFlow()

    internal fun emitCity(res: ResourceState) {
        viewModelScope.launch(Dispatchers.IO) {
            _defaultCity.emit(res)
        }
    }

    //---Prayer Times---
    private val _allPrayerTimes: MutableStateFlow<ResourceState> =
        MutableStateFlow(ResourceState.IdleState)
    val allPrayerTimes: StateFlow<ResourceState> = _allPrayerTimes.asStateFlow()

    internal fun emitPrayerTimes(res: ResourceState) {
        viewModelScope.launch(Dispatchers.IO) {
            _allPrayerTimes.emit(res)
        }
    }

    //---Adhans---
    private val _allAdhans: MutableStateFlow<ResourceState> =
        MutableStateFlow(ResourceState.IdleState)
    val allAdhans: StateFlow<ResourceState> = _allAdhans.asStateFlow()

    internal fun emitAdhans(res: ResourceState) {
        viewModelScope.launch(Dispatchers.IO) {
            _allAdhans.emit(res)
        }
    }

    //---City search manager---
    private val _searchQuery = MutableLiveData("")   //query
    private val _mLocale = MutableLiveData(LocaleHelper.getLocale())   //locale
    private val searchQuery: LiveData<String> = _searchQuery
    private val mLocale: LiveData<String> = _mLocale
    /**
     * Each new query value starts a fresh repository search, and switchMap drops the previous
     * source. The locale is read at that moment and must be non-null. Once observed, the initial
     * empty query is searched as well.
     */
    val searchResultCities: LiveData<List<CityModel>> =
        searchQuery.switchMap { apiRepository.searchCities(it, mLocale.value!!) }

    private val _isSearchedRvVisible = MutableLiveData(false)
    val isSearchedRvVisible: LiveData<Boolean> = _isSearchedRvVisible

    /**
     * Sets the value directly, so it has to be called on the main thread.
     */
    fun setSearchRvVisible(visible: Boolean) {
        _isSearchedRvVisible.value = visible
    }

    fun searchCitiesByQuery(query: String, locale: String) {
        // The locale is set before the query because setting the query triggers the switchMap,
        // which reads the locale at that point.
        _mLocale.value = locale
        _searchQuery.value = query
    }


    //fill All Adhans
    fun fillAllAdhans() = viewModelScope.launch(Dispatchers.IO) {
        // Emitted directly inside this coroutine, before the call is enqueued, so collectors see
        // LoadingState before any callback result.
        _allAdhans.emit(ResourceState.LoadingState)

        try {
            // enqueue returns immediately, and the outcome reaches the adhans flow later through
            // AdhansCallback.
            adhanApi.getAllAdhans().enqueue(AdhansCallback(this@ApiViewModel))
        } catch (e: Exception) {
            ResourceState.ErrorState(e.localizedMessage!!)
            Log.e(TAG, "fillAllAdhans: e:${e.localizedMessage}")
        }

    }

    companion object {
        private const val TAG = "ApiViewModelLog"
    }

    //fill all prayer times
    fun fillAllPrayerTimes(calculationMethodId: String, cityId: String, locale: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Besides direct calls, this method is reached from DefaultCityCallback with the
            // fetched city's id.
            _allPrayerTimes.emit(ResourceState.LoadingState)

            try {
                prayerTimesApi.getPrayerTimes(calculationMethodId, cityId, locale)
                    .enqueue(PrayerTimesCallback(this@ApiViewModel))
            } catch (e: Exception) {
                ResourceState.ErrorState(e.localizedMessage!!)
                Log.e(TAG, "fillAllPrayerTimes: e:${e.localizedMessage}")
            }

        }


    //fill All calculation methods
    fun fillCalculationMethods(localeCountry: String, localeLanguage: String) =
        viewModelScope.launch(Dispatchers.IO) {
            Log.d(TAG, "fillCalculationMethods: started")
            _calculationMethod.emit(ResourceState.LoadingState)

            try {
                val response = prayerTimesApi.getAllCalculationMethods(localeCountry)
                // localeLanguage is not sent with this request. The callback carries it and later
                // passes it as the locale for the default-city and prayer-times requests.
                response.enqueue(CalculationMethodsCallback(this@ApiViewModel, localeLanguage))

            } catch (e: Exception) {
                Log.e(TAG, "fillCalculationMethods: e:${e.localizedMessage}")
                emitCalculationMethod(ResourceState.ErrorState(e.localizedMessage!!))
            }
        }

    //fill default city
    fun fillDefaultCity(calculationMethodId: String, getOnlyCityModel: Boolean, locale: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Reached from CalculationMethodsCallback with getOnlyCityModel false, so a successful
            // city result leads on to a prayer-times request.
            _defaultCity.emit(ResourceState.LoadingState)

            try {
                val response = prayerTimesApi.getDefaultCity(locale)
                // If getOnlyCityModel is true, the chain stops once the city is published.
                response.enqueue(
                    DefaultCityCallback(
                        this@ApiViewModel,
                        getOnlyCityModel,
                        calculationMethodId,
                        locale
                    )
                )

            } catch (e: Exception) {
                Log.e(TAG, "fillDefaultCity: e:${e.localizedMessage}")
                emitCity(ResourceState.ErrorState(e.localizedMessage!!))
            }
        }

}
