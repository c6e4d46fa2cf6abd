package app.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object DimenUtils {

    /** Density-independent pixels to whole pixels of the context's screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
}
