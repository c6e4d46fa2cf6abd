/*
 * Carries the single navigation argument showTopBanner, which defaults to false, and converts it
 * to and from a Bundle or a SavedStateHandle under the same key. The from methods fall back to
 * false when the key is absent, so an empty Bundle or handle yields RemainderFragmentArgs(false).
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemainderFragmentArgs(
  val showTopBanner: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showTopBanner", this.showTopBanner)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showTopBanner", this.showTopBanner)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RemainderFragmentArgs {
      bundle.setClassLoader(RemainderFragmentArgs::class.java.classLoader)
      val __showTopBanner : Boolean
      if (bundle.containsKey("showTopBanner")) {
        __showTopBanner = bundle.getBoolean("showTopBanner")
      } else {
        __showTopBanner = false
      }
      return RemainderFragmentArgs(__showTopBanner)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RemainderFragmentArgs {
      val __showTopBanner : Boolean?
      if (savedStateHandle.contains("showTopBanner")) {
        __showTopBanner = savedStateHandle["showTopBanner"]
        // A key that is present but holds null is rejected, unlike a missing key, which quietly
        // becomes false.
        if (__showTopBanner == null) {
          throw IllegalArgumentException("Argument \"showTopBanner\" of type boolean does not support null values")
        }
      } else {
        __showTopBanner = false
      }
      return RemainderFragmentArgs(__showTopBanner)
    }
  }
}
