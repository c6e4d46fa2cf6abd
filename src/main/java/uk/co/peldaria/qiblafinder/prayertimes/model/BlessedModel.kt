/*
 * Wraps a named dd.MM.yyyy date and its per-language names, and describes that date relative to
 * the current moment as a DateTimeEnum or as text. getDateTimeEnum and getRestDays each parse the
 * date afresh and share isSameDay, which compares only calendar fields, so their results change as
 * the clock moves. getRestDays passes future dates to getFormattedDateDifference, which builds a
 * Period-based countdown. No mutable state is kept between calls.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import app.util.HijriDateFormatter

import java.time.LocalDate
import java.time.Period

import java.time.format.DateTimeFormatter

import androidx.annotation.Keep

import enums.DateTimeEnum

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Keep
data class BlessedModel(
    val name: String,
    val date: String,
    val name_map: Map<String, String>
) {

    private fun getFormattedDateDifference(targetDateString: String): String {
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())
        val currentDate = LocalDate.now()
        val targetDate = LocalDate.parse(targetDateString, dateFormatter)

        // Period.between splits the gap into years, months and days. A gap of 1 year, 0 months and
        // 3 days prints "1 year 3 days left", because zero parts are skipped.
        val period = getPeriod(currentDate, targetDate)

        val years = period.years
        val months = period.months
        val days = period.days

        // Build the result string dynamically
        val result = StringBuilder()
        if (years > 0) {
            result.append("$years ${pluralize("year", years)} ")
        }
        if (months > 0) {
            result.append("$months ${pluralize("month", months)} ")
        }
        if (days > 0) {
            result.append("$days ${pluralize("day", days)} ")
        }
        result.append("left")

        return result.toString()
    }

    private fun getPeriod(currentDate: LocalDate, targetDate: LocalDate): Period {
        return Period.between(currentDate, targetDate)
    }


    /**
     * Compares year, month and day in the default time zone and ignores the time of day.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val localCalendar1 = Calendar.getInstance()
        localCalendar1.time = date1

        val localCalendar2 = Calendar.getInstance()
        localCalendar2.time = date2

        return (
                localCalendar1[Calendar.YEAR] == localCalendar2[Calendar.YEAR] && localCalendar1[Calendar.MONTH] == localCalendar2[Calendar.MONTH] && localCalendar1[Calendar.DAY_OF_MONTH] == localCalendar2[Calendar.DAY_OF_MONTH])
    }

    fun getDateTimeEnum(): DateTimeEnum {
        val awqatDateFormat = SimpleDateFormat("dd.MM.yyyy", HijriDateFormatter.getLocalizedLocale())
        val currentTime = Calendar.getInstance().time
        // A malformed date string makes parse throw ParseException out of this method.
        val awqatTime = awqatDateFormat.parse(date) ?: Date()
        return when {
            // The parsed date sits at midnight, which is already before now on the same day, so
            // the same-day check must come first to yield NOW instead of BEFORE.
            isSameDay(currentTime, awqatTime) -> DateTimeEnum.NOW
            awqatTime.after(currentTime) -> DateTimeEnum.AFTER
            else -> DateTimeEnum.BEFORE
        }
    }

    private fun pluralize(word: String, count: Int): String {
        // Only counts above one get the plural "s"; the callers pass only positive counts.
        return if (count > 1) "${word}s" else word
    }


    fun getRestDays(): String {
        val awqatDateFormat = SimpleDateFormat("dd.MM.yyyy", HijriDateFormatter.getLocalizedLocale())
        val currentTime = Calendar.getInstance().time
        val awqatTime = awqatDateFormat.parse(date) ?: Date()
        return when {
            isSameDay(currentTime, awqatTime) -> "Today"
            awqatTime.after(currentTime) -> getFormattedDateDifference(date)
            // Past dates yield an empty string.
            awqatTime.before(currentTime) -> ""
            else -> ""
        }
    }

    fun getTranslatedName(): String {
        val currentLanguage = Locale.getDefault().language
        // Keys are language codes taken from the default locale; a missing key falls back to name.
        return name_map[currentLanguage] ?: name
    }

    fun getWrittenFormat(): String {
        val inputDateFormat = SimpleDateFormat("dd.MM.yyyy", HijriDateFormatter.getLocalizedLocale())
        val outputDateFormat = SimpleDateFormat("MMMM dd, EEEE", HijriDateFormatter.getLocalizedLocale())
        return try {
            val date = inputDateFormat.parse(this.date)
            date?.let { outputDateFormat.format(it) } ?: this.date
        } catch (e: ParseException) {
            e.printStackTrace()
            // On a parse failure the raw stored string is returned; here date means the property
            // again, because the local shadow ends with the try block.
            date
        }
    }
}
