/*
 * Shows dhikr entries in a RecyclerView using data binding. Each row's layout receives its
 * DhikrModel and the shared DhikrListener. DiffUtil decides which rows change when a new list is
 * submitted.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.DhikrItemBinding
import app.dhikr.DhikrModel

class DhikrAdapter(private val listener: DhikrListener) : ListAdapter<DhikrModel, DhikrAdapter.DhikrViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DhikrViewHolder {
        return DhikrViewHolder(DhikrItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DhikrViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    inner class DhikrViewHolder(private val binding: DhikrItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dhikrModel: DhikrModel, listener: DhikrListener) {
            binding.model = dhikrModel
            binding.listener = listener
            // Applies the new model and listener to the views now rather than on the next frame,
            // so a recycled row never draws with the previous item's values.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DhikrModel>() {
        override fun areContentsTheSame(oldItem: DhikrModel, newItem: DhikrModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areItemsTheSame(oldItem: DhikrModel, newItem: DhikrModel): Boolean {
            // Rows are matched by name, so two entries with the same name count as one item when
            // diffing.
            return oldItem.name == newItem.name
        }
    }

    interface DhikrListener {
        fun onSelect(dhikrModel: DhikrModel)
        fun onIncrement(dhikrModel: DhikrModel)
    }
}
