/*
 * Holds one verse's text and chapter:verse reference together with a map of further verses keyed
 * by integer.
 */
package app.translation

import java.io.Serializable

class Translation : Serializable {
    var verses: HashMap<Int, TranslationVerse> = HashMap()
    var chapter = 0
    var verse = 0
    var text: String = ""
    var isFootnoted: Boolean = false
    var translator: String = ""

    fun getVerseCount(): Int {
        return verses.size
    }

    fun getVerseAt(position: Int): TranslationVerse? {
        // Position is a map key, so a missing key gives null rather than an index error.
        return verses[position]
    }

    override fun toString(): String {
        return "Translation{" +
                "verse=" + chapter + ":" + verse +
                ", text='" + text + '\'' +
                '}'
    }
}
