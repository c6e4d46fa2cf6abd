// Stand-in for the maker's in-house AppLovin native-ad builder: builds an ad that shows nothing.
package ads

import adformat.AdType
import android.app.Activity
import location.LocationCallback
import nativead.PrayerTimesApi

class ApplovinAdBuilder {
    class Builder(activity: Activity) {
        fun setConfigKeys(enableKey: String, idKey: String): Builder = this
        fun setPlacement(placement: String): Builder = this
        fun setAdType(type: AdType): Builder = this
        fun setPreload(preload: Boolean): Builder = this
        fun setLocationListener(listener: LocationCallback): Builder = this
        fun build(): PrayerTimesApi = PrayerTimesApi()
    }
}
