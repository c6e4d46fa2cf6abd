/*
 * Declares the prayer-times server's REST endpoints for Retrofit. Each method returns an unstarted
 * Call that the caller executes or enqueues, and the JSON body is converted to the listed model
 * types by the Gson converter set in ApiServiceFactory. Query parameters are appended to each
 * relative path, which is resolved against the base URL given there.
 */
package app.prayer

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel

/**
 * The prayer-times server's calls, as PrayerViewModel and PrayerTimesRepository make them.
 */
interface PrayerRepository {
    @GET("calculation-methods")
    fun getCalcMethods(@Query("country") country: String): Call<List<CalculationMethodModel>>

    /** The server's default city for a language; the first entry is used. */
    @GET("cities/default")
    fun getCities(@Query("locale") locale: String): Call<List<CityModel>>

    /**
     * Returns a single object rather than a list, unlike the other calls here.
     */
    @GET("prayer-times")
    fun getPrayerTimes(
        @Query("calculationMethodId") calculationMethodId: String,
        @Query("cityId") cityId: String,
        @Query("locale") locale: String,
    ): Call<PrayerTimesModel>

    @GET("cities/search")
    fun searchCities(@Query("query") query: String, @Query("locale") locale: String): Call<List<CityModel>>

    /**
     * Takes no query parameters; the whole list comes back in one answer.
     */
    @GET("adhans")
    fun getAdhans(): Call<List<AdhanModel>>

    @GET("blessed-days")
    fun blessedCall(): Call<List<BlessedModel>>

    @GET("radios")
    fun getRadioStations(): Call<List<RadioModel>>
}
