/*
 * Fills a ChapterCard from a ChapterItem by copying its number and titles, and on click passes
 * that chapter number with the card's context to ReaderIntents.showChapter.
 */
package app.chapter

import android.view.View
import app.items.ChapterItem
import app.items.ListItem
import app.navigation.ReaderIntents
import app.views.ChapterCard

class ChapterViewHolder(
    private val chapterCard: ChapterCard,
    withMargins: Boolean
) : BaseItemViewHolder(chapterCard) {
    init {
        applyItemMargins(chapterCard, withMargins)
    }

    override fun bind(model: ListItem, position: Int) {

        // Models of any other type are skipped, so the card keeps whatever the previous bind set.
        if (model is ChapterItem) {
            chapterCard.apply {
                mChapterNumber = model.chapterNumber
                setTitles(model.title, model.subtitle)
                setOnClickListener { view -> openChapter(model, view) }
            }
        }


    }

    companion object {
        /**
         * This cast cannot fail, because the listener is only set after the ChapterItem check in
         * bind.
         */
        private fun openChapter(model: ListItem, view: View) {
            val context = view.context
            ReaderIntents.showChapter(
                context,
                (model as ChapterItem).chapterNumber
            )
        }
    }
}
