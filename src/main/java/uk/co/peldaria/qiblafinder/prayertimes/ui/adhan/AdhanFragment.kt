/*
 * Lets the user pick an adhan sound for one reminder and save it. The list comes from
 * AdhanViewModel, and tapping an item plays its downloaded file and records it as the choice. The
 * stored reminder list is observed so the row saved for the reminder passed in nav args shows as
 * selected. Save writes a copy of that reminder with the chosen adhan and returns to the previous
 * screen. The player is stopped when the view is destroyed.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.adhan

import prayer.alerts.PlayerHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ui.databinding.FragmentAdhanBinding
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel
import app.util.DividerDecorations

class AdhanFragment : Fragment(R.layout.fragment_adhan) {

    private lateinit var binding: FragmentAdhanBinding

    private val viewModel: AdhanViewModel by viewModels()
    private val reminderViewModel: ReminderPrayerTimesViewModel by viewModels()
    private val navArgs: AdhanFragmentArgs by navArgs()

    /**
     * Stays null until the user taps an item, and saving skips the database update while it is
     * null.
     */
    private var adhanModel: AdhanModel? = null
    private var reminderModel: ReminderPrayerTimesModel? = null
    private lateinit var playerHelper: PlayerHelper
    private var downloadedPath: String? = null


    /**
     * Plays each tapped adhan at once, so tapping another item replaces the pending choice.
     */
    private fun applyAdhanModel(model: AdhanModel) {
        adhanModel = model
        downloadedPath = model.downloadedPath
        playerHelper.play(downloadedPath)
    }
    private fun updateReminderSelection(
        adapter: AdhanAdapter,
        reminders: List<ReminderPrayerTimesModel>
    ) {
        // Matches by key; if no stored reminder has that key, the selection falls back to id 1.
        reminderModel = reminders.firstOrNull { it.key == navArgs.reminderModel.key }
        adapter.setSelectedAdhanId(reminderModel?.selectedId ?: 1)
    }

    private fun saveAndGoBack(view: View) {
        adhanModel?.let {
            val currentModel = navArgs.reminderModel
            // Built from the nav-args reminder, not the observed one, so only selectedId,
            // adhanName and adhanPath change.
            val updatedModel = currentModel.copy(
                selectedId = it.id,
                adhanName = it.name,
                adhanPath = downloadedPath
            )
            reminderViewModel.updatePrayerTime(updatedModel)
        }
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // playerHelper is assigned in onViewCreated, so this relies on that having run first.
        playerHelper.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent("adhan_page_started", null)

        binding = FragmentAdhanBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val context = view.context
        playerHelper = PlayerHelper(context)
        val adapter = AdhanAdapter { applyAdhanModel(it) }

        binding.adhanRecycler.adapter = adapter
        viewModel.allAdhanModels.observe(viewLifecycleOwner) { adapter.setData(it.orEmpty()) }
        binding.adhanRecycler.addItemDecoration(DividerDecorations.createDividerDecoration(context))

        // On a fresh view reminderModel is still null, so id 1 is highlighted until the observer
        // below delivers the stored list.
        adapter.setSelectedAdhanId(reminderModel?.selectedId ?: 1)
        reminderViewModel.prayerTimesList.observe(viewLifecycleOwner) { updateReminderSelection(adapter,it) }

        binding.saveButton.setOnClickListener { saveAndGoBack(it) }
    }

    companion object {}
}
