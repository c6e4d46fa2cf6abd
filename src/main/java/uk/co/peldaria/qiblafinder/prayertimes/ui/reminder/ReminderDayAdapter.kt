/*
 * Lists reminder days in a RecyclerView and forwards taps on a day's text to the onDayClicked
 * callback. Whole lists are submitted to the ListAdapter. DiffUtilClass matches rows by key and
 * treats a row as changed when its hash code differs. Each view holder pushes its model into the
 * data-bound layout.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemReminderDaysBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayModel

class ReminderDayAdapter(
    val onDayClicked: (ReminderDayModel) -> Unit
) : ListAdapter<ReminderDayModel, ReminderDayAdapter.ReminderDayViewHolder>(DiffUtilClass()) {

    override fun onBindViewHolder(holder: ReminderDayViewHolder, position: Int) {
        holder.bind(getItem(position))
        // A new listener is attached on every bind. It resolves the item at click time rather than
        // capturing position, so a row that has moved since binding reports the item that is under
        // it now.
        holder.binding.textRemainderDay.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: text clicked")
            // Looks up the item by the row's current adapter position.
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row is being removed or the list is between updates, and such
            // clicks are dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onDayClicked(getItem(currentPosition))
            }
        }
        // Taps on the rest of the row only log; they do not reach onDayClicked.
        holder.binding.rootLayout.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: root clicked")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderDayViewHolder {
        val binding = ItemReminderDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderDayViewHolder(binding)
    }

    class DiffUtilClass : DiffUtil.ItemCallback<ReminderDayModel>() {
        override fun areItemsTheSame(oldItem: ReminderDayModel, newItem: ReminderDayModel): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: ReminderDayModel, newItem: ReminderDayModel): Boolean {
            // Items with equal hash codes count as unchanged, and the ListAdapter then does not
            // rebind that row.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    inner class ReminderDayViewHolder(val binding: ItemReminderDaysBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reminderDayModel: ReminderDayModel) {
            binding.remainderDayModel = reminderDayModel
            // Runs the binding at once so the row shows the new model during this bind rather than
            // on a later frame.
            binding.executePendingBindings()
        }
    }

}
