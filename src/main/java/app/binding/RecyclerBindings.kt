package app.binding

import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.CityAdapter
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

object RecyclerBindings {

    /** Hands the list to the CityAdapter already set on the list; a null list is skipped. */
    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, list: List<CityModel>?) {
        if (list == null) return
        (recyclerView.adapter as CityAdapter).getDiffer().submitList(list)
    }
}
