/*
 * Builds the navigation request that carries one HarakatModel from the detail screen to the
 * example screen. Callers reach it only through toHarakatExample, which hides the concrete action
 * behind NavDirections. NavController reads actionId to choose the route and arguments to fill the
 * target's Bundle.
 */
package com.app.learn_quran.ui.harakat.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.learn_quran.model.HarakatModel
import java.io.Serializable
import app.functional.AppIds

public abstract class HarakatDetailDirections {
  private class ToHarakatExampleAction(
    private val harakatModel: HarakatModel,
  ) : NavDirections {
    override val actionId: Int = AppIds.actionToHarakatExample

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a model that implements both is stored as
        // Parcelable. A model that implements neither throws here, when arguments is read, not
        // when the action is built.
        if (Parcelable::class.java.isAssignableFrom(HarakatModel::class.java)) {
          result.putParcelable("harakatModel", this.harakatModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HarakatModel::class.java)) {
          result.putSerializable("harakatModel", this.harakatModel as Serializable)
        } else {
          throw UnsupportedOperationException(HarakatModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash depend only on the model, so two actions built from equal models compare
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToHarakatExampleAction

      if (harakatModel != other.harakatModel) return false

      return true
    }

    public override fun hashCode(): Int = harakatModel.hashCode()

    public override fun toString(): String =
        "ActionHarakatDetailFragmentToHarakatExampleFragment(harakatModel=$harakatModel)"
  }

  public companion object {
    public fun toHarakatExample(harakatModel: HarakatModel): NavDirections = ToHarakatExampleAction(harakatModel)
  }
}
