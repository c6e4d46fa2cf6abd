/*
 * Three-valued marker for a time relative to now: now, after or before.
 */
package enums

enum class DateTimeEnum {
    NOW, AFTER, BEFORE
}
