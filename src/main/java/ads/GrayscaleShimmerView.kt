/*
 * Shimmer layout that shows its content as a faded gray skeleton. addView empties text and grays
 * the leaf views before attaching them, and each draw pass goes through an offscreen layer
 * filtered to grayscale. Only the one-argument addView does this preparation.
 */
package ads

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class GrayscaleShimmerView(context: Context) : com.facebook.shimmer.ShimmerFrameLayout(context) {

    private val grayscalePaint = Paint()

    init {
        // Each output channel is the average of R, G and B; alpha is kept.
        val cm = ColorMatrix().apply {
            set(floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, 0f, // color => gray
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
            ))
        }
        grayscalePaint.colorFilter = ColorMatrixColorFilter(cm)

        alpha = .7f // semi-transparent
    }

    override fun addView(child: View?) {
        child?.flattenViews()?.forEach { view ->
            when {
                // Both branches clear the text. Empty text or text longer than 3 characters gets a
                // 250 px minimum width so the gray bar stays visible: "Install" does, "Ad" does
                // not.
                view is TextView -> {
                    // 设置灰色背景
                    view.setBackgroundColor(Color.LTGRAY)

                    // 空文本或长文本保留最小宽度
                    if (view.text.isEmpty() || view.text.length > 3) {
                        view.minWidth = 250
                        view.text = ""
                    } else {
                        view.text = ""
                    }
                }
                view is ImageView || view::class.java.simpleName.contains("MediaView") -> {
                    view.setBackgroundColor(Color.LTGRAY)
                    // Stacked with this view's 0.7 alpha, images show at about 0.35.
                    view.alpha = .5f
                }
            }
        }

        super.addView(child)
    }

    fun View.flattenViews(): List<View> {
        val list = ArrayList<View>()

        // Recurses down to leaves. A group whose class name contains nativead.MediaView is kept
        // whole, and an empty group adds nothing.
        if (this !is ViewGroup || this::class.java.name.contains("nativead.MediaView")) {
            list.add(this)
        } else {
            for (i in 0 until this.childCount) {
                list.addAll(this.getChildAt(i).flattenViews())
            }
        }

        return list
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Content drawn after saveLayer is composited through grayscalePaint on restore, so the
        // shimmer highlight is grayed too.
        canvas.saveLayer(null, grayscalePaint)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        canvas.saveLayer(null, grayscalePaint)
        super.draw(canvas)
        canvas.restore()
    }
}
