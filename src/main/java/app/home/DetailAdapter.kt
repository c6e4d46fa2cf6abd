/*
 * Shows daily entries in a RecyclerView through ListAdapter. ListAdapter compares each submitted
 * list with the previous one using DetailDiffCallback off the main thread, then updates only the
 * rows that differ. The constructor flag decides, for every row at once, whether the row's image
 * is shown.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeDetailBinding
import daily.DailyModel

class DetailAdapter(
    private val showImage: Boolean
) : ListAdapter<DailyModel, DetailAdapter.DetailViewHolder>(DetailDiffCallback()) {

    inner class DetailViewHolder(val binding: ItemHomeDetailBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(dailyModel: DailyModel) {
            binding.dailyModel = dailyModel
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding = ItemHomeDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // GONE rather than INVISIBLE, so a hidden image also gives up its space in the row layout.
        holder.binding.imageDaily.visibility = if (showImage) View.VISIBLE else View.GONE
    }

    /**
     * Two entries count as the same item when their hash codes match. They count as having the
     * same contents when their ids match.
     */
    class DetailDiffCallback : DiffUtil.ItemCallback<DailyModel>() {
        override fun areItemsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: DailyModel, newItem: DailyModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
