/*
 * Shows a fixed list of string pairs, one row each, with the first string as the row's top text
 * and the second as its bottom text.
 */
package com.lorrevel.ui.finish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrevel.databinding.QuizFinishRowBinding

/**
 * The list is given at construction and no method replaces it, so the item count never changes.
 */
class QuizFinishAdapter(val list: List<Pair<String, String>>) :
    RecyclerView.Adapter<QuizFinishAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            QuizFinishRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    inner class MyViewHolder(val binding: QuizFinishRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.topText = list[position].first
            binding.bottomText = list[position].second
            // Applies the bindings right away so a recycled row shows its new texts before it is
            // drawn.
            binding.executePendingBindings()
        }

    }
}
