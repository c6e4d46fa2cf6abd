/*
 * Loads two bundled JSON assets, one of ayat and one of hadiths, and publishes each list through
 * its own read-only state flow. Both flows start at EmptyState. A fill call first emits
 * LoadingState, then reads the asset text and parses it with Gson into a list of models, then
 * emits SuccessState holding that list. The ayat and hadith paths share no state, so either can be
 * filled on its own.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.hadith

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.prayer.PrayerViewModel
import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatListModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithListModel

class AyatHadithViewModel(application: Application) : PrayerViewModel(application) {

    private val ayatsFlow = MutableStateFlow<UiState>(UiState.EmptyState)
    val ayats = ayatsFlow.asStateFlow()

    private val hadithsFlow = MutableStateFlow<UiState>(UiState.EmptyState)
    val hadiths = hadithsFlow.asStateFlow()
    private val loadingFlow = MutableStateFlow<UiState>(UiState.EmptyState)
    private val loading2 = loadingFlow.asStateFlow()
    private fun emitAyat(listState: UiState) {
        viewModelScope.launch(Dispatchers.Main) { ayatsFlow.emit(listState) }
    }

    private fun emitHadith(listState: UiState) {
        viewModelScope.launch(Dispatchers.Main) { hadithsFlow.emit(listState) }
    }

    /**
     * Launched on the main dispatcher, so the asset read and the Gson parse both run on the main
     * thread; the caller gets back the launched Job.
     */
    fun fillAllAyats() = viewModelScope.launch(Dispatchers.Main) {
        ayatsFlow.emit(UiState.LoadingState)
        val context = getApplication<Application>().applicationContext
        val jsonText: String? = AssetReader.readAssetText(context, "all_ayats2.json")
        var list: ArrayList<AyatListModel?>? = null
        if (jsonText != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AyatListModel objects rather than untyped maps.
                val type: Type = object : TypeToken<ArrayList<AyatListModel?>?>() {}.type
                list = Gson().fromJson(jsonText, type)
            } catch (e: Exception) {
                e.printStackTrace() // Log any errors
            }
        }
        // A missing asset or a parse error leaves list null, and SuccessState is still emitted
        // with that null, so observers must accept a null payload. emitAyat starts a new
        // coroutine, so this emission lands only after that launch runs.
        emitAyat(UiState.SuccessState(list))
    }

    /**
     * Same steps as fillAllAyats, but for the hadith asset and the hadiths flow; the ayat flow is
     * left as it was.
     */
    fun fillAllHadiths() = viewModelScope.launch(Dispatchers.Main) {
        hadithsFlow.emit(UiState.LoadingState)
        val context = getApplication<Application>().applicationContext
        val jsonText: String? = AssetReader.readAssetText(context, "high_hadiths.json")
        var list: ArrayList<HadithListModel?>? = null
        if (jsonText != null) {
            try {
                val type: Type = object : TypeToken<ArrayList<HadithListModel?>?>() {}.type
                list = Gson().fromJson(jsonText, type)
            } catch (e: Exception) {
                e.printStackTrace() // Log any errors
            }
        }
        emitHadith(UiState.SuccessState(list))
    }

}
