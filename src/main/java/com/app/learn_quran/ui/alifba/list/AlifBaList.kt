/*
 * Shows the letter list from AlifBaViewModel and opens a letter's content screen on click.
 * onViewCreated gives a LetterAdapter the onLetterClicked callback and passes each emission of
 * viewModel.letters to it through submitLetters. A click goes to openLetter, which wraps
 * navigateToContent in runIfOnDestination for alifBaListFragment. navigateToContent then navigates
 * with an action built by AlifBaListDirections. Each click raises the shared
 * LearnMainActivity.busyCount, which the content pager's next button also raises.
 */
package com.app.learn_quran.ui.alifba.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.model.AlifBaModel
import app.util.runIfOnDestination
import databinding.AlifBaListBinding
import app.letters.LetterAdapter
import resources.R
import base.BindingFragment
import viewmodel.AlifBaViewModel

class AlifBaList : BindingFragment<AlifBaListBinding>() {

    private val viewModel: AlifBaViewModel by viewModels()

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): AlifBaListBinding =
        AlifBaListBinding.inflate(layoutInflater, group, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LetterAdapter(onClicked = ::onLetterClicked)
        binding.letterList.adapter = adapter
        viewModel.letters.observe(viewLifecycleOwner) { list ->
            submitLetters(adapter, list)
        }
    }

    private fun navigateToContent(alifBaModel: AlifBaModel) {
        val action =
            AlifBaListDirections.actionToLetterContent(alifBaModel)
        findNavController().navigate(action)
    }

    private fun onLetterClicked(alifBaModel: AlifBaModel) {
        // Every ninth click after the first (busyCount 9, 18, 27, ...) opens the letter through
        // runWhenReady. All other clicks open it at once.
        if (LearnMainActivity.busyCount!=0 && LearnMainActivity.busyCount % 9 == 0) {
            (activity as LearnMainActivity).runWhenReady {
                openLetter(alifBaModel)
            }
        } else {
            openLetter(alifBaModel)
        }
        // The counter rises after the check, so the first click sees 0 and opens the letter at
        // once.
        LearnMainActivity.busyCount++
    }

    private fun openLetter(alifBaModel: AlifBaModel) {
        runIfOnDestination(R.id.alifBaListFragment) {
            navigateToContent(alifBaModel)
        }
    }

}

private fun submitLetters(adapter: LetterAdapter, list: List<AlifBaModel>?) {
    // The !! throws NullPointerException if letters ever emits null.
    adapter.setLetters(list!!)
}
