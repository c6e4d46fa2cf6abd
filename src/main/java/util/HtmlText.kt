package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Text with simple HTML tags (bold, colour) turned into styled text. */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
