/*
 * Carries the home screen's one navigation argument, showBottomBanner, to and from a Bundle or a
 * SavedStateHandle under the same key. In both directions a missing key gives false.
 * fromSavedStateHandle rejects a key that is present but holds null.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val showBottomBanner: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBottomBanner", this.showBottomBanner)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showBottomBanner", this.showBottomBanner)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // Sets the class loader before reading, so the bundle unparcels with this app's classes.
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader
      val __showBottomBanner : Boolean
      // The key is checked explicitly, so an absent argument gives the declared default of false.
      if (bundle.containsKey("showBottomBanner")) {
        __showBottomBanner = bundle.getBoolean("showBottomBanner")
      } else {
        __showBottomBanner = false
      }
      return HomeFragmentArgs(__showBottomBanner)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val __showBottomBanner : Boolean?
      if (savedStateHandle.contains("showBottomBanner")) {
        __showBottomBanner = savedStateHandle["showBottomBanner"]
        if (__showBottomBanner == null) {
          // A present key holding null is an error, unlike a missing key, which falls back to
          // false.
          throw IllegalArgumentException("Argument \"showBottomBanner\" of type boolean does not support null values")
        }
      } else {
        __showBottomBanner = false
      }
      return HomeFragmentArgs(__showBottomBanner)
    }
  }
}
