/*
 * Presents three option views and turns a tap on any of them into navigation to a matching
 * destination. onViewCreated makes the fragment the click listener for all three, onClick hands
 * the work to the host LearnMainActivity's runWhenReady, and navigateTo wraps the navigate call in
 * runIfOnDestination with the home fragment id.
 */
package com.app.learn_quran.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BindingFragment
import databinding.LearnHomeBinding
import app.functional.AppIds
import app.util.runIfOnDestination
import androidx.navigation.fragment.findNavController
import com.app.learn_quran.LearnMainActivity

class HomeFragment : BindingFragment<LearnHomeBinding>(), View.OnClickListener {

    /**
     * Navigation goes through runIfOnDestination keyed on the home fragment id rather than calling
     * the controller directly.
     */
    private fun navigateTo(destination: Int) {
        runIfOnDestination(AppIds.homeFragment) {
            findNavController().navigate(destination)
        }
    }

    override fun onClick(view: View?) {
        // A null view returns here, before anything is queued on the activity.
        view ?: return

        (activity as LearnMainActivity).runWhenReady {
            // The id is matched only once the deferred block runs; a view with any other id falls
            // through the when and does nothing.
            when (view.id) {
                AppIds.firstOption -> {
                    navigateTo(AppIds.firstOptionDestination)
                }

                AppIds.secondOption -> {
                    navigateTo(AppIds.secondOptionDestination)
                }

                AppIds.thirdOption -> {
                    navigateTo(AppIds.thirdOptionDestination)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstOption.setOnClickListener(this)
        binding.secondOption.setOnClickListener(this)
        binding.thirdOption.setOnClickListener(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): LearnHomeBinding {
        return LearnHomeBinding.inflate(layoutInflater, container, false)
    }
}
