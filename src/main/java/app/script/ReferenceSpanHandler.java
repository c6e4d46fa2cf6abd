/*
 * Turns reference and fn tags met while parsing markup into spans on the Editable being built. An
 * opening tag records the current length as its start and reads its attributes into fields. The
 * closing tag then applies spans from that start to the current length, so each close pairs with
 * the latest open of its kind. References become gradient-colored, medium-weight links that report
 * chapter and verses; footnotes become small colored superscript links that report their index.
 */
package app.script;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.garmerio.android.utils.span.SuperscriptSpan2;

import app.span.GradientSpan;

import java.util.Set;

import app.html.XmlTagUtils;

import org.xml.sax.Attributes;

public class ReferenceSpanHandler implements XmlTagUtils.SpanTagHandler {
    private final Set<Integer> selectedIds;
    private final int color;
    private final int gradientStart;
    private final int gradientEnd;
    /**
     * These stay "-1" until the first opening tag of their kind sets them.
     */
    private String chapter = "-1";
    private String verses = "-1";
    private String footnoteIndex = "-1";
    private int referenceStart;
    private int footnoteStart;
    private final ReferenceClickListener referenceListener;
    private final VerseClickListener verseListener;

    /**
     * Leaves the verse listener null, so taps on footnotes are ignored.
     */
    public ReferenceSpanHandler(Set<Integer> selectedIds, int color, int gradientStart, int gradientEnd, ReferenceClickListener referenceListener) {
        this(selectedIds, color, gradientStart, gradientEnd, referenceListener, null);
    }

    public ReferenceSpanHandler(Set<Integer> selectedIds, int color, int gradientStart, int gradientEnd, ReferenceClickListener referenceListener, VerseClickListener verseListener) {
        this.selectedIds = selectedIds;
        this.color = color;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.referenceListener = referenceListener;
        this.verseListener = verseListener;
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        if ("reference".equals(tag)) {
            if (opening) {
                referenceStart = output.length();

                chapter = XmlTagUtils.getAttribute(attributes, "chapter");
                verses = XmlTagUtils.getAttribute(attributes, "verses");
            } else {
                int end = output.length();
                // A chapter attribute that is not a number throws NumberFormatException out of
                // here, unlike a bad footnote index, which is caught below.
                addReferenceSpan(output, referenceStart, end, Integer.parseInt(chapter), verses);
            }
        } else if ("fn".equals(tag)) {
            if (opening) {
                footnoteStart = output.length();

                footnoteIndex = XmlTagUtils.getAttribute(attributes, "index");
            } else {
                int end = output.length();

                addFootnoteSpan(output, footnoteStart, end, footnoteIndex);
            }
        }

        return true;
    }

    /**
     * Parses the index first, so a non-numeric index logs a stack trace and adds no spans.
     * Otherwise four spans cover the range: a tap target that passes the parsed number to the
     * verse listener without an underline, a superscript, a size of 0.8 times, and the handler's
     * color.
     */
    private void addFootnoteSpan(Editable output, int start, int end, String index) {
        try {
            int verseIndex = Integer.parseInt(index);
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (verseListener != null) {
                        verseListener.onVerseClick(verseIndex);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.setSpan(new SuperscriptSpan2(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The click lambda captures the chapter and verses parameters rather than the fields, so each
     * span keeps its own values after later tags overwrite them. selectedIds is passed through as
     * given. The underline is turned off, so the gradient and the font_medium typeface mark the
     * link instead.
     */
    private void addReferenceSpan(Editable output, int start, int end, int chapter, String verses) {
        int[] gradientColors = {gradientStart, gradientEnd};
        output.setSpan(
                new GradientSpan(gradientColors, color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        output.setSpan(
                new TypefaceSpan("font_medium"),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        output.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (referenceListener != null) {
                    referenceListener.onReferenceClick(selectedIds, chapter, verses);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface ReferenceClickListener {
        void onReferenceClick(Set<Integer> selectedIds, int chapNo, String verses);
    }

    public interface VerseClickListener {
        void onVerseClick(int verseNumber);
    }
}
