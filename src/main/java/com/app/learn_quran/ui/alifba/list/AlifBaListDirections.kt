/*
 * Builds the navigation action that carries an AlifBaModel from the letter list to the letter
 * content screen. The class constructor and the action type are both private, so
 * actionToLetterContent is the only way to get an action. Navigation reads actionId and arguments
 * from that action.
 */
package com.app.learn_quran.ui.alifba.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.learn_quran.model.AlifBaModel
import java.io.Serializable
import resources.R

class AlifBaListDirections private constructor() {
  private data class ActionLetterListFragmentToLetterContentFragment(
    val alifBaModel: AlifBaModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_letter_content

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The model is stored under "alifBaModel". Parcelable is checked before Serializable, and
        // a type that is neither throws UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(AlifBaModel::class.java)) {
          result.putParcelable("alifBaModel", this.alifBaModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlifBaModel::class.java)) {
          result.putSerializable("alifBaModel", this.alifBaModel as Serializable)
        } else {
          throw UnsupportedOperationException(AlifBaModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToLetterContent(alifBaModel: AlifBaModel): NavDirections =
        ActionLetterListFragmentToLetterContentFragment(alifBaModel)
  }
}
