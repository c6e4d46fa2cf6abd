/*
 * Runs a single quiz section. Questions for the level in the navigation arguments are observed
 * from roomViewModel and loaded into a fragment-scoped QuizViewModel, which tracks the 1-based
 * question number, the answer reveal flag and the elapsed time. Each pick from the answer adapter
 * records a UserAnswer, counts correct answers and reveals the answer. Next clicks advance until
 * question 30, then bump the stored quiz count. They then hand the answers to the activity-scoped
 * SharedViewModel before navigating to the finish screen.
 */
package com.lorrevel.ui.question

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorrevel.ui.BaseFragment
import com.lorrevel.ui.SharedViewModel
import com.lorrevel.IslamicQuizActivity
import com.lorrevel.room.QuestionModel
import app.ui.binding.QuestionBinding
import model.UserAnswer
import quiz.QuestionFragmentArgs
import ui.question.QuizViewModel
import res.LayoutIds
import res.ViewIds
import util.QuizUtils

class QuestionFragment(
) : BaseFragment<QuestionBinding>(
    LayoutIds.fragmentQuestion
) {

    /**
     * Scoped to this fragment, so quiz progress starts fresh with each new question screen; the
     * history model is activity-scoped so the history screen sees the saved answers.
     */
    private val quizViewModel: QuizViewModel by viewModels()
    private val historyViewModel: SharedViewModel by activityViewModels()
    private val navArgs: QuestionFragmentArgs by navArgs()
    private lateinit var answerAdapter: AnswerAdapter
    /**
     * Replaced on every emission from the question query; empty until the first one arrives.
     */
    private var questions: List<QuestionModel> = emptyList()
    private val answers = mutableListOf<UserAnswer>()
    /**
     * Counts only picks the adapter reports as correct.
     */
    private var correctCount = 0

    /**
     * Called on every question emission, so each emission builds a new adapter; answerAdapter is
     * lateinit and is not set before the first emission.
     */
    private fun setupAnswerAdapter() {
        answerAdapter =
            AnswerAdapter { isCorrect, userAnswer ->
                onAnswer(isCorrect, userAnswer)
            }
        binding.answersList.adapter = answerAdapter
    }

    private fun onAnswer(isCorrect: Boolean, userAnswer: String) {
        quizViewModel.questionNumber.value?.let {
            // questionNumber is 1-based, so question 1 reads index 0. The number must not exceed
            // the loaded question count.
            val currentQuestion = questions[it - 1]

            answers.add(
                UserAnswer(
                    position = it,
                    question = currentQuestion.question,
                    userAnswer = userAnswer,
                    correctAnswer = currentQuestion.correctAnswer
                )
            )
        }

        // This runs even when questionNumber has no value and no UserAnswer was recorded.
        if (isCorrect) {
            correctCount++
        }

        quizViewModel.revealAnswer(true)
    }

    fun onNextClicked() {
        quizViewModel.questionNumber.value?.let {
            // With a fixed limit of 30, a click on question 29 advances to 30, and a click on
            // question 30 finishes the quiz.
            if (it < 30) {
                quizViewModel.incrementQuestionNumber()
                // The selection is cleared and the reveal is turned off so the next question
                // starts unanswered.
                answerAdapter.resetSelection()
                quizViewModel.revealAnswer(false)
            } else {
                // If prefHelper is null, the count is left unchanged, but the quiz still finishes.
                prefHelper?.let { prefs ->
                    prefs.quizCount =
                        prefs.quizCount + 1
                }
                QuizUtils.runAtDestination(this, ViewIds.questionFragment) {
                    navigateToResult()
                }
            }
        }
    }

    private fun navigateToResult() {
        // Answers go into the shared model before navigating, so the history screen can read them
        // from the same activity-scoped instance.
        historyViewModel.setQuizAnswerModels(answers)

        val action =
            QuestionFragmentDirections
                .actionQuestionFragmentToQuizFinishFragment(
                    correctCount,
                    navArgs.level,
                    quizViewModel.elapsedTime.value ?: "00:00"
                )

        findNavController().navigate(action)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = quizViewModel
        binding.position = navArgs.level

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which avoids
        // touching a released binding.
        roomViewModel
            .getQuestionsBySection(
                navArgs.level
            )
            .observe(
                viewLifecycleOwner,
                Observer {
                    questions = it
                    quizViewModel.loadQuestions(questions)
                    setupAnswerAdapter()
                }
            )
        registerBackHandler()

    }

    private fun registerBackHandler() {
        // Registering with viewLifecycleOwner removes the callback with the view. The back press
        // pops the back stack only from inside the activity's interstitial callback.
        this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                (activity as IslamicQuizActivity).runInterstitialOnBack {
                    findNavController().popBackStack()
                }
            }
        })
    }
}
