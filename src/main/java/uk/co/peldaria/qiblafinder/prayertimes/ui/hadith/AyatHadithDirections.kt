/*
 * Builds the navigation action from the all-hadiths screen to the daily-hadiths screen, carrying
 * three strings and the isAyat flag. Both the outer constructor and the action class are private,
 * so the companion's create is the only way to obtain one, and it is returned as plain
 * NavDirections.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.hadith

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.peldaria.qiblafinder.prayertimes.R

public class AyatHadithDirections private constructor() {
  private data class ActionAllHadithsFragmentToDailyHadithsFragment(
    private val topText: String,
    private val middleText: String,
    private val bottomText: String,
    private val isAyat: Boolean,
  ) : NavDirections {
    /**
     * The navigation controller uses this id to pick the graph action, and it passes along the
     * Bundle from arguments, which is rebuilt on every read.
     */
    public override val actionId: Int = R.id.action_all_hadithsFragment_to_dailyHadithsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topText", this.topText)
        result.putString("middleText", this.middleText)
        result.putString("bottomText", this.bottomText)
        result.putBoolean("isAyat", this.isAyat)
        return result
      }
  }

  public companion object {
    public fun create(
      topText: String,
      middleText: String,
      bottomText: String,
      isAyat: Boolean,
    ): NavDirections = ActionAllHadithsFragmentToDailyHadithsFragment(
      topText = topText,
      middleText = middleText,
      bottomText = bottomText,
      isAyat = isAyat,
    )
  }
}
