/*
 * Loads calculation methods, a default city, prayer times and adhans through Retrofit calls and
 * publishes each outcome as a UiState on its own StateFlow, while a separate LiveData chain runs
 * city searches. Each fill function emits LoadingState from an IO coroutine, enqueues its call and
 * returns; the Retrofit callbacks later publish ErrorState or SuccessState through the emit
 * helpers. fillCalculationMethods starts a chain: for each selected method it calls
 * fillDefaultCity, which in turn calls fillAllPrayerTimes with the first city's id. Because that
 * chain can run once per selected method, several responses may write to the same city and
 * prayer-time flows, and later emissions replace earlier ones.
 */
package app.prayer

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import prayer.alerts.UiState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

open class PrayerViewModel(application: Application) : AndroidViewModel(application)
{

    /**
     * The two repositories differ only in the boolean passed to the factory; the local one serves
     * methods, cities, prayer times and search, the remote one only adhans.
     */
    private val localRepository: PrayerRepository =
        ApiServiceFactory.createService(application, true)
    val remoteRepository: PrayerRepository =
        ApiServiceFactory.createService(application, false)

    /**
     * Wraps localRepository, so city search goes through the same service as the other local
     * calls.
     */
    private val citySearch: PrayerTimesRepository = PrayerTimesRepository(localRepository)

    /**
     * Each flow starts as EmptyState until its fill function runs; the mutable flow stays private
     * and only the read-only view is exposed.
     */
    private val calcMethodsState = MutableStateFlow<UiState>(UiState.EmptyState)
    val calcMethods = calcMethodsState.asStateFlow()

    private val cityState = MutableStateFlow<UiState>(UiState.EmptyState)
    val cities = cityState.asStateFlow()

    private val prayerTimesState = MutableStateFlow<UiState>(UiState.EmptyState)
    val prayerTimes = prayerTimesState.asStateFlow()

    private val adhansState = MutableStateFlow<UiState>(UiState.EmptyState)
    val adhans = adhansState.asStateFlow()

    /**
     * Starts as an empty string, so the first observer of citySearchResults triggers a search for
     * "".
     */
    private val searchQuery = MutableLiveData("")
    private val locale = MutableLiveData(DeviceUtils.getDeviceLanguage())
    /**
     * Every new searchQuery value calls searchCities and switches observers to the LiveData that
     * call returns.
     */
    val citySearchResults = searchQuery.switchMap(::searchCities)

    /**
     * Reads locale at the moment the query changes, so it must already hold a value.
     */
    private fun searchCities(query: String): LiveData<List<CityModel>> =
        citySearch.search(query, locale.value!!)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading


    /**
     * The emit helpers launch a coroutine because emit is a suspend function and the Retrofit
     * callbacks that call them are not.
     */
    private fun emitAdhans(state: UiState)
    {
        viewModelScope.launch(Dispatchers.IO) { adhansState.emit(state) }
    }

    private fun emitCalcMethods(state: UiState)
    {
        viewModelScope.launch(Dispatchers.IO) { calcMethodsState.emit(state) }
    }

    private fun emitCityState(state: UiState)
    {
        viewModelScope.launch(Dispatchers.IO) { cityState.emit(state) }
    }

    private fun emitPrayerTimes(state: UiState)
    {
        viewModelScope.launch(Dispatchers.IO) { prayerTimesState.emit(state) }
    }

    /**
     * Locale is assigned before the query because only the query change reruns the search, and
     * that search reads the locale. Both are setValue calls, so this must run on the main thread.
     */
    fun updateSearch(query: String, locale: String) {
        this.locale.value = locale
        searchQuery.value = query
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setLoading(isLoading: Boolean)
    {
        _loading.value = isLoading
    }
    /**
     * enqueue returns at once, so this coroutine ends before any response; the result arrives in
     * the callbacks. The try only covers creating and enqueueing the call, not the callback
     * bodies.
     */
    fun fillAllAdhans() = viewModelScope.launch(Dispatchers.IO) {
        adhansState.emit(UiState.LoadingState)
        try {
            val adhansCall = remoteRepository.getAdhans()

            adhansCall.enqueue(object : Callback<List<AdhanModel>> {
                override fun onResponse(
                    call: Call<List<AdhanModel>>,
                    response: Response<List<AdhanModel>>
                ) {
                    // A non-2xx status, a null body or an empty list all produce the same fixed
                    // error message, and return stops before the success branch.
                    if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                        val msg = "response is either not successful, null or empty"
                        emitAdhans(UiState.ErrorState(msg))
                        Log.e("ApiViewModelLog", "fillAllAdhans: $msg")
                        return
                    }
                    // Publishes the whole adhan list.
                    emitAdhans(UiState.SuccessState(response.body()))
                    Log.d(
                        "ApiViewModelLog",
                        "fillAllAdhans: response.body()?.get(0):" + response.body()
                    )
                }

                override fun onFailure(call: Call<List<AdhanModel>>, t: Throwable) {
                    // toString turns a missing message into the text "null" rather than a
                    // fallback.
                    emitAdhans(UiState.ErrorState(t.message.toString()))
                }

            })
        } catch (e: Exception) {
            // localizedMessage may be null, so the error state can carry a null message.
            emitAdhans(UiState.ErrorState(e.localizedMessage))
            Log.e("ApiViewModelLog", "fillAllAdhans: e:" + e.localizedMessage)
        }
    }


