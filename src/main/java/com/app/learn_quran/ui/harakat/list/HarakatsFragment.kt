/*
 * Lists harakat entries and routes a tapped entry to either the tanvin screen or the detail
 * screen. A tap flows from the adapter's click lambda through the destination check, then
 * runWhenReady, then navigateToHarakat, which picks the action and navigates.
 */
package com.app.learn_quran.ui.harakat.list

import adapter.HarakatListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BindingFragment
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.model.HarakatModel
import databinding.TanvinBinding
import app.functional.AppIds
import res.HarakatKind
import app.util.runIfOnDestination

public class HarakatsFragment : BindingFragment<TanvinBinding>() {

    /**
     * Here the destination check runs at tap time, before runWhenReady. The detail screen, by
     * contrast, checks only after runWhenReady calls back.
     */
    private fun onHarakatSelected(harakatModel: HarakatModel) {
        // Only navigates while this fragment is still the current destination
        runIfOnDestination(AppIds.harakatsDestination) {
            showAdThenNavigate(harakatModel)
        }
    }

    private fun showAdThenNavigate(model: HarakatModel) {
        (activity as LearnMainActivity).runWhenReady {
            navigateToHarakat(model)
        }
    }

    private fun navigateToHarakat(model: HarakatModel) {
        // Tanvin entries open their own screen, all others the detail screen
        val action = if (model.imageSmall == HarakatKind.TANVIN) {
            HarakatsDirections.toTanvin(model.title)
        } else {
            HarakatsDirections.toHarakatDetail(model)
        }
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = HarakatListAdapter { model ->
            onHarakatSelected(model)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TanvinBinding {
        return TanvinBinding.inflate(inflater, container, false)
    }
}
