/*
 * Generic RecyclerView adapter that inflates the same item layout for every row and hands the
 * filling to subclasses through bindItem, passing each element from items by position without a
 * type check.
 */
package app.scripture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemScriptureBinding

abstract class BaseScriptureAdapter<T>(
    val listener: ItemClickListener<T>,
    private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<BaseScriptureAdapter<T>.BindingViewHolder>() {


    /**
     * Typed as Any, so subclasses cast each element; assigning a new list does not notify the
     * RecyclerView by itself.
     */
    var items: List<Any> = listOf()


    override fun getItemCount(): Int {
        return items.size
    }

    inner class BindingViewHolder(val binding: ItemScriptureBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item, position)
    }

    abstract fun bindItem(binding: ItemScriptureBinding, item: Any, position: Int)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemScriptureBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }
}
