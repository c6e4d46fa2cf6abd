// Stand-in for the maker's in-house AppLovin native ad (named PrayerTimesApi in the code): shows no ad.
package nativead

class PrayerTimesApi {
    fun setBackgroundColor(colorRes: Int) {}
}
