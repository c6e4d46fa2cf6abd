/*
 * Builds the fixed list of home screen categories once, when the view model is created, and
 * exposes it as read-only LiveData. Each entry pairs a string id with a title string resource and
 * an icon drawable, in list order. HomeCategoryAdapter can display this list after it is passed to
 * setData.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.CategoryModel
import kotlinx.coroutines.launch
import uk.co.peldaria.qiblafinder.prayertimes.R

class HomeViewModel : ViewModel() {

    private val _allCategories = MutableLiveData<List<CategoryModel>>()
    /**
     * Observers get only the LiveData view, so they can read the list but not replace it.
     */
    val allCategories: LiveData<List<CategoryModel>> get() = _allCategories

    init {
        fillCategories()
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared before it finishes.
     */
    private fun fillCategories() = viewModelScope.launch {
        val categories = arrayListOf<CategoryModel>()
        categories.add(
            CategoryModel(
                "monthly_prayer_times", R.string.monthly_prayer_times, R.drawable.monthly_prayer
            )
        )
        categories.add(CategoryModel("islamic_stickers", R.string.islamic_stickers, R.drawable.islamic_stickers))
        categories.add(CategoryModel("reminder", R.string.reminder, R.drawable.reminder))
        categories.add(CategoryModel("qibla_finder", R.string.qibla_finder, R.drawable.qibla_finder))
        categories.add(CategoryModel("digital_tasbeeh", R.string.digital_tasbeeh, R.drawable.digital_tasbeeh))
        categories.add(CategoryModel("quran_radio", R.string.quran_radio, R.drawable.quran_radio))
        categories.add(
            CategoryModel(
                "live_stream_makkah", R.string.live_stream_makkah, R.drawable.live_stream_makkah
            )
        )
        categories.add(CategoryModel("lorrevel", R.string.lorrevel, R.drawable.ic_question_mark))
        // postValue delivers the update on the main thread whatever thread the coroutine runs on,
        // and observers receive the whole list in one update.
        _allCategories.postValue(categories)
    }
}
