/*
 * Describes a translation book identified by its slug alone. Equality and hashing ignore every
 * other field, so two instances with the same slug but different titles count as one in sets and
 * maps.
 */
package app.translation

import java.io.Serializable

class TranslationBookInfo(val slug: String) : Serializable {
    var title: String = ""
    var subtitle: String = ""
    var translatorName: String = ""
    var transcription: String = ""
    var langCode: String = ""
    var lastUpdated: Long = -1

    var notes: String = ""

    /**
     * Always the styled form: for example, a translatorName of "X" gives "— X".
     */
    val dashedName: String
        get() = getDisplayName(false)
    val isUrdu: Boolean
        get() = langCode == "ur"

    // Without the styler disabled, the name is prefixed with an em dash
    fun getDisplayName(disableTextStyler: Boolean): String {
        return if (disableTextStyler) translatorName else "\u2014 $translatorName"
    }

    override fun equals(o: Any?): Boolean {
        if (o !is TranslationBookInfo) return false

        return slug == o.slug
    }

    override fun hashCode(): Int {
        return slug.hashCode()
    }

    override fun toString(): String {
        return "QuranTranslBookInfo(slug='$slug', langCode='$langCode'"
    }

    companion object
}
