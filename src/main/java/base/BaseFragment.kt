package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import intro.BaseIntroActivity

/** An intro page: its layout's binding and the button state shared with the intro activity. */
abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    class PageViewModel : ViewModel() {
        val buttonState = MutableLiveData<ButtonState>(ButtonState.Next)
    }

    private var _binding: VB? = null
    protected val binding: VB get() = _binding!!

    protected val viewModel: PageViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Moves on after the page's exit animation (the pager scrolls to the next page). */
    protected fun animateViews(view: View, duration: Long) {
        (requireActivity() as BaseIntroActivity).showNextPage()
    }
}
