package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.ui.asma.AsmaulHusnaViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.hadith.AyatHadithViewModel

/**
 * Fills the scripture tables from the shipped assets: the lists the asset loaders emit are inserted
 * row by row through ScriptureViewModel. Rows are replaced by id, so the tables hold the assets'
 * entries however often this runs; a missing or malformed asset (SuccessState(null)) inserts nothing.
 */
fun ComponentActivity.importScripture() {
    val scripture: ScriptureViewModel by viewModels()
    val ayatHadith: AyatHadithViewModel by viewModels()
    val asmaulHusna: AsmaulHusnaViewModel by viewModels()
    lifecycleScope.launch {
        ayatHadith.ayats.collect { state -> lists<AyatListModel>(state).forEach { it.list.forEach(scripture::insertAyat) } }
    }
    lifecycleScope.launch {
        ayatHadith.hadiths.collect { state -> lists<HadithListModel>(state).forEach { it.list.forEach(scripture::insertHadith) } }
    }
    lifecycleScope.launch {
        asmaulHusna.uiState.collect { state -> lists<AsmaUlHusnaListModel>(state).forEach { it.list.forEach(scripture::insertAsmaUlHusna) } }
    }
    ayatHadith.fillAllAyats()
    ayatHadith.fillAllHadiths()
    asmaulHusna.fillAllAsmaulHusna()
}

private inline fun <reified T> lists(state: UiState): List<T> =
    ((state as? UiState.SuccessState)?.data as? List<*>).orEmpty().filterIsInstance<T>()
