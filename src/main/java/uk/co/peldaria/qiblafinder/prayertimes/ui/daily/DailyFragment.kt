/*
 * Shows today's prayer times and a live countdown to the end of the active prayer. Stored prayer
 * times arrive from PrayerTimesViewModel as a flow. Each list is searched for the entry dated
 * today, and that entry and the one stored after it are passed to DailyViewModel. DailyViewModel's
 * dailyModelList then drives onModelsLoaded, which starts a ReminderScheduler whose callback
 * writes the remaining time into the binding. The binding is assigned in onViewCreated, so it must
 * exist before any of these callbacks run.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.daily

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import prayer.alerts.ReminderScheduler
import daily.DailyModel
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDailyBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uk.co.peldaria.qiblafinder.prayertimes.R

class DailyFragment : Fragment(R.layout.fragment_daily) {

    /**
     * Set again whenever an emitted list contains an entry for today; left as they were when no
     * entry matches.
     */
    private var todayModel: PrayerTimesDbModel? = null
    private var nextModel: PrayerTimesDbModel? = null
    private lateinit var countdown: ReminderScheduler
    private lateinit var binding: FragmentDailyBinding
    private val dailyViewModel: DailyViewModel by viewModels()
    private val dbViewModel: PrayerTimesViewModel by viewModels()
    /**
     * Locale.ROOT keeps parsing of the numeric pattern independent of the device locale.
     */
    private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }


    companion object {}

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDailyBinding.bind(view)

        val analytics: FirebaseAnalytics = Firebase.analytics
        analytics.logEvent("daily_page_started", null)

        // Lets data-binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dailyViewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // A newer list cancels any unfinished handling of the previous one.
            dbViewModel.allPrayerTimes.collectLatest { listDbModels ->
                Log.d("DailyFragmentLog", "onViewCreated1: listDbModels:" + listDbModels.size)
                for (model in listDbModels) {
                    // Only the part before "T" is parsed, so a stored "yyyy-MM-ddThh:mm" value
                    // becomes midnight of that day. Text that doesn't match the pattern makes
                    // parse throw.
                    val date: Date? = dateFormat.parse(model.date.substringBefore("T"))
                    var isToday = false
                    if (date != null) {
                        Log.d("DailyFragmentLog", "onViewCreated1: d:" + date)
                        // Compares against the current day in the device's time zone.
                        isToday = DateUtils.isToday(date.time)
                    }
                    Log.d("DailyFragmentLog", "onViewCreated1: isToday:" + isToday)
                    if (isToday) {
                        // today's entry and the entry that follows it
                        todayModel = model
                        // The entry after today's in the stored order is taken as the next day;
                        // when today's entry is the last one there is none. indexOf finds the
                        // first equal entry.
                        nextModel = listDbModels.getOrNull(listDbModels.indexOf(model) + 1)
                        // If several entries match today, the last one in the list is the one left
                        // set.
                        dailyViewModel.setTodayPrayerTimesDbModel(todayModel!!)
                        // With no following entry, the tomorrow value already held by the view
                        // model is kept.
                        nextModel?.let { dailyViewModel.setTomorrowPrayerTimesDbModel(it) }
                    }
                }
            }
        }
        val dailyAdapter = DailyAdapter()
        binding.rvDaily.adapter = dailyAdapter
        dailyViewModel.dailyModelList.observe(viewLifecycleOwner) { onModelsLoaded(it) }
    }

    private suspend fun startCountdown(date: String?) {
        countdown = ReminderScheduler()
        // Each tick delivers the remaining time as text to showRemainingTime.
        countdown.scheduleAt(date) { remaining ->
            showRemainingTime(remaining)
        }
    }

    private fun showRemainingTime(remaining: String?) {
        if (remaining != null) {
            // For "01:23:45" this shows "01:23", and the next line shows ":45". The text must be
            // at least eight characters or substring throws.
            binding.remainingTime.text = remaining.substringBeforeLast(":")
            binding.remainingTimeSeconds.text = remaining.substring(5, 8)
        }
    }

    private fun onModelsLoaded(list: List<DailyModel>?) {
        if (list != null) {
            Log.d("DailyFragmentLog", "onViewCreated: list:$list")
            // Takes the first active entry. With none, a null end time is passed to the countdown.
            val selectedModel = list.find { it.isActive }
            Log.d("DailyFragmentLog", "onViewCreated: selectedDailyModel:$selectedModel")


                lifecycleScope.launch {
                    val selectedDate = selectedModel?.endTime

                    startCountdown(selectedDate)
                }

        }
    }


    private fun createDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }
}
