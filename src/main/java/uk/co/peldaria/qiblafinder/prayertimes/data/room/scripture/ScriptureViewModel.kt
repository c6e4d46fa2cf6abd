/*
 * Serves the scripture tables to the UI as LiveData and picks a daily ayat and hadith. The init
 * block gets the shared database, wraps its DAO in a repository, and chains map transformations
 * off the repository's lists, so each derived value is recomputed whenever its source list changes
 * while observed. Language choice for both daily picks goes through resolveLanguage, and inserts
 * run in background coroutines.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import logcat.LogPriority
import logcat.logcat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import resources.StringIds

class ScriptureViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ScriptureRepository
    val ayats: LiveData<List<AyatModel>>
    val localizedAyats: LiveData<List<AyatModel>>
    private val dailyAyatContent: LiveData<String?>
    val dailyAyat: LiveData<AyatModel?>
    private val dailyAyatLabel: LiveData<String>
    val asmaUlHusna: LiveData<List<AsmaUlHusnaModel>>
    val hadiths: LiveData<List<HadithModel>>
    val dailyHadith: LiveData<HadithModel?>

    private val _ayatInsertStatus: MutableLiveData<Any> = MutableLiveData<Any>()
    private val _asmaInsertStatus: MutableLiveData<Any> = MutableLiveData<Any>()
    private val _hadithInsertStatus: MutableLiveData<Any> = MutableLiveData<Any>()
    init {
        val dao = ScriptureDb.getDatabase(application).scriptureDao()
        repository = ScriptureRepository(dao)
        ayats = repository.ayats
        localizedAyats = repository.ayats.map { localizeAyats(it) }
        // Built from the raw list, because pickDailyAyat does its own language filtering.
        dailyAyat = ayats.map { pickDailyAyat(it) }
        dailyAyatContent = dailyAyat.map { getAyatContent(it) }
        dailyAyatLabel = dailyAyat.map {
            application.getString(StringIds.ayatNumberLabel) + ": " + it?.ayat_no
        }
        asmaUlHusna = repository.asmaUlHusna
        hadiths = repository.hadiths
        dailyHadith = hadiths.map { pickDailyHadith(it) }

    }
    private fun getAyatContent(ayatModel: AyatModel?): String? = ayatModel?.content

    private fun localizeAyats(ayats: List<AyatModel>): List<AyatModel> = filterAyatsByLanguage(ayats)

    // Rotates through the filtered list by day of year
    private fun pickDailyAyat(ayats: List<AyatModel>): AyatModel? {
        // DAY_OF_YEAR starts at 1. With 400 filtered ayats on day 45 the index is 45; with 7 it is
        // 45 % 7 = 3, so short lists are cycled through.
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val filtered = filterAyatsByLanguage(ayats)
        if (filtered.isEmpty()) return null
        return if (filtered.size > dayOfYear) {
            filtered[dayOfYear]
        } else {
            filtered[dayOfYear % filtered.size]
        }
    }

    private fun pickDailyHadith(hadiths: List<HadithModel>): HadithModel? {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        // Called with no argument, resolveLanguage checks the languages found in hadiths.value,
        // the current hadith list.
        val filtered = hadiths.filter { it.lang == resolveLanguage() }

        if (filtered.isEmpty()) return null
        return if (filtered.size > dayOfYear) {
            filtered[dayOfYear]
        } else {
            filtered[dayOfYear % filtered.size]
        }
    }

    /**
     * Room rejects blocking DAO calls on the main thread, so each insert runs on Dispatchers.IO;
     * the returned Job lets callers wait or cancel, and viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun insertAsmaUlHusna(asmaUlHusnaModel: AsmaUlHusnaModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insertAsmaUlHusna(asmaUlHusnaModel)
    }

    fun insertAyat(ayatModel: AyatModel) = viewModelScope.launch(Dispatchers.IO) {
        logcat(LogPriority.DEBUG) { "insertAyat: ayatModel:$ayatModel" }
        repository.insertAyat(ayatModel)
    }

    fun insertHadith(hadithModel: HadithModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insertHadith(hadithModel)
    }

    // Device language if any entry (by default any hadith) is available in it, otherwise English
    private fun resolveLanguage(langs: List<String>? = hadiths.value?.map { it.lang }): String {
        val deviceLang = Locale.getDefault().language
        // Device language "ar" with entries in "ar" and "en" gives "ar"; with only "en" and "fr",
        // or a null list, it gives "en".
        return if (langs?.any { it == deviceLang } == true) deviceLang else "en"
    }

    private fun filterAyatsByLanguage(ayats: List<AyatModel>): List<AyatModel> {
        // Resolving against the ayats' own languages means lang is either a language some ayat has
        // or "en".
        val lang = resolveLanguage(ayats.map { it.lang })
        // Ayats follow the device language when an ayat has it. When no ayat has it, English ones
        // are used, or an empty list if there are none.
        return if (ayats.any { it.lang == lang }) {
            ayats.filter { it.lang == lang }
        } else {
            ayats.filter { it.lang == "en" }
        }
    }
}
