/*
 * Shows every practice example in a pager and moves between pages through callbacks given to the
 * list adapter. onViewCreated builds ExampleListAdapter with previous and next handlers, attaches
 * it to the pager, then fills it with the list from ExampleRepository.getAllExamples. Both
 * handlers jump without animation, and only the next handler also increments
 * LearnMainActivity.busyCount.
 */
package com.app.learn_quran.ui.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BindingFragment
import databinding.PracticeBinding
import app.example.ExampleListAdapter
import app.ui.PracticeCallbacks
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.utils.ExampleRepository

class PracticeFragment : BindingFragment<PracticeBinding>() {

    private fun advancePage() {
        val nextItem = binding.viewPager.currentItem + 1
        binding.viewPager.setCurrentItem(nextItem, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ExampleListAdapter(object : PracticeCallbacks {
            override fun onPreviousClick() {
                val previousItem = binding.viewPager.currentItem - 1
                binding.viewPager.setCurrentItem(previousItem, false)
            }

            override fun onNextClick() {
                advancePage()
                LearnMainActivity.busyCount++
            }
        })
        binding.viewPager.adapter = adapter
        // getAllExamples shuffles on every call, so each new view of this fragment gets a new
        // order of the 76 examples.
        adapter.updateList(ExampleRepository.getAllExamples())
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PracticeBinding {
        return PracticeBinding.inflate(layoutInflater, container, false)
    }
}
