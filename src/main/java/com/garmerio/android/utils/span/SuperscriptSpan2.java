/*
 * Superscript span that lifts text by a third of the font ascent. Because ascent() is negative,
 * adding it to baselineShift moves the glyphs up, and it does so the same way when text is drawn
 * and when it is measured.
 */
package com.garmerio.android.utils.span;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class SuperscriptSpan2 extends SuperscriptSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() / 3.0f);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() / 3.0f);
    }
}
