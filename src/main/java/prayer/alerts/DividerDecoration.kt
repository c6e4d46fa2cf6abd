/*
 * Draws a solid bar of fixed height and colour under each RecyclerView item. getItemOffsets
 * reserves spacing pixels below every item, and onDraw fills that gap across the list's width
 * inside its left and right padding.
 */
package prayer.alerts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val spacing:Int, private val color:Int) : RecyclerView.ItemDecoration(){
    private val paint : Paint = Paint()

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        outRect.bottom = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // The loop covers every visible child, so a bar is drawn under each one. With no
        // children nothing is drawn.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starting below the bottom margin places the bar inside the gap getItemOffsets
            // reserved rather than over the item.
            val top = child.bottom + params.bottomMargin
            val bottom = top + spacing
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
