/*
 * Shows categories in a RecyclerView, binding each row to an inflated item layout and reporting
 * taps through the callback given at construction. Rows always read from the list last passed to
 * submitList, which swaps the whole list and redraws every row.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeCategoryBinding
import category.CategoryModel

class CategoryAdapter(
    private val onItemClicked: (CategoryModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private var items : List<CategoryModel> = emptyList()

    inner class CategoryViewHolder(val binding: ItemHomeCategoryBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryModel: CategoryModel) {
            binding.categoryModel = categoryModel
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemHomeCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.root.setOnClickListener {
            // The handler looks up the entry by the position captured when the row was bound, so
            // the entry it reports comes from the list that was current at that bind.
            onItemClicked(items[position])
        }
        holder.binding.image.setImageResource(items[position].imageRes)
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newList: List<CategoryModel>) {
        items = newList
        // No diffing is done, so the adapter is told that any row may have changed and rebinds all
        // visible rows.
        notifyDataSetChanged()
    }
}
