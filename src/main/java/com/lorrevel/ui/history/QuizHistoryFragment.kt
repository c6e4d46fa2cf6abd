package com.lorrevel.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import base.QuestionState
import app.ui.binding.ListBinding
import history.HistoryAdapter
import res.LayoutIds

class QuizHistoryFragment(
) : BaseFragment<ListBinding>(
    LayoutIds.fragmentQuizHistory
) {

    /**
     * Activity-scoped, so this is the same QuestionState instance the question screen saves its
     * answers into.
     */
    private val viewModel: QuestionState by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Lets LiveData bound in the layout update, and stop with this view's lifecycle.
        binding.lifecycleOwner =
            viewLifecycleOwner
        binding.viewModel =
            viewModel

        val adapter =
            HistoryAdapter()

        binding.recyclerView.adapter =
            adapter
    }

}
