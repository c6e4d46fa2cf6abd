/*
 * Lists UserAnswer records, one row each, by handing each record to its row's layout. The list
 * starts empty and setData replaces it whole.
 */
package com.lorrevel.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrevel.databinding.QuizHistoryRowBinding
import model.UserAnswer

class QuizHistoryAdapter : RecyclerView.Adapter<QuizHistoryAdapter.MyViewHolder>() {
    private var list: List<UserAnswer> = listOf()
    /**
     * Swaps the reference and rebinds every visible row, since no per-item change is reported.
     */
    fun setData(list: List<UserAnswer>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            QuizHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    inner class MyViewHolder(val binding: QuizHistoryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: UserAnswer) {
            // The row renders through the layout's expressions on quizAnswerModel; without
            // executePendingBindings the change applies on the next frame.
            binding.quizAnswerModel = model
        }

    }
}
