/*
 * Lists AdhanModel items in a RecyclerView and marks the row whose id equals selectedAdhanId with
 * a checked radio icon. A tap on a row first updates that selection and then passes the model to
 * onAdhanClicked. setData and setSelectedAdhanId both rebind every row through
 * notifyDataSetChanged.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.adhan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemAdhanBinding
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel

class AdhanAdapter(
 val onAdhanClicked : (model:AdhanModel)->Unit
) : RecyclerView.Adapter<AdhanAdapter.AdhanViewHolder>() {

    /**
     * -1 means no row is marked, as long as no AdhanModel has -1 as its id.
     */
    private var selectedAdhanId = -1
    private var myList:List<AdhanModel> = emptyList()

    fun setData(newList:List<AdhanModel>){
        myList = newList
        notifyDataSetChanged()
    }

    fun setSelectedAdhanId(selectedAdhanId:Int){
        this.selectedAdhanId = selectedAdhanId
        notifyDataSetChanged()
    }

    inner class AdhanViewHolder(val binding:ItemAdhanBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * executePendingBindings applies the bound model at once, rather than on the next frame,
         * so the row shows current content when it is laid out.
         */
        fun bind(adhanModel: AdhanModel){
            binding.adhanModel = adhanModel
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdhanViewHolder(ItemAdhanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AdhanViewHolder, position: Int) {
        val curItem = myList[position]
        holder.bind(curItem)
        // The listener captures curItem from this bind. Any later data or selection change rebinds
        // every row, which replaces it.
        holder.binding.root.setOnClickListener {
            setSelectedAdhanId(curItem.id)
            onAdhanClicked.invoke(curItem)
        }
        // Set on every bind because holders are recycled, so a reused row must not keep a checked
        // icon from an earlier item.
        holder.binding.imageSelected.setImageResource(
            if (curItem.id == selectedAdhanId)
                R.drawable.ic_radio_button_checked
            else R.drawable.ic_radio_button_unchecked
        )
    }

    override fun getItemCount(): Int = myList.size
}
