/*
 * Shows the quiz history screen. It binds the activity-scoped SharedViewModel into the list layout
 * and attaches a fresh QuizHistoryAdapter to the layout's recycler view each time the view is
 * created.
 */
package com.lorrevel.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrevel.ui.BaseFragment
import com.lorrevel.ui.SharedViewModel
import app.ui.binding.ListBinding
import res.LayoutIds

class QuizHistoryFragment(
) : BaseFragment<ListBinding>(
    LayoutIds.fragmentQuizHistory
) {

    /**
     * Activity-scoped, so this is the same SharedViewModel instance the question screen saves its
     * answers into.
     */
    private val viewModel: SharedViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Using the view's lifecycle rather than the fragment's lets bound LiveData update the
        // layout only while this view exists.
        binding.lifecycleOwner =
            viewLifecycleOwner
        binding.viewModel =
            viewModel

        val adapter =
            QuizHistoryAdapter()

        binding.recyclerView.adapter =
            adapter
    }

}
