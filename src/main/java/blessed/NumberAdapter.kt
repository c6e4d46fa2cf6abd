/*
 * Lists the values of YearNumbers.numbers() as clickable labels, one row per entry. It reports the
 * value under a clicked row through the onItemClicked callback. setSelectedValue stores a value
 * and redraws every row.
 */
package blessed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.RelativeItemBinding

class NumberAdapter(private val onItemClicked: (Int) -> Unit, ) : RecyclerView.Adapter<NumberAdapter.NumberViewHolder>() {
    private var selectedValue = YearNumbers.numbers().first()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding = RelativeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.binding.label.text = YearNumbers.numbers()[position].toString()
        // The listener looks the year up by position when clicked, so a row reports the entry
        // currently at its index.
        holder.binding.container.setOnClickListener { onItemClick(position, it) }
    }

    private fun onItemClick(position: Int, view: View) {
        val selected = YearNumbers.numbers()[position]
        // Passes the year value itself, not the row position, to the owner.
        onItemClicked(selected)
    }

    override fun getItemCount(): Int = YearNumbers.numbers().size
    fun setSelectedValue(value: Int) {
        selectedValue = value
        notifyDataSetChanged()
    }

    inner class NumberViewHolder(val binding: RelativeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
