/*
 * Shows a list of RemainderDayModel rows through a ListAdapter whose DiffUtilClass matches rows by
 * key and compares their hash codes to detect content changes. Each row is bound to its model
 * through data binding in RemainderDayViewHolder. A tap on the row's day text hands the model at
 * the row's current position to the onDayClicked lambda given by the caller, while a tap on the
 * rest of the row is only logged.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemRemainderDaysBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayModel

class RemainderDayAdapter(val onDayClicked :(RemainderDayModel)-> Unit) :
    ListAdapter<RemainderDayModel, RemainderDayAdapter.RemainderDayViewHolder>(DiffUtilClass()) {



    class DiffUtilClass : DiffUtil.ItemCallback<RemainderDayModel>() {
        /**
         * The same key means the same row, so a change in its other fields is shown as an update,
         * not as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: RemainderDayModel, newItem: RemainderDayModel): Boolean {
            return oldItem.key == newItem.key
        }

        /**
         * Equal hash codes are taken as unchanged content, so the row is not bound again.
         */
        override fun areContentsTheSame(oldItem: RemainderDayModel, newItem: RemainderDayModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemainderDayViewHolder {
        val binding = ItemRemainderDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemainderDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemainderDayViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The click listener is set again on every bind, and it reads the position at click time
        // instead of using position, which can be stale after items move.
        holder.binding.textRemainderDay.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: text clicked")
            // Looks up the item by the row's current adapter position.
            val currentPosition = holder.adapterPosition
            // NO_POSITION comes back while a row is being removed or laid out again, and getItem
            // would throw on it.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onDayClicked(getItem(currentPosition))
            }
        }
        holder.binding.rootLayout.setOnClickListener {
            Log.d("TAG2", "onBindViewHolder: root clicked")
        }
    }


    inner class RemainderDayViewHolder(val binding: ItemRemainderDaysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(remainderDayModel: RemainderDayModel) {
            // executePendingBindings applies the new model at once, so a recycled row does not
            // show the previous day's data.
            binding.remainderDayModel = remainderDayModel
            binding.executePendingBindings()
        }
    }
}
