package app.calculation

import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationAdapter

object CalculationBindings {

    /** Hands the methods to the CalculationAdapter already set on the list; a null list is skipped. */
    @JvmStatic
    fun bindMethods(recyclerView: RecyclerView, list: List<CalculationMethodModel>?) {
        if (list == null) return
        (recyclerView.adapter as CalculationAdapter).submitList(list)
    }
}
