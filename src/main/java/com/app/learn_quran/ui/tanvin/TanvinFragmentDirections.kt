/*
 * Builds the navigation action from the tanvin list to the harakat detail screen. The outer class
 * cannot be created; callers use the companion's toDetailAction, which wraps a HarakatModel in a
 * private data class and returns it typed only as NavDirections. That action reports a fixed
 * action id and packs the model into a new Bundle under the key "harakatModel" each time arguments
 * is read.
 */
package com.app.learn_quran.ui.tanvin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.functional.AppIds
import com.app.learn_quran.model.HarakatModel
import java.io.Serializable

class TanvinFragmentDirections private constructor() {
  private data class ToHarakatDetailAction(
    public val harakatModel: HarakatModel,
  ) : NavDirections {
    public override val actionId: Int =
        AppIds.actionTanvinFragmentToHarakatDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on every read: Parcelable is tried before Serializable, and a model
        // implementing neither makes the getter throw UnsupportedOperationException.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as ToHarakatDetailAction
      if (this.harakatModel != other.harakatModel) return false
      return true
    }

    /**
     * Uses only harakatModel, the same field equals compares.
     */
    public override fun hashCode(): Int = this.harakatModel.hashCode()

    public override fun toString(): String =
        "ActionTanvinFragmentToHarakatDetailFragment(harakatModel=$harakatModel)"
  }

  public companion object {
    public fun toDetailAction(harakatModel: HarakatModel): NavDirections =
        ToHarakatDetailAction(harakatModel)
  }
}
