/*
 * Shows the end-of-quiz summary: a score line built from the section argument, a list of value and
 * label rows, and a menu. Navigation arguments are read lazily from the fragment's bundle. Every
 * navigation step runs through the hosting activity's runAction. Moving on to the next section is
 * also wrapped in QuizUtils.runAtDestination with this screen's destination id.
 */
package com.lorrevel.ui.finish

import androidx.navigation.NavArgsLazy

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.lorrevel.ui.BaseFragment
import app.ui.binding.QuizFinishBinding
import summary.QuizFinishFragmentArgs
import util.fromHtml
import util.QuizUtils

import com.lorrevel.IslamicQuizActivity

import resources.R

class QuizFinishFragment : BaseFragment<QuizFinishBinding>(R.layout.quiz_finish_fragment) {
    /**
     * Arguments come from ArgumentsSupplier, so a missing arguments bundle throws instead of
     * building empty arguments.
     */
    private val args by NavArgsLazy(QuizFinishFragmentArgs::class, ArgumentsSupplier(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding observes LiveData against the view lifecycle, and its layout expressions can
        // reach this fragment's public methods.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        // The section number fills the player_score_text format string, and the result is parsed
        // as HTML.
        binding.scoreText.text = fromHtml(
            String.format(
                getString(R.string.player_score_text),
                args.section,
            ),
        )

        binding.resultList.adapter = QuizFinishAdapter(buildSummaryItems())

        setupMenu()
    }

    fun goBack() {
        (activity as IslamicQuizActivity).runAction {
            findNavController().navigateUp()
        }
    }

    fun goToNextSection() {
        // Sections wrap around: 11 goes back to 1, and any other section advances by one, so 4
        // becomes 5.
        val section =
            if (args.section != 11) (args.section + 1) else 1

        (activity as IslamicQuizActivity).runAction {
            QuizUtils.runAtDestination(
                this@QuizFinishFragment,
                R.id.quiz_finish_fragment,
            ) {
                findNavController().navigate(
                    QuizFinishFragmentDirections.actionQuizFinishFragmentToQuestionFragment(
                        section,
                    ),
                )
            }
        }
    }

    /**
     * Builds four rows in display order: right answers, wrong answers, current checkpoint and
     * maximum checkpoint.
     */
    private fun buildSummaryItems(): List<Pair<String, String>> {
        val items = mutableListOf<Pair<String, String>>()

        items +=
            Pair(
                args.correctAnswers.toString(),
                getString(R.string.correct_answers_text),
            )

        // Wrong answers are derived from a fixed total of 30, so 24 correct shows 6.
        items +=
            Pair(
                (30 - args.correctAnswers).toString(),
                getString(R.string.wrong_answers_text),
            )

        items +=
            Pair(
                (prefHelper?.checkpoint).toString(),
                getString(R.string.checkpoint_text),
            )

        items +=
            Pair(
                args.maxCheckpoint,
                getString(R.string.max_checkpoint_text),
            )

        return items
    }

    private fun setupMenu() {
        // The provider is tied to the view lifecycle and active from RESUMED, so it is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    menuInflater.inflate(R.menu.quiz_finish_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_home ->
                            (activity as IslamicQuizActivity).runAction {
                                this@QuizFinishFragment.findNavController()
                                    .popBackStack(R.id.start_fragment, false)
                            }
                        android.R.id.home ->
                            activity?.onBackPressed()
                    }

                    // Returns true for every item, unmatched ones included, so each selection
                    // counts as consumed.
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private class ArgumentsSupplier(
        private val fragment: Fragment,
    ) : () -> Bundle {
        override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException(
                "Fragment $fragment has null arguments",
            )
    }
}
