package app.items

/** A chapter row: the chapter's number, its title and an optional subtitle. */
class ChapterItem(val chapterNumber: Int, val title: String, val subtitle: String?) : ListItem()
