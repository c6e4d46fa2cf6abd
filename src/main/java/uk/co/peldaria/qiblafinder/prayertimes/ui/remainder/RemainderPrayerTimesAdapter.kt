/*
 * Shows reminder prayer-time rows in a ListAdapter and forwards row events to the
 * OnAdapterClickListener given at construction. Unlike the day adapter, it sets no click listeners
 * in code: each row's binding receives the model and the listener, and nothing else here calls the
 * callbacks. Rows are matched by key and treated as unchanged when their hash codes are equal.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemRemainderPrayerTimesBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel

class RemainderPrayerTimesAdapter(
    private val onAdapterClickListener: OnAdapterClickListener
) : ListAdapter<RemainderPrayerTimesModel, RemainderPrayerTimesAdapter.RemainderDayViewHolder>(DiffUtilClass()) {

    /**
     * Each callback receives the model of the row concerned; the adapter itself never calls them.
     */
    interface OnAdapterClickListener {
        fun onItemClicked(model: RemainderPrayerTimesModel)
        fun onItemToggled(model: RemainderPrayerTimesModel)
        fun onItemRemoved(model: RemainderPrayerTimesModel)
    }

    class DiffUtilClass : DiffUtil.ItemCallback<RemainderPrayerTimesModel>() {
        override fun areItemsTheSame(oldItem: RemainderPrayerTimesModel, newItem: RemainderPrayerTimesModel): Boolean {
            // Matching by key lets a toggle or an edit update the row in place instead of removing
            // and inserting it.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: RemainderPrayerTimesModel, newItem: RemainderPrayerTimesModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemainderDayViewHolder {
        val binding = ItemRemainderPrayerTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemainderDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemainderDayViewHolder, position: Int) {
        // The same listener instance is given to every row.
        holder.bind(getItem(position), onAdapterClickListener)
    }

    inner class RemainderDayViewHolder(val binding: ItemRemainderPrayerTimesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(remainderPrayerTimesModel: RemainderPrayerTimesModel,onAdapterClickListener: OnAdapterClickListener) {
            binding.model = remainderPrayerTimesModel
            binding.listener = onAdapterClickListener
            // Applies the model and the listener at once, so a recycled row does not act on its
            // previous model.
            binding.executePendingBindings()
        }
    }
}
