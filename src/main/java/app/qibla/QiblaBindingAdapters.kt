package app.qibla

import android.view.View

object QiblaBindingAdapters {
    /**
     * A null value counts as not selected.
     */
    @JvmStatic
    fun setSelectedState(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }
}
