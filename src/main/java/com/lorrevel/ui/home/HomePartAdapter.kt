/*
 * Shows one selectable row per quiz section and reports the chosen section to the caller. The
 * chosen section is kept in curSelectedSection. A row click updates it, re-binds the old and new
 * rows so their highlight moves, then invokes onSectionSelected.
 */
package com.lorrevel.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrevel.R
import com.lorrevel.databinding.QuizHomePartItemBinding
import app.quiz.IdSequence

class HomePartAdapter(
    val onSectionSelected: (Int) -> Unit
) : RecyclerView.Adapter<HomePartAdapter.MyViewHolder>() {
    /**
     * Starts on the first section of the range, so that row is drawn as selected before any click.
     */
    private var curSelectedSection = IdSequence.instance.value

    // Sections run from the configured first section up to section 11
    private val sections = (IdSequence.instance.value..11).toList()

    inner class MyViewHolder(val binding: QuizHomePartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(itemIsSelected: Boolean) {
            binding.isSelected = itemIsSelected
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, index: Int) {
        val section = sections[index]
        // A row counts as selected when its position plus one equals the selected section; for
        // example, position 2 matches section 3.
        holder.bind(curSelectedSection == index + 1)

        holder.binding.textPart.text = String.format(
            holder.binding.root.context.resources.getString(R.string.quiz_part), section.toString()
        )
        holder.binding.root.setOnClickListener {
            // The old value is kept so its row can be re-bound without the highlight. Rows are
            // addressed as section minus one, mirroring the check in onBindViewHolder.
            val previousSection = curSelectedSection
            curSelectedSection = section
            notifyItemChanged(curSelectedSection - 1)
            notifyItemChanged(previousSection - 1)
            onSectionSelected(curSelectedSection)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding =
            QuizHomePartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun getItemCount() = sections.size
}
