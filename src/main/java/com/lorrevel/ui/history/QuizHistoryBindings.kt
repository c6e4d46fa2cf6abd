package com.lorrevel.ui.history

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import model.UserAnswer

/** Feeds the history list's QuizHistoryAdapter from the bound answers. */
object QuizHistoryBindings {
    @BindingAdapter("answers")
    @JvmStatic
    fun setAnswers(view: RecyclerView, answers: List<UserAnswer>?) {
        answers?.let { (view.adapter as? QuizHistoryAdapter)?.setData(it) }
    }
}
