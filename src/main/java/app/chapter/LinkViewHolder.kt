/*
 * Shows a LinkItem's title in one text view, and a click on the row opens its url through
 * ReaderIntents.showLink.
 */
package app.chapter

import android.view.View
import app.binding.TextViewBinding
import app.items.LinkItem
import app.items.ListItem
import app.navigation.ReaderIntents

class LinkViewHolder(
    private val mBinding: TextViewBinding,
    withMargins: Boolean
) : BaseItemViewHolder(mBinding.root) {
    init {
        applyItemMargins(mBinding.root, withMargins)
    }

    override fun bind(model: ListItem, position: Int) {
        // A model that is not a LinkItem throws ClassCastException here.
        val link = model as LinkItem

        mBinding.apply {
            textView.text = link.title
            root.setOnClickListener { view -> openLink(model, view) }
        }

    }

    companion object {
        private fun openLink(model: ListItem, view: View) {
            val context = view.context
            ReaderIntents.showLink(
                context, (model as LinkItem).url
            )
        }
    }
}
