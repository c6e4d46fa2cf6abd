package app.scripture

/**
 * Click on a row of the ayat/hadith lists; T is the row's model.
 */
interface ItemClickListener<in T> {
    fun onItemClick(model: T)
}
