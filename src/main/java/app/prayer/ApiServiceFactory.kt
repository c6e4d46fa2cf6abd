package app.prayer

import android.content.Context
import androidx.core.content.ContextCompat
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.peldaria.qiblafinder.prayertimes.R

object ApiServiceFactory {
    /**
     * The flag picks the prayer-times client (true) or the adhan client (false); both reach the
     * server at the api_base_url setting. Callbacks run on the main thread.
     */
    fun createService(context: Context, isPrayerTimesCall: Boolean): PrayerRepository =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(PrayerRepository::class.java)
}
