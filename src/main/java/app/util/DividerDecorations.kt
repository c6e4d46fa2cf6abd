package app.util

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * This class contains the custom divider decoration for RecyclerView.
 */
object DividerDecorations {

    /**
     * Creates a custom divider decoration for RecyclerView.
     *
     * @param context The context.
     * @return The [DividerItemDecoration] item decoration.
     */
    fun createDividerDecoration(context: Context): DividerItemDecoration {
        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // With a null theme, theme attributes inside R.drawable.divider are not resolved.
        decoration.setDrawable(context.resources.getDrawable(R.drawable.divider, null))
        return decoration
    }
}
