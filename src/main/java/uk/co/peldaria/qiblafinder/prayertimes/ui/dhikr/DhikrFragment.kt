/*
 * Runs the dhikr counter screen, binding its layout to a DhikrViewModel that is shared with the
 * activity and wiring up its controls. Adding a dhikr, opening settings and resetting the counter
 * each run only after MainActivity's showInterstitialThen calls back. Choosing a saved dhikr and
 * setting a target open at once. The saved-dhikr drop-down builds its own binding and adapter each
 * time it opens, and its callbacks write selections back to the view model.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.databinding.CityListBinding
import app.dhikr.DhikrModel
import app.dhikr.DhikrViewModel
import dialog.DhikrEntryDialog
import dialog.DhikrTargetDialog
import dialog.PrayerSettingsDialog
import res.LayoutIds
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDhikrBinding
import app.util.DividerDecorations

@SuppressLint("UseCompatLoadingForDrawables")
class DhikrFragment : Fragment(LayoutIds.dhikr) {

    /**
     * Scoped to the activity, so this fragment and anything else using the same activity share one
     * view model instance and its counts.
     */
    private val viewModel: DhikrViewModel by activityViewModels()
    private lateinit var binding: FragmentDhikrBinding

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDhikrBinding.bind(view)
        // Tying the binding to the view lifecycle lets observable data used by the layout update
        // while the view exists and stop after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dhikrViewModel = viewModel

        binding.btnAddDhikr.setOnClickListener { (activity as MainActivity).showInterstitialThen { showAddDhikrDialog() } }
        binding.imageSettings.setOnClickListener { (activity as MainActivity).showInterstitialThen { showDhikrSettingsDialog() } }
        binding.textResetCounter.setOnClickListener { (activity as MainActivity).showInterstitialThen { resetCounts() } }
        binding.textSelectedDhikr.setOnClickListener { showSavedDhikrsPopup() }
        binding.layotTarget.setOnClickListener {
            DhikrTargetDialog.show(activity as MainActivity, object : DhikrTargetDialog.OnDhikrTargetListener {
                override fun onTargetSet(target: Int) {
                    viewModel.setTarget(target)
                }
            })
        }
    }

    private fun showAddDhikrDialog() {
        // Returns without showing anything if the fragment is no longer attached to an activity.
        DhikrEntryDialog.show(activity ?: return)
    }

    private fun showDhikrSettingsDialog() {
        PrayerSettingsDialog.show(activity ?: return)
    }

    private fun resetCounts() {
        viewModel.reset()
    }

    // Shows the dhikr list as a drop-down below the counter
    private fun showSavedDhikrsPopup() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewBinding = CityListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setModel(viewModel)
        }
        val view: View = viewBinding.root
        // Focusable, so the popup takes focus and input while it is open. It fills the width and
        // is only as tall as its content.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.showAsDropDown(binding.textSelectedDhikr)

        val adapter = SavedDhikrAdapter(object : SavedDhikrAdapter.DhikrItemListener {
            override fun onItemSelect(dhikrModel: DhikrModel) {
                binding.textSelectedDhikr.text = dhikrModel.name
                // A saved dhikr with no target leaves the current target unchanged. The popup
                // closes only on selection, not on delete.
                dhikrModel.target?.let { viewModel.setTarget(it) }
                window.dismiss()
            }

            override fun onItemDelete(dhikrModel: DhikrModel) {
                viewModel.removeDhikr(dhikrModel)
            }
        })
        viewBinding.list.addItemDecoration(DividerDecorations.createDividerDecoration(viewBinding.root.context))
        viewBinding.list.adapter = adapter
    }

    companion object
}
