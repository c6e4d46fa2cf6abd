/*
 * Shows the home categories in a RecyclerView and reports taps through the constructor callback.
 * setData replaces the whole list and redraws every row. Each bind pushes the category into the
 * data-bound item layout and sets the row icon directly from the model's drawable resource.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import category.CategoryModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeCategoryBinding

class HomeCategoryAdapter(val onItemClicked: (CategoryModel) -> Unit) :
    RecyclerView.Adapter<HomeCategoryAdapter.MyViewHolder>() {
    private var myList: List<CategoryModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<CategoryModel>) {
        myList = newList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(myList[position])
        holder.binding.root.setOnClickListener {
            // Reads myList at tap time using the position captured at bind time. The full redraw
            // in setData keeps that position in step with the current list.
            onItemClicked(myList[position])
        }
        holder.binding.image.setImageResource(myList[position].icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = myList.size

    inner class MyViewHolder(val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryModel: CategoryModel) {
            binding.categoryModel = categoryModel
            // Applies the binding at once, so the row shows the new category before it is measured
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}
