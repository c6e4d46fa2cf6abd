/*
 * Shows the reminder settings screen: the calculation method name, a list of days, a list of
 * prayer times and a default snooze length. Three fragment-scoped view models are handed to the
 * data-bound layout, which renders the lists. Adapter callbacks copy a model with one field
 * changed and pass it to that view model's updateModel. Every navigation goes through
 * FragmentNavigationUtils.navigateSafely with this fragment's destination id. The default snooze
 * is kept in PreferenceHelper, and its label is rewritten after each pick.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentRemainderBinding
import uk.co.peldaria.qiblafinder.prayertimes.helper.PreferenceHelper
import uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationMethodNames
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesViewModel
import uk.co.peldaria.qiblafinder.prayertimes.utils.FragmentNavigationUtils
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayModel
import androidx.fragment.app.Fragment

class RemainderFragment : Fragment(R.layout.fragment_remainder) {

    /**
     * Assigned in onViewCreated and later read by onResume and updateSnoozeText; the fragment
     * lifecycle runs onViewCreated before onResume, so the lateinit is set by then.
     */
    private lateinit var binding: FragmentRemainderBinding
    private lateinit var prefHelper: PreferenceHelper


    /**
     * viewModels scopes these three to this fragment, so they outlive configuration changes of the
     * view.
     */
    private val remainderViewModel by viewModels<RemainderViewModel>()
    private val remainderDayViewModel by viewModels<RemainderDayViewModel>()
    private val remainderRoomViewModel by viewModels<RemainderPrayerTimesViewModel>()

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavOpenIcon(false)
        // The safe call skips this line entirely when PrayerApp.adHelper is null.
        PrayerApp.adHelper?.A((activity as MainActivity), binding.nativeXl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRemainderBinding.bind(view)
        prefHelper = PreferenceHelper(view.context)
        binding.textCalculationMethodName.text =
            CalculationMethodNames.getMethodName(prefHelper)

        // Ties LiveData in the layout expressions to the view lifecycle, so bound views refresh
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.remainderViewModel = remainderViewModel
        binding.remainderDayViewModel = remainderDayViewModel
        binding.remainderPrayerTimesViewModel = remainderRoomViewModel

        // Tapping a day flips its enabled state
        val remainderDayAdapter = RemainderDayAdapter() {
            // For example, a day with isEnabled true becomes a new model with the same id and name
            // and isEnabled false.
            val updateModel = RemainderDayModel(it.id, it.name, !it.isEnabled)
            Log.d(TAG, "onViewCreated: updatedModel:${updateModel}")
            remainderDayViewModel.updateModel(updateModel)
        }
        binding.rvRemainderDays.adapter = remainderDayAdapter

        binding.rvRemainderDays.setOnClickListener {
            Log.d("TAG2", "onViewCreated: rv clicked")
        }
        val prayerTimesAdapter = RemainderPrayerTimesAdapter(object :
            RemainderPrayerTimesAdapter.OnAdapterClickListener {
            override fun onItemClicked(model: RemainderPrayerTimesModel) {

                // The navigation block is passed together with R.id.remainderFragment rather than
                // run directly.
                FragmentNavigationUtils.navigateSafely(this@RemainderFragment, R.id.remainderFragment) {

                    val action =
                        RemainderFragmentDirections.actionRemainderFragmentToRemainderDetail(model)

                    findNavController().navigate(action)
                }

            }

            // Sets a snooze length for this one prayer only; the screen-wide default in prefHelper
            // is left unchanged.
            override fun onItemToggled(model: RemainderPrayerTimesModel) {
                DialogNumberPicker.show(
                    activity as MainActivity,
                    object : DialogNumberPicker.NumberPickerListener {
                        override fun onNumberPicked(minute: Int) {

                            // copy keeps every other field, so picking 10 yields the same prayer
                            // entry with only snoozeMinutes set to 10.
                            val updateModel = model.copy(
                                snoozeMinutes = minute
                            )
                            remainderRoomViewModel.updateModel(updateModel)
                        }
                    })
            }

            override fun onItemRemoved(model: RemainderPrayerTimesModel) {
                // The row is not deleted; its enabled flag is inverted and the copy is saved.
                val updateModel = model.copy(isEnabled = !model.isEnabled)
                remainderRoomViewModel.updateModel(updateModel)
            }

        })
        binding.rvRemainderPrayerTimes.adapter = prayerTimesAdapter


        binding.layoutCalculationMethod.setOnClickListener {

            FragmentNavigationUtils.navigateSafely(this@RemainderFragment, R.id.remainderFragment) {

                findNavController().navigate(R.id.calculationMethodFragment)

            }
        }

        binding.textChangeCity.setOnClickListener {
            FragmentNavigationUtils.navigateSafely(this@RemainderFragment, R.id.remainderFragment) {
                findNavController().navigate(R.id.action_remainderFragment_to_citySelectionFragment3)
            }
        }

        // Fills the label once at startup so the stored value shows before any pick.
        updateSnoozeText()
        binding.textSnoozeMin.setOnClickListener {
            DialogNumberPicker.show(
                activity as MainActivity,
                object : DialogNumberPicker.NumberPickerListener {
                    override fun onNumberPicked(min: Int) {
                        // The preference is written first, so updateSnoozeText reads back the new
                        // value.
                        prefHelper.snoozeMinutes = min
                        updateSnoozeText()
                    }
                })
        }

    }

    private fun updateSnoozeText() {
        // With snoozeMinutes 5 this shows "5 " followed by the R.string.min text.
        binding.textSnoozeMin.text = "${prefHelper.snoozeMinutes} ${getString(R.string.min)}"

    }

    companion object {
        private const val TAG = "RemainderFragmentLog"

    }
}
