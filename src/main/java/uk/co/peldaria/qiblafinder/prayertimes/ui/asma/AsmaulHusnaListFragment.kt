/*
 * Shows the list of names from ScriptureViewModel through data binding. A tap on a row asks
 * MainActivity to show an interstitial, and only in that callback does navigation happen. The
 * navigation is wrapped in runIfOnDestination with the list fragment's id and then opens the
 * detail card, passing the tapped model as a navigation argument.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.asma

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.databinding.AsmaulHusnaListBinding
import app.util.runIfOnDestination
import husna.AsmaulHusnaListAdapter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import res.LayoutIds
import res.ViewIds
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel

class AsmaulHusnaListFragment : Fragment(LayoutIds.fragmentAsmaulHusnaList) {
    private lateinit var binding: AsmaulHusnaListBinding
    /**
     * Scoped to this fragment by viewModels(), so the list data lives as long as this fragment's
     * view model store.
     */
    private val viewModel: ScriptureViewModel by viewModels()


    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("asma_list_page_started", null)
        binding = AsmaulHusnaListBinding.bind(view)
        binding.lifecycleOwner = this
        // The layout gets its list data from this view model; the fragment itself never sets items
        // on the adapter.
        binding.viewModel = viewModel
        // Every row tap passes its AsmaUlHusnaModel to onHusnaClicked.
        binding.recyclerView.adapter = AsmaulHusnaListAdapter { husna ->
            onHusnaClicked(
                husna
            )
        }
    }

    private fun onHusnaClicked(husna: AsmaUlHusnaModel) {
        (activity as MainActivity).showInterstitialThen {
            // Navigation is deferred until MainActivity invokes this callback.
            navigateIfCurrent(
                husna
            )
        }
    }

    private fun navigateIfCurrent(model: AsmaUlHusnaModel) {
        runIfOnDestination(
            ViewIds.asmaulHusnaListFragment
        ) {
            navigateToDetail(
                model
            )
        }
    }

    private fun navigateToDetail(model: AsmaUlHusnaModel) {
        // The generated directions carry the model as the argument that the card fragment reads
        // through navArgs.
        val customNavAction =
            AsmaUlHusnaListFragmentDirections.createAction(
                model
            )
        findNavController().navigate(
            customNavAction
        )
    }
}
