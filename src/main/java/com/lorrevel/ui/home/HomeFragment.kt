/*
 * Home screen where the user picks a quiz level and starts a quiz. A tap in the level list updates
 * selectedLevel inside an activity interstitial callback. startQuiz, which the layout can reach
 * through binding.fragment, runs another interstitial and then navigates to the question screen
 * with the chosen level as the navigation argument.
 */
package com.lorrevel.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrevel.ui.BaseFragment
import com.lorrevel.IslamicQuizActivity
import databinding.HomeBinding
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.quiz.IdSequence
import util.QuizUtils

class HomeFragment : BaseFragment<HomeBinding>(
        LayoutIds.fragmentHome
) {

    /**
     * Starts from IdSequence.instance.value until the user taps a level, and is read only when
     * navigation happens.
     */
    private var selectedLevel = IdSequence.instance.value

    private fun navigateToQuestion() {
        val action =
            HomeFragmentDirections
                .actionIslamicHomeFragmentToQuestionFragment(selectedLevel)

        findNavController().navigate(action)
    }

    /**
     * The navigation step is handed to QuizUtils.runAtDestination with the home destination id, so
     * the interstitial callback navigates as the screen this action belongs to.
     */
    fun startQuiz() {
        (activity as IslamicQuizActivity).runInterstitial {
            QuizUtils.runAtDestination(this, ViewIds.islamicHomeFragment) {
                navigateToQuestion()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        // The level is only assigned inside the block passed to runInterstitial, so a tap changes
        // selectedLevel only when the activity runs that block.
        val adapter =
            HomePartAdapter {
                (activity as IslamicQuizActivity).runInterstitial {
                    selectedLevel = it
                }
            }

        // setHasFixedSize tells RecyclerView that item changes will not alter the list's own size,
        // so it can skip relayout of the list itself.
        binding.levelList.adapter = adapter
        binding.levelList.setHasFixedSize(true)
        binding.titleView.text = QuizUtils.formatText(getString(StringIds.homeTitle))
        binding.subtitleView.text = QuizUtils.formatText(getString(StringIds.homeSubtitle))

    }
}
