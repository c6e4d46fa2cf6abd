/*
 * Lists RadioModel stations and marks the one that is playing. The row at curPosition gets orange
 * text and a pause icon only while isRadioPlaying is true; every other row shows grey text and a
 * play icon. The list, the position and the playing flag are each set from outside, and each
 * setter calls notifyDataSetChanged, which rebinds all rows. A tap passes the row position to
 * onPlayStopClicked, and the caller reports the result back through setCurPosition and
 * isRadioPlaying.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemRadioBinding

class RadioAdapter(val onPlayStopClicked: (id: Int) -> (Unit)) :
    RecyclerView.Adapter<RadioAdapter.MyViewHolder>() {

    private var radioList: List<RadioModel> = emptyList()
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private var curPosition = -1
    private var isRadioPlaying = false

    fun isRadioPlaying(isPlaying: Boolean) {
        isRadioPlaying = isPlaying
        notifyDataSetChanged()
    }

    fun setCurPosition(position: Int) {
        curPosition = position
        notifyDataSetChanged()
    }

    fun setData(newList: List<RadioModel>) {
        radioList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(radioList[position])
        holder.binding.apply {
            // Both this colour and the icon below need a position match and the playing flag; a
            // selected station that is paused looks the same as every other row.
            textRadio.setTextColor(
                (if (curPosition == holder.absoluteAdapterPosition && isRadioPlaying) Color.parseColor(
                    "#F9A75C"
                )
                else
                    Color.parseColor("#5A5A5A"))
            )
            imgPlayStop.setImageResource(
                if (curPosition == holder.absoluteAdapterPosition && isRadioPlaying) R.drawable.ic_circle_pause
                else R.drawable.ic_circle_play
            )
            // The position is captured at bind time, and a full rebind after each data change
            // keeps it matched to the current list.
            root.setOnClickListener { onPlayStopClicked(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = radioList.size

    inner class MyViewHolder(val binding: ItemRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(radioModel: RadioModel) {
            binding.radioModel = radioModel
            binding.executePendingBindings()
        }
    }
}
