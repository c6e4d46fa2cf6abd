/*
 * Holds the fixed list of home categories and exposes it only as read-only LiveData. The list is
 * built once, from init, inside a coroutine on viewModelScope and then posted. Observers that
 * attach later still receive the last posted list.
 */
package app.home

import uk.co.peldaria.qiblafinder.prayertimes.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.CategoryModel
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val _categories = MutableLiveData<List<CategoryModel>>()
    val categories: LiveData<List<CategoryModel>> = _categories

    init {
        loadCategories()
    }

    /**
     * Each entry pairs an identifier string with a string resource and a drawable resource. The
     * adapter shows the entries in the order they are added here.
     */
    private fun loadCategories() {
        viewModelScope.launch {
            val list = mutableListOf<CategoryModel>()
            list.add(CategoryModel("reminder", R.string.remind_to_read_quran, R.drawable.ic_reminder))
            list.add(CategoryModel("quran", R.string.al_quran_ul_kareem, R.drawable.ic_quran))
            list.add(CategoryModel("qibla_finder", R.string.qibla_direction, R.drawable.ic_qibla_finder))
            list.add(CategoryModel("ayath", R.string.quranic_verse, R.drawable.ic_ayath))
            list.add(CategoryModel("monthly_prayer_times", R.string.salah_prayers, R.drawable.ic_monthly_prayer_times))
            list.add(CategoryModel("alif_ba", R.string.alif_baa_title, R.drawable.ic_alif_ba))
            list.add(CategoryModel("hadith", R.string.hadith, R.drawable.ic_hadith))
            list.add(CategoryModel("digital_tasbeeh", R.string.quranic_tasbeeh, R.drawable.ic_digital_tasbeeh))
            list.add(CategoryModel("live_stream_makkah", R.string.live_broadcasting, R.drawable.ic_live_stream_makkah))
            list.add(CategoryModel("asmaul_husna", R.string.best_names_of_allah, R.drawable.ic_asmaul_husna))
            list.add(CategoryModel("lorrevel", R.string.quiz, R.drawable.ic_lorrevel))
            list.add(CategoryModel("blessed_day", R.string.dua_e_kunut, R.drawable.ic_blessed_day))
            list.add(CategoryModel("quran_radio", R.string.reciters_home, R.drawable.ic_quran_radio))
            list.add(CategoryModel("islamic_stickers", R.string.islamic_stickers, R.drawable.ic_islamic_stickers))

            // postValue hands delivery to the main thread, so it works whichever thread the
            // coroutine runs on. If it is called twice before delivery, only the last value
            // reaches observers.
            _categories.postValue(list)
        }
    }
}
