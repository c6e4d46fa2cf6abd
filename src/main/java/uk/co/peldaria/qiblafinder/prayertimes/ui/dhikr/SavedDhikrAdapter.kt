/*
 * Shows saved dhikrs in a RecyclerView through a ListAdapter, whose diff callback decides which
 * rows changed when a new list is submitted. Each row is a data-bound item layout that receives
 * its DhikrModel and the shared DhikrItemListener. Delete and select taps therefore go back to
 * whoever built the adapter.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dhikr.DhikrModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemSavedDhikrBinding

class SavedDhikrAdapter(val listener: DhikrItemListener)  :
    ListAdapter<DhikrModel, SavedDhikrAdapter.DhikrViewHolder>(DiffCallBackClass()) {

    class DiffCallBackClass : DiffUtil.ItemCallback<DhikrModel>() {
        /**
         * Rows are matched by name alone, so two dhikrs with the same name count as the same item.
         */
        override fun areItemsTheSame(oldItem: DhikrModel, newItem: DhikrModel): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: DhikrModel, newItem: DhikrModel): Boolean {
            return oldItem.hashCode() ==  newItem.hashCode()
        }
    }

    inner class DhikrViewHolder(val binding: ItemSavedDhikrBinding)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(model: DhikrModel, listener: DhikrItemListener) {
                binding.dhikrModel = model
                binding.listener = listener
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not draw the previous model.
                binding.executePendingBindings()
            }
    }

    interface DhikrItemListener {
        fun onItemDelete(dhikrModel: DhikrModel)
        fun onItemSelect(dhikrModel: DhikrModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DhikrViewHolder {
        return DhikrViewHolder(
            ItemSavedDhikrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DhikrViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, listener)
        }
    }
}
