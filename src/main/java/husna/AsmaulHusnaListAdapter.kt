/*
 * A ListAdapter that diffs each submitted list of AsmaUlHusnaModel off the main thread, matching
 * rows by id and comparing them by equality, and binds each row through NameItemBinding.
 */
package husna

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.NameItemBinding
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel

/**
 * Rows of the asma-ul-husna list; a tap on a row hands its name to onClick.
 */
class AsmaulHusnaListAdapter(private val onClick: (AsmaUlHusnaModel) -> Unit) :
    ListAdapter<AsmaUlHusnaModel, AsmaulHusnaListAdapter.NameViewHolder>(NameDiffCallback()) {

    inner class NameViewHolder(private val binding: NameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AsmaUlHusnaModel) {
            binding.setModel(model)
            // Applies the model at once rather than on the next frame, so a recycled row never
            // shows the previous name while scrolling.
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // currently shows.
            binding.root.setOnClickListener { onClick(model) }
        }
    }

    class NameDiffCallback : DiffUtil.ItemCallback<AsmaUlHusnaModel>() {
        /**
         * Same id means the same row, so a changed or moved name is updated in place instead of
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: AsmaUlHusnaModel, newItem: AsmaUlHusnaModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AsmaUlHusnaModel, newItem: AsmaUlHusnaModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val binding = NameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
