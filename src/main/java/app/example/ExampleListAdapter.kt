/*
 * Shows a list of ExampleModel rows, each with Arabic text, its reading, a preview of the next
 * example's Arabic text, and play, previous and next controls. updateList replaces the whole list
 * and rebinds every row, and each bind reads that shared list to pick the preview and to enable or
 * disable the arrows. Previous and next clicks only report to the PracticeCallbacks listener and
 * reset the play icon; the adapter itself does not scroll. Audio goes through MediaPlayerHelper,
 * whose start and finish callbacks swap the play and pause icons and lock the play button while
 * audio plays.
 */
package app.example

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExampleBinding
import app.ui.MediaPlayerHelper
import app.ui.PracticeCallbacks
import com.app.learn_quran.model.ExampleModel
import com.app.learn_quran.utils.setEnabledWithAlpha

class ExampleListAdapter(val listener: PracticeCallbacks) :
    RecyclerView.Adapter<ExampleListAdapter.ExampleViewHolder>() {

    /**
     * This list is empty until updateList is called, and getItemCount follows its size, so bind
     * only runs while it holds at least one item and its first(), last() and [0] calls always have
     * an element.
     */
    private var exampleList: List<ExampleModel> = emptyList()

    inner class ExampleViewHolder(val binding: ItemExampleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(exampleModel: ExampleModel) {
            binding.textArabic.text = exampleModel.textArabic
            binding.textReading.text = exampleModel.textReading
            // A recycled holder may still show pause from an earlier row, so the play icon is
            // reset on every bind.
            showPlayIcon(binding)
            binding.layoutPlay.setOnClickListener { v ->
                playExampleAudio(
                    this,
                    exampleModel,
                    binding,
                    v
                )
            }


            Log.d("TAG3", "bind: exampleModel:" + exampleModel.exampleId)
            Log.d(
                "TAG1",
                "bind: myList.size:" + exampleList.size + "  exampleModel.exampleId:" + exampleModel.exampleId
            )
            // Text of the following example; after the last one it wraps to the first
            binding.textNext.text = if (exampleModel.exampleId == exampleList.size) {
                Log.d("TAG1", "bind: 111 exampleModel.exampleId:" + exampleModel.exampleId)
                exampleList[0].textArabic
            } else {

                // exampleId is compared with the list size, not with the row position: with three
                // items, id 3 wraps to index 0, id 1 shows index 1, and id 2 fails 3 > 3 and falls
                // through to last().
                if (exampleList.size > exampleModel.exampleId + 1) {
                    Log.d("TAG1", "bind: 222 exampleModel.exampleId:" + exampleModel.exampleId)
                    exampleList[exampleModel.exampleId].textArabic
                } else {
                    Log.d("TAG1", "bind: 333")
                    exampleList.last().textArabic
                }
            }
            // The arrows are enabled by comparing with equals against the first and last elements,
            // so the first row dims previous and the last row dims next.
            binding.imagePrevious.setEnabledWithAlpha(exampleList.first() != exampleModel)
            binding.imageNext.setEnabledWithAlpha(exampleList.last() != exampleModel)


            binding.imageNext.setOnClickListener { v ->
                onNextClicked(
                    this,
                    binding,
                    v
                )
            }
            binding.imagePrevious.setOnClickListener { v -> onPreviousClicked(this, v) }
        }

    }

    private fun showPlayIcon(binding: ItemExampleBinding) {
        binding.imagePause.visibility = View.INVISIBLE
        binding.imagePlay.visibility = View.VISIBLE
    }

    private fun showPauseIcon(binding: ItemExampleBinding) {
        binding.imagePause.visibility = View.VISIBLE
        binding.imagePlay.visibility = View.INVISIBLE
    }


    override fun getItemCount(): Int {
        return exampleList.size
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.bind(exampleList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val binding =
            ItemExampleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ExampleViewHolder(binding)
    }

    fun updateList(list: List<ExampleModel>) {
        exampleList = list
        notifyDataSetChanged()
    }

    private fun onNextClicked(holder: ExampleViewHolder, binding: ItemExampleBinding, v: View) {
        listener.onNextClick()
        showPlayIcon(holder.binding)
        // This enables play again, which onStart disables while audio plays.
        binding.layoutPlay.isEnabled = true
    }

    private fun onPreviousClicked(holder: ExampleViewHolder, v: View) {
        listener.onPreviousClick()
        showPlayIcon(holder.binding)
    }

    private fun playExampleAudio(
        holder: ExampleViewHolder,
        model: ExampleModel,
        binding: ItemExampleBinding,
        v: View
    ) {
        // Both callbacks act on the binding passed in: layoutPlay stays disabled and shows the
        // pause icon from onStart until onPlaybackFinished, so it cannot be tapped again mid-play.
        MediaPlayerHelper
            .play(
                holder.binding.root.context,
                model.audioFile,
                object : MediaPlayerHelper.PlaybackListener {

                    override fun onStart() {
                        binding.layoutPlay.isEnabled = false
                        showPauseIcon(holder.binding)
                    }

                    override fun onPlaybackFinished() {
                        showPlayIcon(holder.binding)
                        binding.layoutPlay.isEnabled = true
                    }
                })
    }

}
