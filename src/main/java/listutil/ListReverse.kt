/*
 * Reverses the receiver list in place with Collections.reverse and returns nothing.
 */
package listutil

import java.util.Collections

fun List<*>.reverse() {
    Collections.reverse(this)
}
