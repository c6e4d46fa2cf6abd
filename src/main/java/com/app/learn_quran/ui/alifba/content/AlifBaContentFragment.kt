package com.app.learn_quran.ui.alifba.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.learn_quran.LearnMainActivity
import app.ui.PracticeCallbacks
import content.AlifBaContentFragmentArgs
import content.ContentPagerAdapter
import databinding.AlifBaContentBinding
import base.BindingFragment
import viewmodel.AlifBaViewModel

class AlifBaContentFragment : BindingFragment<AlifBaContentBinding>() {

    private val viewModel: AlifBaViewModel by viewModels()
    private val navArgs by navArgs<AlifBaContentFragmentArgs>()

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): AlifBaContentBinding =
        AlifBaContentBinding.inflate(layoutInflater, group, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks move the pager one page without animation. onNextClick also adds one to
        // LearnMainActivity.busyCount, the counter that AlifBaList clicks also raise.
        val adapter = ContentPagerAdapter(object : PracticeCallbacks {
            override fun onPreviousClick() {
                val currentItem = binding.viewPager.currentItem
                binding.viewPager.setCurrentItem(currentItem.dec(), false)
            }

            override fun onNextClick() {
                val currentItem = binding.viewPager.currentItem
                if (LearnMainActivity.busyCount!=0 && LearnMainActivity.busyCount % 9 == 0) {
                    binding.viewPager.setCurrentItem(currentItem.inc(),false)
                } else {
                    binding.viewPager.setCurrentItem(currentItem.inc(),false)
                }
                LearnMainActivity.busyCount++

            }
        })
        binding.viewPager.adapter = adapter
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance survives.
        viewModel.letters.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.submitList(it)
                // Finds the page of the letter passed in navArgs. indexOf depends on how
                // AlifBaModel defines equality. Page 0 is where the pager already sits, so no
                // jump is made for it. The pager is not laid out yet, so the jump is not animated
                // (a smooth scroll would stay unfinished).
                val currentPos = it.indexOf(navArgs.alifBaModel)
                if (currentPos != 0) binding.viewPager.setCurrentItem(currentPos, false)
            }
        }
    }
}
