/*
 * Builds the two navigation requests that leave the harakat list: one to the detail screen
 * carrying a whole HarakatModel, and one to the tanvin screen carrying only a toolbar title
 * string. Both concrete actions are private and reached only through the companion factories, so
 * callers see only NavDirections. Each action builds a fresh Bundle every time arguments is read.
 */
package com.app.learn_quran.ui.harakat.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.learn_quran.model.HarakatModel
import java.io.Serializable
import app.functional.AppIds

public abstract class HarakatsDirections {
  private class ToHarakatDetailAction(
    private val harakatModel: HarakatModel,
  ) : NavDirections {
    override val actionId: Int = AppIds.actionToHarakatDetail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A model that implements both interfaces is stored as Parcelable. One that implements
        // neither makes this getter throw UnsupportedOperationException on every read.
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
      if (other == null || other::class != this::class) return false

      other as ToHarakatDetailAction

      if (harakatModel != other.harakatModel) return false

      return true
    }

    public override fun hashCode(): Int = harakatModel.hashCode()

    public override fun toString(): String =
        "ActionHarakatsFragmentToHarakatDetailFragment3(harakatModel=$harakatModel)"
  }

  /**
   * Unlike the detail action, this one passes no model, so the tanvin screen receives only the
   * title text under the key toolbarTitle.
   */
  private class ToTanvinAction(
    private val toolbarTitle: String,
  ) : NavDirections {
    override val actionId: Int = AppIds.actionToTanvin

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }

    /**
     * Equality and hash rest on the title alone, so two tanvin actions with the same title are
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToTanvinAction

      if (toolbarTitle != other.toolbarTitle) return false

      return true
    }

    public override fun hashCode(): Int = toolbarTitle.hashCode()

    public override fun toString(): String =
        "ActionHarakatsFragmentToTanvinFragment(toolbarTitle=$toolbarTitle)"
  }

  public companion object {
    public fun toHarakatDetail(harakatModel: HarakatModel): NavDirections =
        ToHarakatDetailAction(harakatModel)

    public fun toTanvin(toolbarTitle: String): NavDirections = ToTanvinAction(toolbarTitle)
  }
}
