package blessed

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import enums.DateTimeEnum
import res.DrawableIds
import uk.co.peldaria.qiblafinder.prayertimes.model.BlessedModel

object BlessedBindings {

    // Hands the list to the BlessedDaysAdapter of this RecyclerView
    @JvmStatic
    fun RecyclerView.bindDays(list: List<BlessedModel>?) {
        // A null list leaves the current rows in place. The adapter must already be a
        // BlessedDaysAdapter, otherwise this cast throws.
        if (list == null) return
        (adapter as BlessedDaysAdapter).setDays(list)
    }

    // Text color by state: NOW, AFTER or any other
    @JvmStatic
    fun TextView.tintByDateTime(dateTimeEnum: DateTimeEnum) {
        // Matches on the constant's name, so renaming NOW or AFTER in DateTimeEnum silently falls
        // back to gray.
        setTextColor(
            Color.parseColor(
                when (dateTimeEnum.name) {
                    "NOW"   -> "#F9A75C"
                    "AFTER" -> "#20A5A8"
                    else    -> "#5A5A5A"
                }
            )
        )
    }

    // Icon by whether the state is NOW
    @JvmStatic
    fun ImageView.setImageByDateTime(dateTimeEnum: DateTimeEnum) {
        setImageResource(
            when (dateTimeEnum.name) {
                "NOW" -> DrawableIds.nowIcon
                else -> DrawableIds.defaultIcon
            }
        )
    }

    // Text color: highlighted for NOW, gray otherwise
    @JvmStatic
    fun TextView.tintByNowState(dateTimeEnum: DateTimeEnum) {
        // Unlike tintByDateTime, AFTER gets gray here as well.
        val color = when (dateTimeEnum.name) {
            "NOW" -> "#F9A75C"       // same orange
            else -> "#5A5A5A"
        }
        setTextColor(Color.parseColor(color))
    }

}
