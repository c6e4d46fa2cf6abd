/*
 * Base for data-binding fragments: onViewCreated updates the host's back icon, binds the inflated
 * layout and builds a preference helper, so subclasses may use binding only after calling super.
 */
package com.lorrevel.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lorrevel.IslamicQuizActivity
import com.lorrevel.room.RoomViewModel
import helper.PrefHelper

abstract class BaseFragment<T : ViewDataBinding>(contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    lateinit var binding: T

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    val roomViewModel: RoomViewModel by activityViewModels()

    var prefHelper: PrefHelper?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as IslamicQuizActivity).changeBackIcon()
        binding = DataBindingUtil.bind(view)!!
        prefHelper = context?.let { PrefHelper(it) }
    }

}
