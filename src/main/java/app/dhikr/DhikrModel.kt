/*
 * Holds a dhikr's name and an optional target count, which may be null.
 */
package app.dhikr

data class DhikrModel(val name: String, val target: Int?) {
}
