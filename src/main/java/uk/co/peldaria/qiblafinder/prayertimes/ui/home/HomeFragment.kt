package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.CategoryAdapter
import app.home.DetailAdapter
import app.home.HomeFragmentDirections
import app.home.HomeViewModel
import app.prayer.home.HomeCityViewModel
import app.ui.databinding.PrayerTimesBinding
import app.util.PrayerTimeCalculator
import app.util.findNavController
import app.util.runIfOnDestination
import category.CategoryModel
import kotlinx.coroutines.launch
import prayer.alerts.ReminderScheduler
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Start screen: the selected city, today's dates, the countdown to the next prayer, today's
 * prayer rows, the reminder bell and the category grid. It works from the stored prayer times;
 * the rows need today's and the following day's row, as in the daily screen.
 */
class HomeFragment : Fragment() {

    private lateinit var binding: PrayerTimesBinding
    private val homeViewModel: HomeViewModel by viewModels()
    private val cityViewModel: CityViewModel by viewModels()
    private val prayerTimesViewModel: PrayerTimesViewModel by viewModels()
    private val dailyViewModel: DailyViewModel by viewModels()
    private val homeCityViewModel: HomeCityViewModel by viewModels()
    private val reminderViewModel: ReminderPrayerTimesViewModel by viewModels()
    private var countdown: ReminderScheduler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding adapters submit to these adapters, so they are set before the models.
        binding.listOne.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.listOne.adapter = CategoryAdapter(::onCategoryClicked)
        binding.listTwo.layoutManager = LinearLayoutManager(requireContext())
        binding.listTwo.adapter = DetailAdapter(true)
        binding.setTimesModel(homeViewModel)
        binding.setCompassModel(dailyViewModel)
        binding.setCityModel(cityViewModel)
        binding.setTextModel(homeCityViewModel)
        binding.setReminderModel(reminderViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prayerTimesViewModel.allPrayerTimesLive.observe(viewLifecycleOwner) { showToday(it) }
    }

    override fun onDestroyView() {
        countdown?.cancel()
        super.onDestroyView()
    }

    private fun showToday(list: List<PrayerTimesDbModel>) {
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val index = list.indexOfFirst { it.curDateInSimpleFormat == todayDate }
        if (index < 0) return
        val today = list[index]
        dailyViewModel.setTodayPrayerTimesDbModel(today)
        list.getOrNull(index + 1)?.let { dailyViewModel.setTomorrowPrayerTimesDbModel(it) }
        startCountdown(today)
    }

    /** Counts down to the next of today's times; after Isha nothing is counted. */
    private fun startCountdown(today: PrayerTimesDbModel) {
        countdown?.cancel()
        val now = PrayerTimeCalculator.getCurrentMinutes()
        val next = listOf(
            today.fajrMin to today.fajr, today.sunriseMin to today.sunrise, today.dhuhrMin to today.dhuhr,
            today.asrMin to today.asr, today.maghribMin to today.maghrib, today.ishaMin to today.isha
        ).firstOrNull { it.first > now } ?: return
        binding.textOne.text = PrayerTimeCalculator.getNextPrayerName(requireContext(), today)
        val scheduler = ReminderScheduler()
        countdown = scheduler
        viewLifecycleOwner.lifecycleScope.launch {
            scheduler.scheduleAt(next.second) { binding.textTwo.text = it }
        }
    }

    /**
     * Opens the screen of a tile. Screens join here as they come into the navigation graph
     * (main_nav_graph); until then a tap is only logged.
     */
    private fun onCategoryClicked(category: CategoryModel) {
        when (category.key) {
            "ayath", "hadith" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToAllHadiths(category.key == "ayath"))
            }
            else -> Log.d("HomeFragmentLog", "onCategoryClicked: ${category.key} has no screen yet")
        }
    }
}
