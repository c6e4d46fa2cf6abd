/*
 * Loads the names list from a bundled JSON asset and exposes the result as a UiState StateFlow
 * that starts at EmptyState. fillAllAsmaulHusna emits LoadingState, reads and parses the asset on
 * Dispatchers.IO, then emits SuccessState. A missing asset or a parse failure still yields
 * SuccessState, but with a null list.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.asma

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.prayer.PrayerViewModel
import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaListModel

class AsmaulHusnaViewModel(application: Application) : PrayerViewModel(
    application) {
    private val _uiState = MutableStateFlow<UiState>(UiState.EmptyState)
    val uiState = _uiState.asStateFlow()

    private fun updateState(state: UiState) {
        // Emits in a new coroutine on viewModelScope, so the Job returned by fillAllAsmaulHusna
        // can finish before the success state is emitted.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(
                state
            )
        }
    }

    fun fillAllAsmaulHusna(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(
                UiState.LoadingState
            )
            var text = AssetReader.readAssetText(
                getApplication<Application>().applicationContext,
                "asmaul_husna_translated.json"
            )
            var dataList: ArrayList<AsmaUlHusnaListModel>? = null
            if (text != null) {
                try {
                    // The TypeToken subclass keeps the list's element type, which Gson needs to
                    // build AsmaUlHusnaListModel items.
                    val listType = object : TypeToken<ArrayList<AsmaUlHusnaListModel>>() {}
                        .type
                    val gson = Gson()
                    dataList = gson.fromJson<ArrayList<AsmaUlHusnaListModel>>(
                        text,
                        listType
                    )
                } catch (e: Exception) {
                    // The exception is printed and swallowed, so dataList stays null and the
                    // success state below carries null.
                    e.printStackTrace()
                }
            }
            updateState(
                UiState.SuccessState(
                    dataList
                )
            )
        }
    }
}
