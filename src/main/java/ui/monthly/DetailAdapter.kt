/*
 * Shows a nested list of title-and-time rows inside one monthly item, using ListAdapter so
 * submitted lists are diffed off the main thread. onCreateViewHolder inflates a data-bound row,
 * and onBindViewHolder hands the item at that position to the holder. DetailDiffCallback decides
 * which rows count as the same and which need rebinding.
 */
package ui.monthly

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMonthlyDetailBinding
import ui.monthly.MonthlyAdapter.MonthlyDetailModel

class DetailAdapter : ListAdapter<MonthlyDetailModel, DetailAdapter.DetailViewHolder>(DetailDiffCallback()) {

    fun bindItem(holder: DetailViewHolder, position: Int) {
        val curModel: MonthlyDetailModel = getItem(position)
        holder.bind(curModel)
    }


    inner class DetailViewHolder(private val binding: ItemMonthlyDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(monthlyDetailModel: MonthlyDetailModel) {
            binding.model = monthlyDetailModel
            // Applies the new model at once, so a recycled row does not show stale values until
            // the next frame.
            binding.executePendingBindings()
        }
    }


    class DetailDiffCallback : DiffUtil.ItemCallback<MonthlyDetailModel>() {
        override fun areItemsTheSame(
            oldItem: MonthlyDetailModel,
            newItem: MonthlyDetailModel
        ): Boolean {
            // MonthlyDetailModel's hashCode mixes title and time, so a row whose time changes
            // counts as a new item rather than a changed one.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: MonthlyDetailModel,
            newItem: MonthlyDetailModel
        ): Boolean {
            // Only the title is compared here, since a time change has already made
            // areItemsTheSame false.
            return oldItem.title == newItem.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding = ItemMonthlyDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
