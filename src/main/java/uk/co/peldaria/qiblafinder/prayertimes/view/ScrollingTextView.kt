/*
 * A single-line text view that scrolls its text as an endlessly repeating marquee.
 */
package uk.co.peldaria.qiblafinder.prayertimes.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // Selection is set at construction because the marquee animates only while the view is
        // selected or focused.
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        // A limit of -1 makes the marquee repeat indefinitely.
        marqueeRepeatLimit = -1
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
    }
}
