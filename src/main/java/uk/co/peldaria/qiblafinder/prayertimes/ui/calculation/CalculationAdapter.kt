/*
 * Lists calculation-method models in a RecyclerView with data-bound rows and sends row taps to the
 * callback given at construction. DiffCallBack diffs each new list. It pairs rows by
 * calculationMethodId and rebinds a row when the models' hash codes differ.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.calculation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemCalculationBinding
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel

class CalculationAdapter(val onCalculationMethodClicked: (CalculationMethodModel) -> Unit) : ListAdapter<CalculationMethodModel, CalculationAdapter.CalculationViewHolder>(DiffCallBack()){
    inner class CalculationViewHolder(val binding: ItemCalculationBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(calculationModel : CalculationMethodModel){
            binding.calculationModel = calculationModel
            // Applies the new model right away instead of on a later frame, so a recycled row
            // shows the right values before layout.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalculationViewHolder {
        // The parent is passed so its layout params are used, but RecyclerView attaches the row
        // itself, hence false.
        val binding = ItemCalculationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalculationViewHolder(binding)
    }

    class DiffCallBack : DiffUtil.ItemCallback<CalculationMethodModel>() {
        /**
         * Identity rests on the id alone, so an item whose other fields change keeps its row and
         * is updated in place.
         */
        override fun areItemsTheSame(oldItem: CalculationMethodModel, newItem: CalculationMethodModel): Boolean {
            return oldItem.calculationMethodId == newItem.calculationMethodId

        }

        override fun areContentsTheSame(oldItem: CalculationMethodModel, newItem: CalculationMethodModel): Boolean {
            // A false result makes DiffUtil issue a change, and onBindViewHolder then runs again
            // for that row.
            return oldItem.hashCode() == newItem.hashCode()

        }

    }
    override fun onBindViewHolder(holder: CalculationViewHolder, position: Int) {

        holder.bind(currentList[position])
        // Holders are recycled, so each bind replaces the previous listener.
        holder.binding.root.setOnClickListener{
            // The model is looked up from currentList at click time, using the holder's current
            // adapter position.
            val clickedPosition = holder.adapterPosition
            // NO_POSITION means the row was removed or the adapter is mid-update, so the tap is
            // dropped instead of indexing currentList with -1.
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onCalculationMethodClicked(currentList[clickedPosition])
        }
    }

    fun getAllItems(): MutableList<CalculationMethodModel> {
        return currentList
    }
}
