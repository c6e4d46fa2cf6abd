/*
 * Shows a list of blessed days under a header row, and tapping that row opens a popup of numbers
 * for picking a year. A picked number goes into the view model's selectedYear. The observer set up
 * in onViewCreated then writes it to the header label and, if the popup has been opened, to the
 * popup's adapter. The binding is assigned before that observer is registered, so the observer can
 * always write to the header.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.blessed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import blessed.BlessedDaysAdapter
import blessed.BlessedViewModel
import blessed.NumberAdapter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ui.databinding.BlessedListBinding
import app.ui.databinding.ListContentBinding
import prayer.alerts.DividerDecoration
import res.ColorIds
import resources.DimenIds
import resources.LayoutIds
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

class BlessedDaysFragment : Fragment(LayoutIds.fragmentBlessedDays) {
    private val viewModel: BlessedViewModel by viewModels()
    private lateinit var binding: BlessedListBinding
    private lateinit var dialogBinding: ListContentBinding
    private lateinit var blessedYearsAdapter: NumberAdapter

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BlessedListBinding.bind(view)
        Firebase.analytics.logEvent("blessed_page_started", null)
        // Giving the binding a lifecycle owner lets layout expressions on listModel update from
        // LiveData.
        binding.lifecycleOwner = this
        binding.listModel = viewModel
        binding.list.adapter = BlessedDaysAdapter()

        binding.listContainer.setOnClickListener {
            showBlessedYearsPopup()
        }

        viewModel.selectedYear.observe(viewLifecycleOwner) {
            updateSelectedYear(it)
        }
    }

    private fun showBlessedYearsPopup() {
        // Each opening inflates a new popup layout and replaces dialogBinding, and a new adapter
        // below replaces blessedYearsAdapter.
        dialogBinding = ListContentBinding.inflate(
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater,
        )
        val popupWindow = PopupWindow(dialogBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.showAsDropDown(binding.cityRow.endIcon)
        popupWindow.showAtLocation(binding.cityRow.endIcon, 0, 0, 0)

        val color = resources.getColor(ColorIds.dividerColor)
        val dividerHeight = resources.getDimensionPixelSize(DimenIds.dividerHeight)
        dialogBinding.recyclerView.addItemDecoration(DividerDecoration(dividerHeight, color))

        // Picking a number stores it in the view model before dismissing. The header and adapter
        // then update through the selectedYear observer, not here.
        blessedYearsAdapter =
            NumberAdapter {
                viewModel
                    .setSelectedYear(it)
                popupWindow.dismiss()
            }

        dialogBinding.recyclerView.adapter = blessedYearsAdapter
        // The observer skipped the adapter while it did not exist, so the current year is copied
        // into the new adapter here; if the year is null, this step is skipped.
        viewModel.selectedYear.value?.let { blessedYearsAdapter.setSelectedValue(it) }
    }

    private fun updateSelectedYear(it: Int?) {
        // A null year leaves the header and adapter unchanged.
        it?.let { year ->
            // The adapter only exists once the popup has been opened
            if (::blessedYearsAdapter.isInitialized) {
                blessedYearsAdapter.setSelectedValue(year)
            }
            // For example, a year of 1445 shows the label "1445".
            binding.cityRow.label.text = year.toString()
        }
    }
}
