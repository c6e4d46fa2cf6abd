package category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One home tile: the key picks the screen the tile opens, the title and image are resource ids.
 */
data class CategoryModel(
    val key: String,
    @StringRes val titleResId: Int,
    @DrawableRes val imageRes: Int
)
