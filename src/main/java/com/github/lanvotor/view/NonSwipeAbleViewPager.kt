/*
 * A ViewPager whose user swiping can be turned off through swipeEnabled. When it is false, touches
 * are neither intercepted nor handled, so pages change only from code.
 */
package com.github.lanvotor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipeAbleViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewPager(context, attributeSet) {
    var swipeEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here still lets child views receive their own touches.
        return if (swipeEnabled) super.onInterceptTouchEvent(event) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) =
        if (swipeEnabled) super.onTouchEvent(event) else false
}
