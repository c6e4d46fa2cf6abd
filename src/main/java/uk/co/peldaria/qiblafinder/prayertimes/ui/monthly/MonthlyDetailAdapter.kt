/*
 * Displays the MonthlyDetailModel entries of one monthly row in its nested RecyclerView, binding
 * each entry to the detail item layout through data binding. MonthlyAdapter creates one of these
 * on each bind and submits the entry list to it. DiffCallBack matches entries by title and
 * compares their contents by hash code.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.monthly

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemMonthlyDetailBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter.MonthlyDetailModel

class MonthlyDetailAdapter : ListAdapter<MonthlyDetailModel, MonthlyDetailAdapter.MonthlyViewHolder>(DiffCallBack())  {
    override fun onBindViewHolder(holder: MonthlyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MonthlyViewHolder(val binding: ItemMonthlyDetailBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(monthlyDetailModel: MonthlyDetailModel) {
            binding.monthlyDetailModel = monthlyDetailModel
            // Applies the bound values at once, so the recycled row shows its new title and time
            // before layout instead of on a later frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyViewHolder {
        val binding = ItemMonthlyDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MonthlyViewHolder(binding)
    }

    class DiffCallBack : DiffUtil.ItemCallback<MonthlyDetailModel>(){
        /**
         * The title is the identity key, so entries that share a title are matched to each other
         * when the list is diffed.
         */
        override fun areItemsTheSame(
            oldItem: MonthlyDetailModel,
            newItem: MonthlyDetailModel
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: MonthlyDetailModel,
            newItem: MonthlyDetailModel
        ): Boolean = oldItem.hashCode() == newItem.hashCode()
    }
}
