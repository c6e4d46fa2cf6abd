/*
 * Shows one row per PrayerTimesDbModel and fills each row's inner list with title/time pairs built
 * by PrayerDetailsBuilder. ListAdapter diffs each submitted list with DiffCallBack: rows are
 * matched by date and left alone when their hash codes are equal. Every bind creates a new
 * MonthlyDetailAdapter for that row's inner RecyclerView and submits the freshly built details to
 * it.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.monthly

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemMonthlyBinding
import ui.monthly.PrayerDetailsBuilder

class MonthlyAdapter(val context: Context) :
    ListAdapter<PrayerTimesDbModel, MonthlyAdapter.MonthlyViewHolder>(DiffCallBack()) {

    override fun onBindViewHolder(holder: MonthlyViewHolder, position: Int) {
        holder.bind(getItem(position))

        // The details are rebuilt from the item at every bind, so a recycled holder never keeps
        // the previous row's inner adapter or entries.
        val model = PrayerDetailsBuilder.buildDetails(context, getItem(position))
        val detailAdapter = MonthlyDetailAdapter()
        holder.binding.rvPrayerTimes.adapter = detailAdapter
        detailAdapter.submitList(model)
    }

    inner class MonthlyViewHolder(val binding: ItemMonthlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prayerTimesDbModel: PrayerTimesDbModel) {
            binding.prayerTimesDbModel = prayerTimesDbModel
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyViewHolder {
        val binding = ItemMonthlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthlyViewHolder(binding)
    }

    class DiffCallBack : DiffUtil.ItemCallback<PrayerTimesDbModel>() {
        /**
         * The date is the row identity, so a new list with the same date moves or updates that row
         * instead of replacing it.
         */
        override fun areItemsTheSame(
            oldItem: PrayerTimesDbModel,
            newItem: PrayerTimesDbModel,
        ): Boolean = oldItem.date == newItem.date

        /**
         * An equal hash code makes DiffUtil treat the row as unchanged and skip rebinding it.
         */
        override fun areContentsTheSame(
            oldItem: PrayerTimesDbModel,
            newItem: PrayerTimesDbModel,
        ): Boolean = oldItem.hashCode() == newItem.hashCode()
    }


    /**
     * A single title and time entry for the inner list, displayed by MonthlyDetailAdapter through
     * the detail item binding.
     */
    data class MonthlyDetailModel(
        val title: String,
        val time: String,
    )
}
