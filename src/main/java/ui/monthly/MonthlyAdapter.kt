/*
 * Lists one row per day of prayer times, each holding its own nested DetailAdapter. A submitted
 * list of PrayerTimesDbModel is diffed by PrayerDiffCallback. On each bind the holder receives the
 * day's model, then PrayerDetailsBuilder turns that model into six MonthlyDetailModel rows that a
 * new DetailAdapter shows in the row's detailList. MonthlyDetailModel defines value equality over
 * title and time, and DetailAdapter's diffing depends on it.
 */
package ui.monthly

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMonthlyBinding
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel

class MonthlyAdapter(private val context: Context) :
    ListAdapter<PrayerTimesDbModel, MonthlyAdapter.MonthlyViewHolder>(PrayerDiffCallback()) {

    fun bindItem(holder: MonthlyViewHolder, position: Int) {
        val curModel = getItem(position)
        holder.bind(curModel)

        // Every bind, including a rebind of a recycled row, creates a new detail list and adapter,
        // so rows share no detail state.
        val detailList = PrayerDetailsBuilder.buildDetails(context, curModel)
        val detailAdapter = DetailAdapter()
        holder.binding.detailList.adapter = detailAdapter
        detailAdapter.submitList(detailList)
    }


    /**
     * binding is public so bindItem can reach the nested detailList.
     */
    inner class MonthlyViewHolder(val binding: ItemMonthlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prayerTimesDbModel: PrayerTimesDbModel) {
            binding.model = prayerTimesDbModel
            binding.executePendingBindings()
        }
    }

    /**
     * Equality and hash cover both fields, so two rows with the same title but different times are
     * different items.
     */
    class MonthlyDetailModel(val title: String, val time: String) {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MonthlyDetailModel) return false

            if (title != other.title) return false
            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // For example, title hash 10 and time hash 3 give 31 * 10 + 3 = 313.
            result = 31 * result + time.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonthlyDetailModel(title=$title, time=$time)"
        }
    }


    class PrayerDiffCallback : DiffUtil.ItemCallback<PrayerTimesDbModel>() {
        override fun areItemsTheSame(
            oldItem: PrayerTimesDbModel,
            newItem: PrayerTimesDbModel
        ): Boolean {
            // Item identity depends on PrayerTimesDbModel's own hashCode.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: PrayerTimesDbModel,
            newItem: PrayerTimesDbModel
        ): Boolean {
            // Contents count as unchanged whenever the dates match, whatever the prayer times
            // hold.
            return oldItem.date == newItem.date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyViewHolder {
        val binding = ItemMonthlyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MonthlyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MonthlyViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
