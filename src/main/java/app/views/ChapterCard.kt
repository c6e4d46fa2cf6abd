package app.views

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util.DimenUtils

/** A chapter row of the reader: the chapter's number beside its title and subtitle. */
class ChapterCard(context: Context) : LinearLayout(context) {
    private val numberView = AppCompatTextView(context)
    private val titleView = AppCompatTextView(context)

    var mChapterNumber = 0
        set(value) {
            field = value
            numberView.text = value.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = DimenUtils.dpToPx(context, 12f)
        setPadding(padding, padding, padding, padding)
        numberView.setPadding(0, 0, padding, 0)
        numberView.setTypeface(numberView.typeface, Typeface.BOLD)
        addView(numberView)
        addView(titleView)
    }

    /** The subtitle goes on a second line; a null or empty one leaves the title alone. */
    fun setTitles(title: String, subtitle: String?) {
        titleView.text = if (subtitle.isNullOrEmpty()) title else "$title\n$subtitle"
    }
}
