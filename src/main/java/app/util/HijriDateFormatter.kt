package app.util

import android.icu.util.IslamicCalendar
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object HijriDateFormatter {

    // Helper: Get Hijri month name
    private fun getHijriMonthName(month: Int): String {
        // Expects a 1-based month, and any value outside 1 to 12 gives an empty string.
        return when (month) {
            1 -> "Muharram"
            2 -> "Safar"
            3 -> "Rabi al-Awwal"
            4 -> "Rabi al-Thani"
            5 -> "Jumada al-Awwal"
            6 -> "Jumada al-Thani"
            7 -> "Rajab"
            8 -> "Shaban"
            9 -> "Ramadan"
            10 -> "Shawwal"
            11 -> "Dhu al-Qadah"
            12 -> "Dhu al-Hijjah"
            else -> ""
        }
    }

    // Helper: Convert Gregorian to Hijri
    fun toHijriCalendar(date: Date): IslamicCalendar {
        val gregorianCal = Calendar.getInstance().apply {
            time = date
        }

        // Only year, month and day are copied over, so the time of day is dropped.
        val gregorianDate = GregorianCalendar(
            gregorianCal.get(Calendar.YEAR),
            gregorianCal.get(Calendar.MONTH),
            gregorianCal.get(Calendar.DAY_OF_MONTH)
        )

        return IslamicCalendar().apply {
            time = gregorianDate.time
        }
    }

    // Get formatted Hijri date: "1 Ramadan"
    fun formatHijriDate(date: Date): String {
        val hijri = toHijriCalendar(date)
        val day = toLocalizedDigits(hijri.get(Calendar.DATE))
        val monthName = getHijriMonthName(hijri.get(Calendar.MONTH) + 1)
        return "$day $monthName"
    }

    // Util: Get locale based on device language
    fun getLocalizedLocale(): Locale {
        // The listed languages are rebuilt as language-only locales, which drops the region, so
        // "ar_EG" becomes "ar". Other languages keep the full default locale.
        return when (Locale.getDefault().language) {
            "ar" -> Locale("ar")
            "fa" -> Locale("fa")
            "ur" -> Locale("ur")
            "hi" -> Locale("hi")
            "zh" -> Locale("zh")
            "ja" -> Locale("ja")
            "ko" -> Locale("ko")
            "ru" -> Locale("ru")
            "th" -> Locale("th")
            "iw" -> Locale("iw")
            "el" -> Locale("el")
            "bn" -> Locale("bn")
            "pa" -> Locale("pa")
            else -> Locale.getDefault() // Fallback to system default
        }
    }

    // Format today's date as "EEE, dd MMM yyyy"
    fun formatTodayDate(): String {
        val today = Date()
        // Day and month names follow getLocalizedLocale, not the raw default locale.
        val formatter = SimpleDateFormat("EEE, dd MMM yyyy", getLocalizedLocale())
        return formatter.format(today)
    }

    // Get today's Hijri date as "day month year"
    fun getTodayHijriDate(): String {
        val hijri = IslamicCalendar()
        val day = toLocalizedDigits(hijri.get(Calendar.DATE))
        val monthName = getHijriMonthName(hijri.get(Calendar.MONTH) + 1)
        val year = toLocalizedDigits(hijri.get(Calendar.YEAR))
        return "$day $monthName $year"
    }

    /**
     * Uses the default locale's digits (native ones where the locale defines them), without
     * grouping, so the year 1447 stays "1447".
     */
    fun toLocalizedDigits(number: Int): String {
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.isGroupingUsed = false
        return format.format(number)
    }
}
