/*
 * Walks the user through a three-page tutorial shown as a dialog that cannot be cancelled, then
 * reports completion through TutorListener. The current page is tracked in curTutor (1 to 3) and
 * drawn by showTutor, which takes a 0-based index. The next button and a left swipe move forward,
 * a right swipe moves back, and moving past page 3 dismisses the dialog. On the last page the next
 * button stays hidden, with textNextStart shown instead, until the shared ViewModel's
 * tutorIntersLoaded reports true. Open and close events go to Firebase Analytics, and a native ad
 * from PrayerApp is bound on each resume.
 */
package uk.co.peldaria.qiblafinder.prayertimes.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import p9.TutorSwipeListener
import uk.co.peldaria.qiblafinder.prayertimes.PrayerApp
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogTutorBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.ShareViewModel
import uk.co.peldaria.qiblafinder.prayertimes.utils.ThemeHelper

class TutorDialog : DialogFragment() {

    private var _binding: DialogTutorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and the non-null assertion throws if it
     * is read outside that window.
     */
    private val binding get() = _binding!!

    private var onTutorListener: TutorListener? = null
    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * The three lists are indexed together by showTutor, so they must keep the same length and
     * order.
     */
    private val tutorImageList = listOf(
            R.drawable.tutor_image_1,
            R.drawable.tutor_image_2,
            R.drawable.tutor_image_3
    )
    private val tutorTitleList = listOf(
            R.string.onboarding_title_1,
            R.string.onboarding_title_2,
            R.string.onboarding_title_3
    )
    private val tutorTextList = listOf(
            R.string.onboarding_text_1,
            R.string.onboarding_text_2,
            R.string.onboarding_text_3
    )

    /**
     * Set only when the loaded flag arrives and never reset, so later visits to page 3 show the
     * next button straight away.
     */
    private var intersLoadingFinished = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTutorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Firebase.analytics.logEvent("USER_CLOSED_TUTORIAL", null)
    }

    companion object {
        /**
         * The listener is stored on the instance before show is called, because it is kept only in
         * this field and not passed as an argument.
         */
        fun show(activity: FragmentActivity, onTutorListener: TutorListener) {
            val dialog = TutorDialog()
            dialog.setTutorListener(onTutorListener)
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val nativeAd = PrayerApp.getNativeAd(it)
            nativeAd?.bind(it, binding.layoutNative)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to bg_circle_primary when the theme lookup returns null for the key.
        binding.imageNextStart.setImageResource(
                when (ThemeHelper.getCurrentType()) {
                    "dark_gray_border" -> ThemeHelper.getColors()["dark_gray_border"]
                    "dark_fill" -> ThemeHelper.getColors()["dark_fill"]
                    "green_border" -> ThemeHelper.getColors()["green_border"]
                    "green_filled" -> ThemeHelper.getColors()["green_filled"]
                    "default" -> ThemeHelper.getColors()["default"]
                    else -> ThemeHelper.getColors()["default"]
                } ?: R.drawable.bg_circle_primary
        )

        Firebase.analytics.logEvent("USER_AT_TUTORIAL", null)
        // Blocks dismissal by back press or outside touch, so the tutorial can end only through
        // nextTutor.
        isCancelable = false
        showTutor(0)

        binding.imageNextStart.setOnClickListener { nextTutor() }

        shareViewModel.tutorIntersLoaded.observe(
                viewLifecycleOwner,
                Observer { loaded ->
                    if (loaded) {
                        // Visibility is also updated here because the flag may arrive while page 3
                        // is already on screen, and showTutor would not run again. On pages 1 and
                        // 2 this produces the same state showTutor already set.
                        intersLoadingFinished = true
                        binding.imageNextStart.visibility =
                                if (intersLoadingFinished) View.VISIBLE else View.GONE
                        binding.textNextStart.visibility =
                                if (intersLoadingFinished) View.GONE else View.VISIBLE
                    }
                })

        context?.let {
            binding.mainLayout.setOnTouchListener(object : TutorSwipeListener(it) {
                override fun onSwipeLeft() {
                    nextTutor()
                }

                override fun onSwipeRight() {
                    // curTutor is 1-based while showTutor is 0-based. From page 3 this sets
                    // curTutor to 2 and shows index 1, and on page 1 the swipe does nothing.
                    when (curTutor) {
                        2 -> {
                            curTutor = 1
                            showTutor(0)
                        }
                        3 -> {
                            curTutor = 2
                            showTutor(1)
                        }
                        else -> return
                    }
                }
            })

        }
    }

    var curTutor = 1

    /**
     * For example, with curTutor at 2, a tap sets it to 3 and shows index 2, the last page. A
     * further tap reaches the else branch, which dismisses with state loss allowed and then
     * notifies the listener.
     */
    fun nextTutor() {
        when (curTutor) {
            1 -> {
                curTutor = 2
                showTutor(curTutor - 1)
            }
            2 -> {
                curTutor = 3
                showTutor(curTutor - 1)
            }
            else -> {
                dismissAllowingStateLoss()
                onTutorListener?.onTutorFinished()
            }
        }
    }

    private fun setTutorListener(onTutorListener: TutorListener) {
        this.onTutorListener = onTutorListener
    }

    /**
     * i must be 0 to 2, otherwise the list lookups throw. Exactly one indicator, the one matching
     * i, gets the primary circle, and the other two get the gray circle.
     */
    fun showTutor(i: Int) {
        if (i == 2) {
            binding.imageNextStart.visibility =
                    if (intersLoadingFinished) View.VISIBLE else View.GONE
            binding.textNextStart.visibility =
                    if (intersLoadingFinished) View.GONE else View.VISIBLE
        } else {
            binding.imageNextStart.visibility = View.VISIBLE
            binding.textNextStart.visibility = View.GONE
        }

        binding.tutorImage.setImageResource(tutorImageList[i])
        binding.imageIndicator1.setImageResource(
                if (i == 0) {
                    R.drawable.color_primary_circle
                } else {
                    R.drawable.color_gray_circle
                }
        )
        binding.imageIndicator2.setImageResource(
                if (i == 1) {
                    R.drawable.color_primary_circle
                } else {
                    R.drawable.color_gray_circle
                }
        )
        binding.imageIndicator3.setImageResource(
                if (i == 2) {
                    R.drawable.color_primary_circle
                } else {
                    R.drawable.color_gray_circle
                }
        )
        binding.tutorTitle.text = getString(tutorTitleList[i])
        binding.tutorDesc.text = getString(tutorTextList[i])
    }

    /**
     * Applies the app's alert dialog style to this dialog's window.
     */
    override fun getTheme() = R.style.AppTheme_AlertDialogStyle

    interface TutorListener {
        fun onTutorFinished()
    }

}
