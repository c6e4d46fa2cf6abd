/*
 * Base holder for list rows: bind does nothing until a subclass overrides it, and applyItemMargins
 * gives a row a full-width, wrap-content layout with the shared item background and, optionally,
 * side and bottom margins.
 */
package app.chapter

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import app.items.ListItem
import app.resources.ids.DrawableRes
import app.util.DimenUtils

open class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(model: ListItem, position: Int) {}

    /**
     * This always builds new MarginLayoutParams, so any params already on the view are replaced,
     * and with withMargins false every margin stays zero.
     */
    protected fun applyItemMargins(view: View, withMargins: Boolean) {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (withMargins) {
            // 10dp is converted to pixels for the start, end and bottom margins.
            val margin = DimenUtils.dpToPx(view.context, 10f)
            params.marginStart = margin
            params.marginEnd = margin
            params.bottomMargin = margin
        }
        view.layoutParams = params
        view.setBackgroundResource(DrawableRes.itemBackground)
    }
}
