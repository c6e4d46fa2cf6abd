package ui.monthly

import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter

object MonthlyListBinder {

    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, list: List<PrayerTimesDbModel>?) {
        // If the list is null, then bail
        if (list == null) return
        // Requires a MonthlyAdapter to be set already. The cast throws otherwise.
        val adapter = recyclerView.adapter as MonthlyAdapter

        // "Submit" the new list to be displayed.
        adapter.submitList(list)
    }


}