    /*
    to fill prayer times according to cached settings, lang and city
    */
    fun fillAllPrayerTimes(
        calculationMethodId: String,
        cityId: String,
        locale: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        prayerTimesState.emit(UiState.LoadingState)
        try {
            val prayerTimesCall =
                localRepository.getPrayerTimes(calculationMethodId, cityId, locale)

            prayerTimesCall.enqueue(object : Callback<PrayerTimesModel> {
                override fun onFailure(call: Call<PrayerTimesModel>, t: Throwable) {
                    emitPrayerTimes(UiState.ErrorState(t.message.toString()))
                }

                override fun onResponse(
                    call: Call<PrayerTimesModel>,
                    response: Response<PrayerTimesModel>
                ) {
                    // PrayerTimesModel is checked with isNullOrEmpty and indexed with get(0), so
                    // it behaves as a list here; the emptiness check is what makes the later
                    // get(0) valid.
                    if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                        val msg = "response is either not successful, null or empty"
                        emitPrayerTimes(UiState.ErrorState(msg))
                        Log.e("ApiViewModelLog", "fillAllPrayerTimes: $msg")
                        return
                    }
                    // Only the first entry is published; any further entries are dropped.
                    emitPrayerTimes(UiState.SuccessState(response.body()?.get(0)))
                    Log.d(
                        "ApiViewModelLog",
                        "fillAllPrayerTimes: response.body()?.get(0)?.cityId:" + response.body()
                            ?.get(0)?.cityId
                    )
                }
            })

        } catch (e: Exception) {
            emitPrayerTimes(UiState.ErrorState(e.localizedMessage))
            Log.e("ApiViewModelLog", "fillAllPrayerTimes: e:" + e.localizedMessage)
        }
    }

    /*
    to fill default city according to cached settings and language
    */
    fun fillDefaultCity(calculationMethodId: String, getOnlyCityModel: Boolean, locale: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the city list for the locale and treats its first entry as the default city.
            cityState.emit(UiState.LoadingState)
            try {
                val citiesCall = localRepository.getCities(locale)

                citiesCall.enqueue(object : Callback<List<CityModel>> {
                    override fun onResponse(
                        call: Call<List<CityModel>>,
                        response: Response<List<CityModel>>
                    ) {
                        if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                            val msg = "fillDefaultCity: response is either not successful, null or empty"
                            emitCityState(UiState.ErrorState(msg))
                            Log.e("ApiViewModelLog", msg)
                            return
                        }

                        // Non-null here because the body was checked to be non-empty above.
                        val cityModel = response.body()?.get(0)

                        emitCityState(UiState.SuccessState(cityModel))
                        Log.d(
                            "ApiViewModelLog",
                            "fillDefaultCity: cityModel?.cityName:" + cityModel?.cityName
                        )

                        Log.d(
                            "ApiViewModelLog",
                            "fillDefaultCity: getOnlyCityModel:" + getOnlyCityModel
                        )
                        // With getOnlyCityModel true the city is published and the chain stops;
                        // with false it continues to load prayer times for this city.
                        if (getOnlyCityModel) { return }

                        // Requires the first city to have a non-null id; the prayer-time request
                        // uses the same calculation method and locale passed into this call.
                        fillAllPrayerTimes(calculationMethodId, cityModel?.id!!, locale)
                    }

                    override fun onFailure(call: Call<List<CityModel>>, t: Throwable) {
                        // Unlike the adhan and prayer-time handlers, a missing message falls back
                        // to "Error".
                        emitCityState(UiState.ErrorState(t.message ?: "Error"))
                    }
                })

            } catch (e: Exception) {
                Log.e("ApiViewModelLog", "fillDefaultCity: e:" + e.localizedMessage)
                emitCityState(UiState.ErrorState(e.localizedMessage))
            }
        }

    /*
- to fill calculation methods and prayer times according
    to cached lang, settings and city model...
- prayer times of multiple calculation methods may be filled if user
    originally has selected multiple calculation methods from settings
_*/
    fun fillCalculationMethods(localeCountry: String, localeLanguage: String) =
        viewModelScope.launch(Dispatchers.IO) {

            Log.d("ApiViewModelLog", "fillCalculationMethods: started")
            calcMethodsState.emit(UiState.LoadingState)
            try {
                // Only the country selects the methods; the language is passed on to the city and
                // prayer-time requests.
                val calcMethodsCall = localRepository
                    .getCalcMethods(localeCountry)

                calcMethodsCall.enqueue(object : Callback<List<CalculationMethodModel>> {
                    override fun onResponse(
                        call: Call<List<CalculationMethodModel>>,
                        response: Response<List<CalculationMethodModel>>
                    ) {
                        if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                            val msg =
                                "fillCalculationMethods: response is either not successful, null or empty"
                            emitCalcMethods(UiState.ErrorState(msg))
                            Log.e("ApiViewModelLog", msg)
                            return
                        }

                        val methods = response.body()

                        Log.d(
                            "ApiViewModelLog",
                            "fillCalculationMethods: methods?.size:" + methods?.size
                        )

                        emitCalcMethods(
                            UiState.SuccessState(methods)
                        )

                        // Every selected method starts its own city request and prayer-time
                        // request. Example: with two selected methods, two city responses and two
                        // prayer-time responses write to the same flows, and whichever is emitted
                        // last remains. With none selected, city and prayer-time states are left
                        // unchanged.
                        methods?.forEach { method ->
                            if (method.isCalculationSelected) {
                                fillDefaultCity(method.calculationMethodId, false, localeLanguage)
                            }
                        }
                    }

                    override fun onFailure(call: Call<List<CalculationMethodModel>>, t: Throwable) {
                        // Network or conversion failures end the chain here, so no city or prayer
                        // times are requested.
                        emitCalcMethods(UiState.ErrorState(t.message.toString()))
                    }
                })

            } catch (e: Exception) {
                Log.e("ApiViewModelLog", "fillCalculationMethods: e:" + e.localizedMessage)
                emitCalcMethods(UiState.ErrorState(e.localizedMessage))
            }
        }

}
