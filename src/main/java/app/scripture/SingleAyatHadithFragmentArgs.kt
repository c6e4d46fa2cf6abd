/*
 * Reads the four navigation arguments for a single ayat or hadith view from a Bundle, and all of
 * them are required. Each string key must be present and non-null, and isAyat must be present;
 * otherwise fromBundle throws IllegalArgumentException naming the argument.
 */
package app.scripture

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleAyatHadithFragmentArgs(
  val topText: String,
  val middleText: String,
  val bottomText: String,
  val isAyat: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleAyatHadithFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle uses this class's
      // loader.
      bundle.setClassLoader(SingleAyatHadithFragmentArgs::class.java.getClassLoader())
      val __topText : String?
      if (bundle.containsKey("topText")) {
        __topText = bundle.getString("topText")
        // A present key holding a null value is rejected separately from a missing key, with its
        // own message.
        if (__topText == null) {
          throw IllegalArgumentException("Argument \"topText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topText\" is missing and does not have an android:defaultValue")
      }
      val __middleText : String?
      if (bundle.containsKey("middleText")) {
        __middleText = bundle.getString("middleText")
        if (__middleText == null) {
          throw IllegalArgumentException("Argument \"middleText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"middleText\" is missing and does not have an android:defaultValue")
      }
      val __bottomText : String?
      if (bundle.containsKey("bottomText")) {
        __bottomText = bundle.getString("bottomText")
        if (__bottomText == null) {
          throw IllegalArgumentException("Argument \"bottomText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomText\" is missing and does not have an android:defaultValue")
      }
      val __isAyat : Boolean
      // Unlike AllAyatHadithFragmentArgs, isAyat has no default here, so a missing key fails
      // instead of reading false.
      if (bundle.containsKey("isAyat")) {
        __isAyat = bundle.getBoolean("isAyat")
      } else {
        throw IllegalArgumentException("Required argument \"isAyat\" is missing and does not have an android:defaultValue")
      }
      return SingleAyatHadithFragmentArgs(__topText, __middleText, __bottomText, __isAyat)
    }
  }
}
