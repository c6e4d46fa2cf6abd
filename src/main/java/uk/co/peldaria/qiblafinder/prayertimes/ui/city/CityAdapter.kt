/*
 * Shows CityModel rows in a RecyclerView and forwards taps on them to listeners. The rows are held
 * by an AsyncListDiffer, and callers replace them by calling submitList on getDiffer(). The differ
 * matches rows by id and detects changed rows by comparing hash codes. Binding hands the model to
 * the row's data binding and shows both icons only when editable is true. The row, the leading
 * icon and the trailing icon call onItemClick, onDeleteClick and onActionClick, and each of these
 * does nothing while its listener or callback is null.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.CityItemBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

class CityAdapter(private val editable: Boolean) : RecyclerView.Adapter<CityAdapter.CityViewHolder>() {
    private var itemListener: CityItemListener? = null
    private var deleteListener: CityDeleteListener? = null
    private var onSelect: ((CityModel) -> Unit)? = null

    /**
     * Rows are treated as the same city when their ids match and as unchanged when their hash
     * codes match, so the moved, changed, added and removed rows are all found from these two
     * checks.
     */
    class CityDiffCallback : DiffUtil.ItemCallback<CityModel>() {

        override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel): Boolean {
            // A data class hash code covers every constructor property, so a change to fields such
            // as selected or qiblaDegree causes that row to be rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    private val diffCallback = CityDiffCallback()
    /**
     * The differ takes the adapter itself as its update target, so the results of each diff are
     * sent straight to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)
    val onItemClick: (CityModel, View) -> Unit = { cityModel, view ->
        itemListener?.let {
            it.onItemSelected(cityModel)
        }
    }
    val onDeleteClick: (CityModel, View) -> Unit = { cityModel, view ->
        deleteListener?.let {
            it.onDeleteClick(cityModel)
        }
    }
    val onActionClick: (CityModel, View) -> Unit = { cityModel, view ->
        onSelect?.let {
            it(cityModel)
        }
    }
    fun getDiffer() = differ

    override fun getItemCount(): Int {
        return getDiffer().currentList.size
    }

    /**
     * Both indices must be valid for currentList. The item lands at `to`: in [A, B, C, D],
     * moveItem(3, 0) gives [D, A, B, C] and moveItem(0, 3) gives [B, C, D, A].
     */
    fun moveItem(from: Int, to: Int) {
        // currentList is read-only, so it is copied before the move and then submitted as a new
        // list, which lets the differ dispatch the move itself.
        val list = getDiffer().currentList.toMutableList()
        val temp = list[from]
        list.removeAt(from)
        list.add(to, temp)
        getDiffer().submitList(list)
    }

    fun bindItem(holder: CityViewHolder, position: Int) {
        // The model is captured inside the click lambdas, so a tap reports the city that was bound
        // at that time, not whatever later sits at this position.
        this.getDiffer().currentList.get(position).let { cityModel ->
            holder.bind(cityModel)
            // Both icons follow the same flag, so a read-only list shows plain rows with no delete
            // or action icons.
            holder.binding.leadingIcon.visibility = if (editable) View.VISIBLE else View.GONE
            holder.binding.trailingIcon.visibility = if (editable) View.VISIBLE else View.GONE

            // Click listeners for the row and its two icons
            holder.binding.root.setOnClickListener {
                onItemClick(cityModel, it)
            }
            holder.binding.leadingIcon.setOnClickListener {
                onDeleteClick(cityModel, it)
            }
            holder.binding.trailingIcon.setOnClickListener {
                onActionClick(cityModel, it)
            }
        }
    }

    override fun onBindViewHolder(
        holder: CityAdapter.CityViewHolder,
        position: Int,
    ) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CityViewHolder =
        CityViewHolder(
            CityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    fun setItemListener(cityAdapterListener: CityItemListener) {
        this.itemListener = cityAdapterListener
    }

    interface CityItemListener {
        fun onItemSelected(cityModel: CityModel)
    }

    fun setDeleteListener(cityDeleteListener: CityDeleteListener) {
        this.deleteListener = cityDeleteListener
    }

    interface CityDeleteListener {
        fun onDeleteClick(cityModel: CityModel)
    }


    /**
     * Being an inner class ties each holder to this adapter instance.
     */
    inner class CityViewHolder(val binding: CityItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(cityModel: CityModel) {
            binding.setModel(cityModel)
            // Important for view binding to take effect.
            binding.executePendingBindings()
        }
    }
}
