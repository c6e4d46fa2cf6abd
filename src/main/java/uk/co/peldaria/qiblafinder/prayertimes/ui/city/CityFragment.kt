/*
 * Runs the city screen, where saved cities are shown, dragged into a new order and deleted, and
 * new cities are found by text search or added through the add button. The all-cities LiveData
 * feeds both a mutable copy in savedCities, used by drag and delete, and the saved-city adapter.
 * The selected-city LiveData and head-of-list drags set selectedCity and ask calcViewModel to
 * reload prayer times, and each successful prayerTimes result is stored against selectedCity. City
 * results from calcViewModel.cities are saved through cityViewModel, and onStop writes the final
 * order back.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.prayer.home.HomeCityCalculationBase
import app.ui.databinding.CitySearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.LayoutIds
import resources.StringIds
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import app.util.DeviceUtils
import app.util.DividerDecorations

class CityFragment : HomeCityCalculationBase() {

    private lateinit var binding: CitySearchBinding
    private lateinit var dbCityAdapter: CityAdapter
    private lateinit var searchCityAdapter: CityAdapter
    /**
     * Set from the selected-city LiveData or when a drag changes the head of the list; prayer
     * times that arrive while it is null are not stored.
     */
    private var selectedCity: CityModel? = null

    /**
     * Lazy, so the callback is built on first use, when it is attached in onViewCreated.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { createItemTouchHelper() }

    /**
     * Set when a search result is picked; the next non-null selected-city emission is then
     * skipped, so that pick neither changes the preference nor reloads times.
     */
    private var suppressNextUpdate: Boolean = false
    /**
     * True until the first selected-city emission that has a calculation method, which records the
     * city without reloading times.
     */
    private var initialLoad: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.citySearch, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onStop() {
        // Example: after a drag leaves [C, A, B], C is written with selected true and A and B with
        // false; a null or empty list writes nothing.
        cityViewModel.refreshCities()
        // Persist the current order; the first city becomes the selected one.
        savedCities?.takeIf { it.isNotEmpty() }
            ?.forEachIndexed { i, city ->
                city.selected = (i == 0)
                cityViewModel.updateCity(city)
            }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent("city_page_started", null)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.cityModel = cityViewModel
        binding.settings = calcViewModel

        // When no calculation method is selected, calculationMethodId stays null and every load or
        // save that needs it is skipped.
        calculationMethodId = prefHelper.allCalculationMethods?.find { it.isCalculationSelected }?.calculationMethodId

        // Both observers take the same city list: this one keeps the fragment's own copy for drag
        // and delete, the next one updates the adapter.
        cityViewModel.getAllCities().observe(viewLifecycleOwner) { replaceSelectedCities(it) }
        cityViewModel.getAllCities().observe(viewLifecycleOwner) { submitDbCities(it) }
        cityViewModel.getSelectedCity().observe(viewLifecycleOwner) { onSelectedCityChanged(it) }

        binding.editSearchCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the query with the device language; loading is on only for
                // non-empty text, so clearing the field also turns it off.
                calcViewModel.updateSearch(s.toString(), DeviceUtils.getDeviceLanguage())
                calcViewModel.setLoading(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        dbCityAdapter = CityAdapter(true).apply {
            setDeleteListener(object : CityAdapter.CityDeleteListener {
                override fun onDeleteClick(cityModel: CityModel) {
                    savedCities?.let {
                        // The last remaining city can't be deleted; if savedCities is null, a tap
                        // does nothing.
                        if (it.size > 1) {
                            cityViewModel.removeCity(cityModel)
                        } else {
                            Toast.makeText(context, getString(StringIds.cannotDeleteLastCity), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
        // Only the saved-city list gets drag support; the search list has none.
        itemTouchHelper.attachToRecyclerView(binding.cityList)
        binding.cityList.addItemDecoration(DividerDecorations.createDividerDecoration(view.context))
        binding.cityList.adapter = dbCityAdapter
        setupSearchList()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least CREATED and restarts collection if it
            // drops below and comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                calcViewModel.prayerTimes.collect { handlePrayerTimes(it) }
            }
        }
        setupListeners()
    }

    companion object {

    }

    /**
     * Keeps savedCities in step with the adapter move. Example: [A, B, C] with from 2 and to 0
     * removes C, giving [A, B], then inserts it at 0, giving [C, A, B]; since to is 0, C becomes
     * selectedCity and its times are reloaded if a method is set. Moving from 1 to 2 leaves the
     * head alone and reloads nothing.
     */
    private fun reorderCities(from: Int, to: Int) {
        savedCities?.takeIf { it.isNotEmpty() }?.let { list ->
            val movedCity = list[from]
            savedCities?.remove(movedCity)
            savedCities?.add(to, movedCity)

            // The first city is the selected one, so reload when the head of the list changes.
            if (to == 0 || from == 0) {
                savedCities?.firstOrNull()?.also { city ->
                    selectedCity = city
                    calculationMethodId?.let { calcViewModel.fillAllPrayerTimes(it, city.id, DeviceUtils.getDeviceLanguage()) }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.cityListLoader.setOnClickListener { view -> onAddButtonClick(view) }
        // collectLatest cancels an unfinished saveCity when a new emission arrives; saveCity
        // switches to Main only for its toast.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            calcViewModel.cities.collectLatest { saveCity(it) }
        }
    }

    private fun onAddButtonClick(view: View) {
        (activity as MainActivity).showInterstitialThen { saveCurrentCity() }
    }

    private fun saveCurrentCity() {
        // Nothing is added while no calculation method is selected.
        calculationMethodId?.let { calcViewModel.fillDefaultCity(it, true, DeviceUtils.getDeviceLanguage()) }
    }

    private fun createItemTouchHelper(): ItemTouchHelper {
        // Drag is allowed in all four directions; the swipe flags are 0, so swiping is disabled.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val adapter = recyclerView.adapter as CityAdapter
                val fromPos = source.bindingAdapterPosition
                val toPos = target.bindingAdapterPosition
                // The adapter moves the item and announces it, then reorderCities updates the
                // fragment copy; returning true tells ItemTouchHelper the move was done.
                adapter.moveItem(fromPos, toPos)
                adapter.notifyItemMoved(fromPos, toPos)
                reorderCities(fromPos, toPos)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // No swipe action
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The dragged row is dimmed to half opacity; clearView sets it back to full
                    // when the drag ends.
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
            }
        }
        return ItemTouchHelper(callback)
    }

    private fun setupSearchList() {
        searchCityAdapter =
            CityAdapter(false).apply {
                setItemListener(object : CityAdapter.CityItemListener {
                    override fun onItemSelected(cityModel: CityModel) {
                        // The picked city is written through updateCity; clearing the text also
                        // triggers the TextWatcher, which sends an empty search and turns loading
                        // off.
                        cityViewModel.updateCity(cityModel)
                        with(binding) {
                            editSearchCity.text?.clear()
                            Toast.makeText(root.context, String.format(getString(StringIds.cityAdded),
                                cityModel.cityName), Toast.LENGTH_SHORT).show()
                            // Keeps the selected-city observer from handling the emission this
                            // pick causes.
                            suppressNextUpdate = true
                            calcViewModel.setLoading(false)
                        }
                    }
                })
            }
        binding.countryList.addItemDecoration(DividerDecorations.createDividerDecoration(binding.root.context))
        binding.countryList.adapter = searchCityAdapter
    }

    private fun submitDbCities(list: List<CityModel>) {
        // The adapter's differ works out the row changes between the old list and the new one.
        dbCityAdapter.getDiffer().submitList(list)
    }

    private fun replaceSelectedCities(cities: List<CityModel>) {
        savedCities?.clear()
        // A new mutable copy, so drag reorders change the fragment's list and not the emitted one.
        savedCities = cities.toMutableList()
    }

    private fun onSelectedCityChanged(city: CityModel?) {
        if (city != null) {
            if (suppressNextUpdate) {
                suppressNextUpdate = false
                return
            }
            prefHelper.curCityModel = city
            selectedCity = city
            calculationMethodId?.let {
                // On the first selection, only the preference and selectedCity are set, with no
                // reload. This flag is cleared only when calculationMethodId is non-null.
                if (initialLoad) {
                    initialLoad = false
                } else {
                    calcViewModel.fillAllPrayerTimes(it, city.id, DeviceUtils.getDeviceLanguage())
                }
            }
        }
    }

    private fun handlePrayerTimes(state: UiState) {
        if (state is UiState.SuccessState) {
            // Other states are ignored; a success here is expected to carry one city's prayer
            // times.
            val latest = state.data as PrayerTimesForOneCity
            selectedCity?.let { fillPrayerTimesDb(latest, it) }
        }
    }

    private suspend fun saveCity(state: UiState) {
        if (state is UiState.SuccessState) {
            val city = state.data as CityModel
            // A city for which isCitySelected is true only gets the already-added toast; any other
            // city is written through updateCity.
            if (cityViewModel.isCitySelected(city.id)) {
                withContext(Dispatchers.Main) { Toast.makeText(context,
                    String.format(getString(StringIds.cityAlreadyAdded),
                        city.cityName), Toast.LENGTH_SHORT).show() }
            } else {
                cityViewModel.updateCity(city)
            }
        }
    }
}
