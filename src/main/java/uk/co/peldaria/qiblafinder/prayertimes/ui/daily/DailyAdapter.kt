/*
 * Shows DailyModel rows in a RecyclerView through data binding. ListAdapter diffs each submitted
 * list with DiffCallBack and rebinds only the rows it judges changed.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import daily.DailyModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemDailyBinding

class DailyAdapter : ListAdapter<DailyModel, DailyAdapter.DailyViewHolder>(DiffCallBack()) {
    override fun onBindViewHolder(holder: DailyViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemDailyBinding.inflate(layoutInflater, parent, false)
        return DailyViewHolder(binding)
    }

    class DailyViewHolder(val binding: ItemDailyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dailyModel: DailyModel) {
            binding.dailyModel = dailyModel
            // Applies the new model to the views now rather than on the next frame, so recycled
            // rows never show stale values.
            binding.executePendingBindings()
        }
    }
    class DiffCallBack:DiffUtil.ItemCallback<DailyModel>() {
        /**
         * Contents count as unchanged when hash codes match, so two models with equal hashCode
         * values skip rebinding.
         */
        override fun areContentsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            return oldItem.hashCode()==newItem.hashCode()
        }

        /**
         * Identity here is full equality, so any changed field turns the row into a removal plus
         * an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            return oldItem==newItem
        }

    }

}
