/*
 * Data-binding adapters that set views from layout attributes: a prayer row's Gregorian and Hijri
 * dates as text, a drawable resource on an image, and a dhikr list on a RecyclerView. Each is
 * @JvmStatic so generated binding code can call it as a static method.
 */
package prayer.alerts

import android.annotation.SuppressLint
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dhikr.DhikrModel
import app.util.HijriDateFormatter
import java.text.SimpleDateFormat
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.SavedDhikrAdapter

@SuppressLint("SimpleDateFormat")
object ViewBindings {




    @BindingAdapter("app:setDate")
    @JvmStatic
    fun setDateText(textView: TextView, model: PrayerTimesDbModel) {
            val date = model.date
            // Both formats use the localized locale. The text before any 'T' is parsed as
            // yyyy-MM-dd and shown as day, short month and short weekday.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", HijriDateFormatter.getLocalizedLocale())
            val formatter = SimpleDateFormat("dd MMM, EEE", HijriDateFormatter.getLocalizedLocale())
            val parsedDate = dateFormat.parse(date.substringBefore("T"))
            parsedDate?.let {
                val formattedDate = formatter.format(parsedDate)
                textView.text = formattedDate
            }


    }


    @BindingAdapter("app:setIslamicDate")
    @JvmStatic
    fun setHijriDate(textView: TextView, model: PrayerTimesDbModel) {
        // A null curDate leaves the text as it was.
        val dateString = model.curDate ?: return
        val hDate = HijriDateFormatter.formatHijriDate(dateString)
        Log.d("TAG", "convertGregorianToHijri: c:" + hDate)
        textView.text = hDate
    }




    @JvmStatic
    @BindingAdapter("app:setImageResId")
    fun setImageResId(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }


    @BindingAdapter("app:dhkarList")
    @JvmStatic
    fun setDhikrList(recyclerView: RecyclerView, items: List<DhikrModel>?) {
        // The RecyclerView's adapter must already be a SavedDhikrAdapter; a null list leaves its
        // current list in place.
        if (items != null) {
            (recyclerView.adapter as SavedDhikrAdapter).submitList(items)
        }
    }




}
