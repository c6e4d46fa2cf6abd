/*
 * Reads the single navigation argument isAyat from a Bundle. When the key is absent it falls back
 * to false, the same as the constructor default, so callers can leave it out.
 */
package app.scripture

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllAyatHadithFragmentArgs(
  val isAyat: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllAyatHadithFragmentArgs {
      bundle.setClassLoader(AllAyatHadithFragmentArgs::class.java.getClassLoader())
      val __isAyat : Boolean
      if (bundle.containsKey("isAyat")) {
        __isAyat = bundle.getBoolean("isAyat")
      } else {
        __isAyat = false
      }
      return AllAyatHadithFragmentArgs(__isAyat)
    }
  }
}
