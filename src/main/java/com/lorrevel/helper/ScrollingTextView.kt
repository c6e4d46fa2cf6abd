/*
 * Sets up a text view at construction so it shows one line that scrolls sideways endlessly as a
 * marquee, instead of wrapping.
 */
package com.lorrevel.helper

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ScrollingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // A marquee animates only while the view is selected or focused, so selecting it here
        // starts the scroll at once.
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        marqueeRepeatLimit = -1 // Infinite scroll
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
    }
}
