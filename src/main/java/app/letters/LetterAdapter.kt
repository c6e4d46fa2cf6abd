/*
 * Shows a list of letter models in a RecyclerView, fills each row's Arabic, reading and transcript
 * views, and reports taps through onClicked. The list starts empty, and setLetters replaces it
 * whole and redraws every row.
 */
package app.letters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.learn_quran.model.AlifBaModel

import databinding.AlifBaItemBinding

class LetterAdapter(val onClicked: (AlifBaModel) -> Unit) : RecyclerView.Adapter<LetterAdapter.LetterViewHolder>(){
    private var letters: List<AlifBaModel> = emptyList()

    inner class LetterViewHolder(private val binding: AlifBaItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(letter: AlifBaModel) {
            with(binding){
                arabicView.text = letter.arabic
                readingView.text = letter.translatedReading
                transcriptView.text = letter.transcript
                // Each bind sets a new listener, so a recycled row reports the letter it shows
                // now.
                root.setOnClickListener { onClicked(letter) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LetterViewHolder(
            AlifBaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return letters.size
    }

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
        holder.bind(letters[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLetters(letterList: List<AlifBaModel>) {
        this.letters = letterList
        // Every row is redrawn because no per-item difference is worked out.
        notifyDataSetChanged()
    }
}
