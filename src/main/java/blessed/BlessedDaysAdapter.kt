/*
 * Shows a list of BlessedModel items as rows, each inflated from the prayer time item layout and
 * filled through data binding. setDays swaps in a whole new list and redraws every row, and
 * onBindViewHolder hands the item at each position to its holder.
 */
package blessed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.PrayerTimeItemBinding
import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel

class BlessedDaysAdapter : RecyclerView.Adapter<BlessedDaysAdapter.DayViewHolder>() {

    private var days: List<BlessedModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = PrayerTimeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = days[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = days.size

    /**
     * Keeps the given list itself and redraws all rows at once, so no per-item change animations
     * run.
     */
    fun setDays(myList: List<BlessedModel>) {
        days = myList
        notifyDataSetChanged()
    }

    inner class DayViewHolder(private val binding: PrayerTimeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the binding at once so a recycled row shows its new model in this layout pass, not
         * a frame later.
         */
        fun bind(blessedModel: BlessedModel) {
            binding.model = blessedModel
            binding.executePendingBindings()
        }
    }
}
