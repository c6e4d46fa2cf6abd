/*
 * Lists daily entries in a RecyclerView. ListAdapter diffs each submitted list with DiffClass, so
 * only rows that differ are redrawn. The showIcon flag is fixed per adapter and decides, for every
 * row, whether its image is shown.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import daily.DailyModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeDetailBinding

class HomeDetailAdapter(private val showIcon: Boolean) :
    ListAdapter<DailyModel, HomeDetailAdapter.MyViewHolder>(DiffClass()) {
    class DiffClass : DiffUtil.ItemCallback<DailyModel>() {
        override fun areItemsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            // Rows are matched by id. An entry whose id is unchanged is treated as the same row
            // and is updated in place instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            // Contents are compared by hash code alone, so a matched row is redrawn only when its
            // item's hashCode changes.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
        // GONE rather than INVISIBLE, so a hidden image takes no space in the row. It is set on
        // every bind because recycled rows are reused.
        holder.binding.imageDaily.visibility = if (showIcon) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemHomeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ItemHomeDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dailyModel: DailyModel) {
            binding.dailyModel = dailyModel
            binding.executePendingBindings()
        }
    }
}
