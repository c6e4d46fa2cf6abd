/*
 * Builds the navigation action that carries one AsmaUlHusnaModel from the list screen to the card
 * screen. The factory wraps the model in a private NavDirections, whose arguments getter packs it
 * into a new Bundle under the key "husna" each time it is read. Equality and hashing depend only
 * on the model.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.asma

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import resources.ViewIds
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel

abstract class AsmaUlHusnaListFragmentDirections {
    private class ActionAsmaUlHusnaListFragmentToAsmaUlHusnaCardFragment(
        private val husna: AsmaUlHusnaModel,
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionAsmaulHusnaListFragmentToAsmaulHusnaCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the model's class at runtime, and Parcelable is tried before
                // Serializable, so a model that implements both is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AsmaUlHusnaModel::class.java)) {
                    result.putParcelable("husna", husna as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AsmaUlHusnaModel::class.java)) {
                    result.putSerializable("husna", husna as Serializable)
                } else {
                    // If neither interface matches, reading arguments throws instead of producing
                    // a Bundle without the model.
                    throw UnsupportedOperationException(
                        "${AsmaUlHusnaModel::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum.",
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAsmaUlHusnaListFragmentToAsmaUlHusnaCardFragment) return false
            // Two actions are equal when their models are equal, which is consistent with hashCode
            // below.
            if (husna != other.husna) return false

            return true
        }

        override fun hashCode(): Int {
            return husna.hashCode()
        }

        override fun toString(): String {
            return "ActionAsmaulHusnaListFragmentToAsmaulHusnaCardFragment(husna=$husna)"
        }
    }

    companion object ActionFactory {
        /**
         * Because the action class is private, this factory is the only way to get one, and
         * callers see it only as NavDirections.
         */
        fun createAction(husna: AsmaUlHusnaModel): NavDirections {
            return ActionAsmaUlHusnaListFragmentToAsmaUlHusnaCardFragment(husna)
        }
    }
}
