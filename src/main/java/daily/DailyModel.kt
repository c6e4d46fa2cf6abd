package daily

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One prayer period of a day, from its own time to the next prayer's; isActive marks the current one.
 */
data class DailyModel(
    @StringRes val prayerTimesRes: Int,
    @DrawableRes val activeIconRes: Int,
    @DrawableRes val passiveIconRes: Int,
    @DrawableRes val bgRes: Int,
    @DrawableRes val bgDayRes: Int,
    val startTime: String,
    val endTime: String,
    val isActive: Boolean
) {
    /** The prayer name identifies the row within a day. */
    val id: Int
        get() = prayerTimesRes
}
