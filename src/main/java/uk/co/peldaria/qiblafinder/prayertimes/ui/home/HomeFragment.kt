package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.app.learn_quran.LearnMainActivity
import com.lorrevel.IslamicQuizActivity
import com.mironor.MiroNorActivity
import com.tordanex.android.activities.QuranMainActivity
import kotlinx.coroutines.launch
import prayer.alerts.AdhanDownloader
import prayer.alerts.ReminderScheduler
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.prayer.home.HomeCityCalculationBase
import app.util.DeviceUtils
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.model.PrayerTimesForOneCity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

/**
 * Start screen: the selected city, today's dates, the countdown to the next prayer, today's
 * prayer rows, the reminder bell and the category grid. It works from the stored prayer times;
 * the rows need today's and the following day's row, as in the daily screen. On the first run it
 * fetches and stores them (see fetchOnFirstRun).
 */
class HomeFragment : HomeCityCalculationBase() {

    private lateinit var binding: PrayerTimesBinding
    private val homeViewModel: HomeViewModel by viewModels()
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
        binding.setHomeModel(homeViewModel)
        binding.setDailyModel(dailyViewModel)
        binding.setCityModel(cityViewModel)
        binding.setTextModel(homeCityViewModel)
        binding.setReminderModel(reminderViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prayerTimesDbViewModel.allPrayerTimesLive.observe(viewLifecycleOwner) { showToday(it) }
        binding.cityIconTwo.setOnClickListener { openReminders() }
        fetchOnFirstRun()
        fetchAdhans()
    }

    /**
     * Until the adhan list is stored with every sound downloaded, it is fetched from the server (for
     * the adhan picker) and each adhan's sound is downloaded to filesDir/adhan/ (AdhanDownloader
     * records the path), so a download that failed is tried again at the next start.
     */
    private fun fetchAdhans() {
        if (prefHelper.allAdhanModels?.all { it.downloadedPath != null } == true) return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            calcViewModel.adhans.collect { state ->
                @Suppress("UNCHECKED_CAST")
                val adhans = (state as? UiState.SuccessState)?.data as? List<AdhanModel> ?: return@collect
                prefHelper.allAdhanModels = adhans
                adhans.forEach { AdhanDownloader.downloadAdhan(context, prefHelper, it) }
            }
        }
        calcViewModel.fillAllAdhans()
    }

    /**
     * First run (no calculation methods saved yet): the methods for the device's country are
     * fetched and saved; the selected one brings the server's default city for the device's
     * language, which is stored as the selected city, and its prayer times, which are stored.
     */
    private fun fetchOnFirstRun() {
        if (prefHelper.allCalculationMethods != null) return
        viewLifecycleOwner.lifecycleScope.launch {
            calcViewModel.calcMethods.collect { state ->
                if (state is UiState.SuccessState) {
                    @Suppress("UNCHECKED_CAST")
                    prefHelper.allCalculationMethods = state.data as List<CalculationMethodModel>
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            calcViewModel.cities.collect { state ->
                val model = (state as? UiState.SuccessState)?.data as? CityModel ?: return@collect
                model.selected = true
                prefHelper.curCityModel = model
                cityViewModel.updateCity(model)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            calcViewModel.prayerTimes.collect { state ->
                val times = (state as? UiState.SuccessState)?.data as? PrayerTimesForOneCity ?: return@collect
                val city = (calcViewModel.cities.value as? UiState.SuccessState)?.data as? CityModel ?: return@collect
                fillPrayerTimesDb(times, city)
            }
        }
        val locale = Locale.getDefault()
        calcViewModel.fillCalculationMethods(locale.country, DeviceUtils.getDeviceLanguage())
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

    /** The reminder settings, from the tile and from the bell. */
    private fun openReminders() = runIfOnDestination(R.id.prayerHomeFragment) {
        findNavController()?.navigate(HomeFragmentDirections.actionToReminder())
    }

    /** Opens the screen of a tile. */
    private fun onCategoryClicked(category: CategoryModel) {
        when (category.key) {
            "ayath", "hadith" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToAllHadiths(category.key == "ayath"))
            }
            "monthly_prayer_times" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToMonthly())
            }
            "alif_ba" -> startActivity(Intent(requireContext(), LearnMainActivity::class.java))
            "islamic_stickers" -> startActivity(Intent(requireContext(), MiroNorActivity::class.java))
            "asmaul_husna" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToAsmaulHusna())
            }
            "blessed_day" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToBlessedDays())
            }
            "quran" -> startActivity(Intent(requireContext(), QuranMainActivity::class.java))
            "qibla_finder" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToQibla())
            }
            "digital_tasbeeh" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToDhikr())
            }
            "lorrevel" -> startActivity(Intent(requireContext(), IslamicQuizActivity::class.java))
            "quran_radio" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToRadio())
            }
            "live_stream_makkah" -> runIfOnDestination(R.id.prayerHomeFragment) {
                findNavController()?.navigate(HomeFragmentDirections.actionToLiveStream())
            }
            "reminder" -> openReminders()
        }
    }
}
