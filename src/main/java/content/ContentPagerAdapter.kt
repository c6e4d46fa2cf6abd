/*
 * Feeds a list of AlifBaModel letters to a pager, one learn_letter_page per letter, showing its
 * Arabic form, reading and transcript. As a ListAdapter it takes new lists through submitList and
 * lets DiffUtil work out the changes with SameLetter. The previous and next buttons on every page
 * report to the shared PracticeCallbacks instead of moving the pager themselves.
 */
package content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.PracticeCallbacks
import com.app.learn_quran.model.AlifBaModel
import uk.co.peldaria.qiblafinder.prayertimes.R

/** One page per letter (Arabic, name, transcription); its arrows go to callbacks. */
class ContentPagerAdapter(private val callbacks: PracticeCallbacks) :
    ListAdapter<AlifBaModel, ContentPagerAdapter.PageViewHolder>(SameLetter) {

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing view fail here, when the holder is made, rather than later when
         * it is bound.
         */
        val arabic: TextView = view.findViewById<TextView>(R.id.textLetterArabic)!!
        val reading: TextView = view.findViewById<TextView>(R.id.textLetterReading)!!
        val transcript: TextView = view.findViewById<TextView>(R.id.textLetterTranscript)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.learn_letter_page, parent, false)
        // Listeners are set once per created view, not on every bind, because they call the same
        // callbacks whichever letter the page shows.
        view.findViewById<View>(R.id.buttonLetterPrevious)!!.setOnClickListener { callbacks.onPreviousClick() }
        view.findViewById<View>(R.id.buttonLetterNext)!!.setOnClickListener { callbacks.onNextClick() }
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val letter = getItem(position)
        holder.arabic.text = letter.arabic
        holder.reading.text = letter.translatedReading
        holder.transcript.text = letter.transcript
    }

    private object SameLetter : DiffUtil.ItemCallback<AlifBaModel>() {
        /**
         * Both checks use the same equality, so a letter whose contents differ is never treated as
         * the same item with new contents; it is replaced instead.
         */
        override fun areItemsTheSame(oldItem: AlifBaModel, newItem: AlifBaModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: AlifBaModel, newItem: AlifBaModel) = oldItem == newItem
    }
}
