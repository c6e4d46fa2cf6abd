/*
 * Shows one of three onboarding pages, picked by an integer position that newInstance stores in
 * the fragment arguments. onViewCreated fills the shared text and image views for that page and
 * follows the view model's button state. onResume makes the views opaque and starts their entry
 * animations, and onPause sets them all transparent. Button taps are debounced through canAnimate:
 * the first accepted tap schedules one delayed hide-and-animate pass, and further taps are ignored
 * until that pass runs.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding

import base.BaseFragment
import base.ButtonState
import res.AnimationIds
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.ui.databinding.QiblaDirectionBinding

class OnboardingFragment :
  BaseFragment<QiblaDirectionBinding>(LayoutIds.onboarding) {

  /**
   * False from an accepted tap until its delayed callback runs 750 ms later.
   */
  private var canAnimate: Boolean = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A position other than 0, 1 or 2 matches no branch and leaves the layout's default text and
    // images.
    when (position) {
      POSITION_0 -> {
        binding.textDistance.setText(StringIds.ONBOARDING_TITLE_1)
        binding.textDegrees.setText(StringIds.ONBOARDING_SUBTITLE_1)
        binding.imageWest.setImageResource(DrawableIds.ONBOARDING_IMAGE_1)
      }
      POSITION_1 -> {
        binding.textDistance.setText(StringIds.ONBOARDING_TITLE_2)
        binding.textDegrees.setText(StringIds.ONBOARDING_SUBTITLE_2)
        binding.imageWest.setImageResource(DrawableIds.ONBOARDING_IMAGE_SHARED)
      }
      POSITION_2 -> {
        binding.textDistance.setText(StringIds.ONBOARDING_TITLE_3)
        binding.textDegrees.setText(StringIds.ONBOARDING_SUBTITLE_3)
        binding.imageWest.setImageResource(DrawableIds.ONBOARDING_IMAGE_SHARED)
      }
    }
    binding.textDirection.setOnClickListener { onButtonClick(it) }
    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated view
    // observes again.
    viewModel.buttonState.observe(viewLifecycleOwner) { updateButton(it) }
  }

  override fun onResume() {
    super.onResume()
    showViews()
  }

  override fun onPause() {
    super.onPause()
    hideViews()
  }

  private fun onButtonClick(view: View) {
    if (canAnimate) {
      canAnimate = false
      // Example: taps at 0 ms and 300 ms schedule a single callback at 750 ms, because the second
      // tap finds canAnimate false.
      view.postDelayed({ onDelayFinished(view) }, 750L)
    }
  }

  private fun onDelayFinished(view: View) {
    canAnimate = true
    hideViews()
    animateViews(view, 750L)
  }

  private fun updateButton(state: ButtonState) {
    // The last page keeps the button disabled while the state is restricted.
    val enable = state !is ButtonState.Restricted || position != POSITION_2
    // Example: a Restricted state on page 1 still enables the button, and any state that is not
    // Restricted enables it on every page.
    binding.textDirection.isEnabled = enable
    // The label follows the state even while the button is disabled.
    binding.textDirection.setText(state.labelRes())
  }

  private fun showViews() {
    binding.textDirection.alpha = 1f
    binding.textDistance.alpha = 1f
    binding.textDegrees.alpha = 1f
    binding.imageWest.alpha = 1f
    binding.imageSouth.alpha = 1f
    binding.textDirection.startAnimation(createFadeInAnimation())
    binding.textDistance.startAnimation(createSlideUpAnimation())
    binding.textDegrees.startAnimation(createSlideUpAnimation())
    binding.imageWest.startAnimation(createSlideUpAnimation())
    binding.imageSouth.startAnimation(createFadeOutAnimation())
    // Only the current page's extra images are made visible here; the others keep their alpha,
    // which hideViews sets to 0 on every pause.
    when (position) {
      POSITION_0 -> {
        binding.imageEast.alpha = 1f
        binding.imageEast.startAnimation(createSlideDownAnimation())
      }
      POSITION_1 -> {
        binding.imageMarker.alpha = 1f
        binding.imageBackground.alpha = 1f
        binding.imageMarker.startAnimation(createSlideUpAnimation())
        binding.imageBackground.startAnimation(createSlideDownAnimation())
      }
      POSITION_2 -> {
        binding.imageCenter.alpha = 1f
        binding.imageKaaba.alpha = 1f
        binding.imageCenter.startAnimation(createSlideUpAnimation())
        binding.imageKaaba.startAnimation(createSlideDownAnimation())
      }
    }
  }

  /**
   * Changes alpha instantly with no animation, so the next showViews or animateViews pass starts
   * from invisible views.
   */
  private fun hideViews() {
    binding.textDirection.alpha = 0f
    binding.textDistance.alpha = 0f
    binding.textDegrees.alpha = 0f
    binding.imageMarker.alpha = 0f
    binding.imageBackground.alpha = 0f
    binding.imageEast.alpha = 0f
    binding.imageCenter.alpha = 0f
    binding.imageKaaba.alpha = 0f
    binding.imageWest.alpha = 0f
    binding.imageSouth.alpha = 0f
  }

  /**
   * Each call loads a new Animation, so views that animate together never share one instance.
   */
  private fun createFadeInAnimation(): Animation {
    return AnimationUtils.loadAnimation(requireContext(), AnimationIds.FADE_IN)
  }

  private fun createSlideUpAnimation(): Animation {
    return AnimationUtils.loadAnimation(requireContext(), AnimationIds.SLIDE_UP)
  }

  private fun createSlideDownAnimation(): Animation {
    return AnimationUtils.loadAnimation(requireContext(), AnimationIds.SLIDE_DOWN)
  }

  private fun createFadeOutAnimation(): Animation {
    return AnimationUtils.loadAnimation(requireContext(), AnimationIds.FADE_OUT)
  }

  /**
   * Falls back to page 0 when there are no arguments or no stored position.
   */
  private val position: Int
    get() = arguments?.getInt(POSITION, POSITION_0) ?: POSITION_0

  companion object {
    private const val POSITION = "POSITION"
    private const val POSITION_0 = 0
    private const val POSITION_1 = 1
    private const val POSITION_2 = 2

    /**
     * Keeping the position in the arguments Bundle, rather than a constructor parameter, lets it
     * survive when the framework recreates the fragment.
     */
    fun newInstance(position: Int): OnboardingFragment {
      return OnboardingFragment().apply {
        arguments = Bundle().apply { putInt(POSITION, position) }
      }
    }
  }
}
