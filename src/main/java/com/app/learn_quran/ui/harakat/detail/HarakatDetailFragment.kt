/*
 * Shows the harakat passed in as a navigation argument and offers a button that leads to its
 * examples. onViewCreated fills the toolbar, image, title and description from args.harakatModel.
 * A click goes through runWhenReady, then the destination check, then builds the action that
 * forwards the same model to the example screen.
 */
package com.app.learn_quran.ui.harakat.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BindingFragment
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.utils.capitalizeFirst
import databinding.HarakatDetailBinding
import harakat.HarakatDetailArgs
import app.functional.AppIds
import app.util.runIfOnDestination

public class HarakatDetailFragment : BindingFragment<HarakatDetailBinding>() {

    private val args: HarakatDetailArgs by navArgs()

    private fun navigateToExample() {
        val action = HarakatDetailDirections.toHarakatExample(args.harakatModel)
        findNavController().navigate(action)
    }

    private fun navigateIfCurrent() {
        // Only navigates while this fragment is still the current destination
        runIfOnDestination(AppIds.harakatDetailDestination) {
            navigateToExample()
        }
    }

    /**
     * The destination check sits inside the deferred callback, so it is evaluated when
     * runWhenReady calls back, not at the moment of the click.
     */
    private fun onButtonClick() {
        (activity as LearnMainActivity).runWhenReady {
            navigateIfCurrent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LearnMainActivity).setToolbarTitle(args.harakatModel.title.capitalizeFirst())

        binding.imageHarakat.setImageResource(args.harakatModel.imageBig)
        binding.textTitle.text = args.harakatModel.title
        // description is a string resource id, so it is resolved with getString. title is already
        // text and is shown here without the capitalization used in the toolbar.
        binding.textDescription.text = getString(args.harakatModel.description)

        binding.buttonExample.setOnClickListener { onButtonClick() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HarakatDetailBinding {
        return HarakatDetailBinding.inflate(inflater, container, false)
    }
}
