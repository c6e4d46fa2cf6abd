/*
 * Shows a list of prayer-time calculation methods alongside city and country details, and
 * recalculates prayer times for the selected city when the user picks a method. A pick updates
 * CalculationViewModel, finds the selected city in the inherited savedCities, and asks
 * calcViewModel to load times. The collector set up in onViewCreated then writes the results to
 * the database through fillPrayerTimesDb. The method list is saved to PrefHelper on every change.
 * The first emission of stored prayer times saves today's times and scrolls to the chosen method.
 * binding is set in onCreateView, and the adapter and layout manager must exist before
 * observeSelection runs.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.calculation

import app.prayer.home.HomeCityCalculationBase
import app.home.DetailAdapter
import app.ui.databinding.PrayerSettingsBinding
import app.util.DeviceUtils
import app.util.DividerDecorations
import prayer.alerts.UiState
import res.LayoutIds
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

class CalculationFragment : HomeCityCalculationBase() {

    private lateinit var binding: PrayerSettingsBinding

    private lateinit var calculationMethodAdapter: CalculationAdapter
    private lateinit var calculationManager: LinearLayoutManager

    /**
     * City currently selected in the city list.
     */
    private var selectedCity: CityModel? = null
    /**
     * Makes observeSelection act only on the first emission of allPrayerTimes; it is reset to
     * false each time the view is created.
     */
    var refreshed = false

    private val viewModel: CalculationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.calculation, container, false)
        return binding.root
    }

    override fun onResume() {
        // The host must be MainActivity, or this cast throws on every resume.
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Firebase.analytics.logEvent("calculation_page_started", null)

        // Binding LiveData in the layout follows the view's lifecycle, so updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCalculationParams(viewModel)
        binding.settingsData = prayerTimesDbViewModel
        binding.cityModel = cityViewModel
        binding.countryData = dailyViewModel

        val prefHelper = PrefHelper(view.context)

        // Find the selected method from saved data
        val savedSelected = prefHelper.allCalculationMethods?.firstOrNull { it.isCalculationSelected }
        // Restores the saved choice into the view model before the adapter and observers are set
        // up.
        if (savedSelected != null) {
            viewModel.updateCalculationMethod(savedSelected)
        }

        calculationMethodAdapter = CalculationAdapter(::onCalculationSelected)
        calculationManager = LinearLayoutManager(context)

        val list = binding.methodsList
        list.layoutManager = calculationManager
        list.addItemDecoration(DividerDecorations.createDividerDecoration(view.context))
        list.adapter = calculationMethodAdapter

        // Every emitted list, including null, overwrites the stored method list, so the saved
        // flags follow the view model.
        viewModel.allCalculationMethods.observe(viewLifecycleOwner) { models ->
            saveCalculationMethods(prefHelper, models)
        }
        cityViewModel.getAllCities().observe(viewLifecycleOwner) { cityNames ->
            updateCityList(cityNames)
        }

        val adapter = DetailAdapter(false)
        binding.countriesList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle returns to CREATED after dropping
            // below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                calcViewModel.prayerTimes.collect {
                    // While no city is selected, return@collect skips the value but collection
                    // keeps running, so later results are still written.
                    if (it is UiState.SuccessState) fillPrayerTimesDb(it.data as PrayerTimesForOneCity, selectedCity ?: return@collect)
                }
            }
        }

        observeSelection()
    }

    /**
     * Handles only the first emitted city list: saves today's prayer times
     * and scrolls to the selected calculation method.
     */
    private fun observeSelection() {
        // Reset so that each new view handles one first emission.
        refreshed = false
        viewLifecycleOwner.lifecycleScope.launch {
            prayerTimesDbViewModel.allPrayerTimes.collect { cities ->
                if (!refreshed) {
                    refreshed = true
                    saveTodayPrayerTimes(cities, false)
                    requestScrollToSelected()
                }
            }
        }
    }

    /**
     * Puts current selection in the focus on the calculation list.
     */
    private fun requestScrollToSelected() {
        val selected = calculationMethodAdapter
            .currentList
            .firstOrNull(CalculationMethodModel::isCalculationSelected)
        val indexToSnap = calculationMethodAdapter
            .currentList
            .indexOf(selected)
        // Places the selected row 3 pixels below the list's top edge; for example, if item 5 is
        // selected, row 5 is shown just under the top.
        calculationManager.scrollToPositionWithOffset(indexToSnap, 3)
    }

    private fun onCalculationSelected(selectedCalculationModel: CalculationMethodModel) {
        // Save selected method
        viewModel.updateCalculationMethod(selectedCalculationModel)
        // The selected method's id is kept, and saveSelectedCity passes it to loadPrayerTimes.
        calculationMethodId = selectedCalculationModel.calculationMethodId
        saveSelectedCity(calculationMethodId!!)
    }

    /**
     * Saves the calculation method list.
     */
    private fun saveCalculationMethods(prefHelper: PrefHelper, selectedList: List<CalculationMethodModel>?) {
        // The list is stored as given, so a null list replaces any saved methods.
        prefHelper.allCalculationMethods = selectedList
    }

    private fun updateCityList(list: List<CityModel>) {
        savedCities?.clear()
        // A new mutable copy replaces the old list, so later edits to savedCities never change the
        // LiveData's list.
        savedCities = list.toMutableList()
    }

    private fun saveSelectedCity(calculationMethodId: String) {
        // If no city in savedCities is marked selected, selectedCity becomes null, nothing is
        // loaded, and the collector in onViewCreated skips results.
        val previousSelected = savedCities?.find { it.selected }
        selectedCity = previousSelected
        if (previousSelected != null)
            // The results come back through the prayerTimes collector in onViewCreated, which
            // pairs them with this selectedCity.
            calcViewModel.fillAllPrayerTimes(
                calculationMethodId,
                selectedCity!!.id,
                DeviceUtils.getDeviceLanguage()
            )
    }

    companion object
}
