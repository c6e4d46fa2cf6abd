/*
 * Static helpers that put prayer-time data onto views: two set an image resource exactly as given,
 * and two turn a PrayerTimesDbModel row's date into text. If the model or its date is null, the
 * view is left as it was.
 */
package bindingadapter

import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.TextView
import app.util.HijriDateFormatter
import java.text.SimpleDateFormat
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel

object PrayerBindingAdapters {
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    fun setActivePassiveIcon(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    /** The row's day as "dd MMM, EEE" in the app's language. */
    @JvmStatic
    fun setGregorianDate(textView: TextView, model: PrayerTimesDbModel?) {
        val date = model?.curDate ?: return
        textView.text = SimpleDateFormat("dd MMM, EEE", HijriDateFormatter.getLocalizedLocale()).format(date)
    }

    /** Days from today to the row's day ("Today", "In 3 days", ...). */
    @JvmStatic
    fun setRemainingTime(textView: TextView, model: PrayerTimesDbModel?) {
        val date = model?.curDate ?: return
        // DAY_IN_MILLIS as the minimum resolution makes the span count whole days, not hours or
        // minutes, measured against the device clock at bind time.
        textView.text = DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS
        )
    }
}
