package app.util

/** Minutes until the next prayer as "HH:mm"; empty when unknown. */
object NotifTextFormatter {

    fun format(minutes: Int?): String {
        if (minutes == null) return ""
        return String.format(HijriDateFormatter.getLocalizedLocale(), "%02d:%02d", minutes / 60, minutes % 60)
    }
}
