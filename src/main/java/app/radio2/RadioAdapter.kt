/*
 * Shows radio stations in a RecyclerView, binding each RadioModel to its row through data binding
 * and colouring the label and icon to mark the active station. The owner supplies the list, the
 * selected index and the playing flag through the three setters, and each setter rebinds every
 * row. A row is marked active only when its position equals selectedPosition and playing is true.
 * Taps do not change selection here; they only report the tapped position through
 * onPlayStopClicked, so the owner must call back into the setters to update the look.
 */
package app.radio2

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.ui.databinding.RadioItemBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel

class RadioAdapter(
    private val onPlayStopClicked: (pos: Int) -> Unit
) : RecyclerView.Adapter<RadioAdapter.RadioViewHolder>() {

    private var items: List<RadioModel> = emptyList()
    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    private var selectedPosition: Int = -1
    private var playing: Boolean = false
    /**
     * Only the position is forwarded; the view argument is not used.
     */
    private fun onItemClick(position: Int, view: View) {
        onPlayStopClicked(position)
    }

    inner class RadioViewHolder(val binding: RadioItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(radioModel: RadioModel) {
            binding.radioModel = radioModel
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val binding =
            RadioItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RadioViewHolder(binding)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: List<RadioModel>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * A full rebind is needed because the old row must revert as well, e.g. moving from 2 to 5
     * changes both rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlaying(playing: Boolean) {
        this.playing = playing
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val radioModel = items[position]
        holder.bind(radioModel)
        with(holder.binding) {
            // Example: selectedPosition 3 with playing true gives row 3 orange text and the
            // playing icon; with playing false every row is grey with the stopped icon.
            label.setTextColor(
                if (selectedPosition == holder.absoluteAdapterPosition && playing) Color.parseColor(
                    "#F9A75C"
                ) else Color.parseColor("#5A5A5A")
            )

            icon.setImageResource(
                if (selectedPosition == holder.absoluteAdapterPosition && playing) DrawableIds.playingIcon
                else DrawableIds.stoppedIcon
            )


            // The captured position stays correct because every change to items goes through
            // setItems, which rebinds all rows.
            root.setOnClickListener { onItemClick(position, it) }
        }
    }
}
