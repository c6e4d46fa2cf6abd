/*
 * Static helpers, callable from data-binding layouts, that hand a list to the adapter already
 * attached to the RecyclerView.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import category.CategoryModel
import daily.DailyModel

object HomeBindings {
    @JvmStatic
    fun setCategories(recyclerView: RecyclerView ,list: List<CategoryModel>?) {
        // A null list is ignored and leaves the adapter's current rows in place.
        list?.let {
            (recyclerView.adapter as CategoryAdapter).submitList(list)
        }
    }
    @JvmStatic
    fun setDetails(recyclerView: RecyclerView ,list: List<DailyModel>?) {
        list?.let {
            (recyclerView.adapter as DetailAdapter).submitList(list)
        }
    }
}
