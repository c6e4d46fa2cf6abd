/*
 * Lists reminder prayer times and passes the three row actions (select, edit, delete) to one
 * PrayerTimeListener owned by the caller. No click listeners are set in code. Instead, each bind
 * gives both the model and the listener to the data-bound layout, and the layout's expressions
 * reach the listener through that variable. Rows are diffed by key for identity and by hash code
 * for content.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemReminderPrayerTimesBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

class ReminderPrayerTimesAdapter(
    private val onAdapterClickListener: PrayerTimeListener
) : ListAdapter<ReminderPrayerTimesModel, ReminderPrayerTimesAdapter.ReminderDayViewHolder>(DiffUtilClass()) {

    /**
     * The one instance passed to the constructor is shared by every row.
     */
    interface PrayerTimeListener {
        fun onPrayerTimeSelected(model: ReminderPrayerTimesModel)
        fun onPrayerTimeEdited(model: ReminderPrayerTimesModel)
        fun onPrayerTimeDeleted(model: ReminderPrayerTimesModel)
    }

    override fun onBindViewHolder(holder: ReminderDayViewHolder, position: Int) {
        holder.bind(getItem(position), onAdapterClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderDayViewHolder {
        val binding = ItemReminderPrayerTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderDayViewHolder(binding)
    }

    class DiffUtilClass : DiffUtil.ItemCallback<ReminderPrayerTimesModel>() {
        override fun areItemsTheSame(oldItem: ReminderPrayerTimesModel, newItem: ReminderPrayerTimesModel): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: ReminderPrayerTimesModel, newItem: ReminderPrayerTimesModel): Boolean {
            // Equal hash codes mean the row is left as it is when a new list is submitted.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    inner class ReminderDayViewHolder(val binding: ItemReminderPrayerTimesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ReminderPrayerTimesModel, onAdapterClickListener: PrayerTimeListener) {
            binding.model = model
            // The listener is set again on every bind along with the model, so a recycled row
            // never keeps a stale pairing.
            binding.listener = onAdapterClickListener
            binding.executePendingBindings()
        }
    }

}
