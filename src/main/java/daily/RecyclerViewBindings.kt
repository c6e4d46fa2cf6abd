/*
 * Passes a list of prayer periods to a RecyclerView whose adapter must already be a DailyAdapter.
 * A null list is ignored.
 */
package daily

import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyAdapter

object RecyclerViewBindings {
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, list: List<DailyModel>?) {
        list?.let {
            (recyclerView.adapter as DailyAdapter).submitList(list)
        }
    }
}
