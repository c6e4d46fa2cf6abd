/*
 * Shows a list of string pairs in a RecyclerView, binding each pair's first and second values to
 * an inflated item layout.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTextBinding

class TextPairAdapter(val items: List<Pair<String, String>>) :
    RecyclerView.Adapter<TextPairAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.first = items[position].first
            binding.second = items[position].second
            // Applies the bindings at once so the recycled row shows the new text before it is
            // measured, not on a later frame.
            binding.executePendingBindings()
        }
    }
}
