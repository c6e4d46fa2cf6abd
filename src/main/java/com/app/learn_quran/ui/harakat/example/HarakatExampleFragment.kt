/*
 * Pages through the example list of the harakat passed in as a navigation argument. The pager's
 * adapter gets callbacks that move the pager one page forward or back without a scroll animation.
 * Each forward move also increments the shared counter LearnMainActivity.busyCount.
 */
package com.app.learn_quran.ui.harakat.example

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BindingFragment
import com.app.learn_quran.LearnMainActivity
import com.app.learn_quran.utils.capitalizeFirst
import databinding.PracticeBinding
import app.example.HarakatExampleFragmentArgs
import app.example.ExampleListAdapter
import app.ui.PracticeCallbacks

public class HarakatExampleFragment : BindingFragment<PracticeBinding>() {

    private val args: HarakatExampleFragmentArgs by navArgs()

    private fun goToNextPage() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as LearnMainActivity).setToolbarTitle(args.harakatModel.title.capitalizeFirst())

        val adapter = ExampleListAdapter(object : PracticeCallbacks {
            override fun onNextClick() {

                // The two log lines bracket the increment, so the logged values show busyCount
                // before and after this click. The page moves before the count changes.
                Log.d("HarakatExampleLog", "onNextClicked: LearnMainActivity.alifBaClickCount:" + LearnMainActivity.busyCount)
                goToNextPage()
                LearnMainActivity.busyCount++
                Log.d("HarakatExampleLog", "onNextClicked22: LearnMainActivity.alifBaClickCount:" + LearnMainActivity.busyCount)
            }

            override fun onPreviousClick() {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)

            }

        })
        // The adapter is attached first and filled afterwards with the model's examples. Previous
        // and next both work from viewPager.currentItem as it stands at the moment of the click.
        binding.viewPager.adapter = adapter

        adapter.updateList(args.harakatModel.examples)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PracticeBinding {
        return PracticeBinding.inflate(inflater, container, false)
    }

    public companion object
}
