/*
 * Returns the JVM's default locale, read again on every call.
 */
package util

import java.util.Locale

object LocaleHelper {
    fun appLocale(): Locale = Locale.getDefault()
}
