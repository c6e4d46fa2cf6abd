/*
 * ListAdapter for reminder days: submitList diffs the new list on a background thread, then rows
 * are bound through the data-binding model. Taps on a row's label report the current item through
 * onDayClicked.
 */
package reminder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.reminder.ReminderDayModel
import app.ui.databinding.SelectableItemBinding

class ReminderDayAdapter(
    private val onDayClicked: (ReminderDayModel) -> Unit
) : ListAdapter<ReminderDayModel, ReminderDayAdapter.ReminderDayViewHolder>(ReminderDayDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReminderDayViewHolder {
        val binding = SelectableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReminderDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReminderDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        
        // Only a tap on the label reports a day. The item is read again with the holder's current
        // adapter position at the time of the tap.
        holder.binding.label.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: text clicked")
            // The position is read at tap time, since rows can move after binding.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onDayClicked(getItem(currentPosition))
        }
        
        // Root taps are consumed and only logged, so a tap outside the label reports nothing.
        holder.binding.layoutRoot.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: root clicked")
        }
    }

    inner class ReminderDayViewHolder(
        val binding: SelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(reminderDayModel: ReminderDayModel) {
            binding.setModel(reminderDayModel)
            // Applies the model now instead of on the next frame, so the row never shows the
            // previous item's data.
            binding.executePendingBindings()
        }
    }

    class ReminderDayDiffCallback : DiffUtil.ItemCallback<ReminderDayModel>() {
        override fun areContentsTheSame(
            oldItem: ReminderDayModel,
            newItem: ReminderDayModel
        ): Boolean {
            // Contents match by hash alone: two models with equal hashCode are treated as
            // unchanged and not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areItemsTheSame(
            oldItem: ReminderDayModel,
            newItem: ReminderDayModel
        ): Boolean {
            // Rows keep their identity across lists by dayShortName.
            return oldItem.dayShortName == newItem.dayShortName
        }
    }
}
