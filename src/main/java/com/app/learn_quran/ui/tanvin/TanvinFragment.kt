/*
 * Lists tanvin items and opens a detail screen for the one tapped. The toolbar title comes from
 * the title navigation argument with its first letter capitalized, so a title of "tanvin" shows as
 * "Tanvin". Each tap passes the tapped item to TanvinFragmentDirections.toDetailAction inside
 * runIfOnDestination keyed on the tanvin fragment id, and the resulting action goes to the nav
 * controller.
 */
package com.app.learn_quran.ui.tanvin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BindingFragment
import databinding.TanvinBinding
import app.functional.AppIds
import tanvin.TanvinAdapter
import tanvin.TanvinFragmentArgs
import app.util.runIfOnDestination
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.utils.capitalizeFirst

class TanvinFragment : BindingFragment<TanvinBinding>() {

    private val args by navArgs<TanvinFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LearnMainActivity).setToolbarTitle(args.title.capitalizeFirst())
        // LinearLayoutManager with only a context lays items out in a vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TanvinAdapter {
            runIfOnDestination(AppIds.tanvinFragment) {
                val action = TanvinFragmentDirections.toDetailAction(it)
                findNavController().navigate(action)
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): TanvinBinding {
        return TanvinBinding.inflate(layoutInflater, container, false)
    }
}
