/*
 * Turns one day's PrayerTimesDbModel into the rows of the nested detail list. Each call returns a
 * new mutable list of six MonthlyDetailModel entries in the fixed order fajr, sunrise, dhuhr, asr,
 * maghrib, isha. Titles are localized strings read through the context, and times are copied as
 * they are from the model.
 */
package ui.monthly

import res.StringIds
import android.content.Context
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter

object PrayerDetailsBuilder {

    fun buildDetails(
        context: Context,
        curModel: PrayerTimesDbModel
    ): MutableList<MonthlyAdapter.MonthlyDetailModel> {
        // A new list on every call, so the adapter receiving it owns it.
        val detailList = mutableListOf<MonthlyAdapter.MonthlyDetailModel>()

        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.fajr),
                curModel.fajr
            )
        )

        // Sunrise is listed between fajr and dhuhr, giving six rows in all.
        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.sunrise),
                curModel.sunrise
            )
        )
        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.dhuhr),
                curModel.dhuhr
            )
        )
        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.asr),
                curModel.asr
            )
        )
        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.maghrib),
                curModel.maghrib
            )
        )

        detailList.add(
            MonthlyAdapter.MonthlyDetailModel(
                context.getString(StringIds.isha),
                curModel.isha
            )
        )

        // Always exactly six entries, since nothing is filtered or skipped.
        return detailList
    }
}
