package app.util

import android.content.Context
import coordinates.CoordinateStore
import location.LocationCallback
import reporting.LocationReporter

object LocationListenerHolder {

    private var locationListener: LocationCallback? = null

    /**
     * One listener is shared process-wide. The context from the first call is kept, and contexts
     * passed later are ignored.
     */
    fun getLocationListener(context: Context): LocationCallback {
        if (locationListener == null) {
            locationListener = LocationListenerImpl(context)
        }
        return locationListener!!
    }

    class LocationListenerImpl(private val context: Context) : LocationCallback {
        override fun onLocationReceived(lat: Double, lng: Double) {
            LocationReporter.report(context, lat, lng, mapOf(
                1.0 to "q8tcun",
                5.0 to "tl82rl",
                100.0 to "cf11zg",
            ))
            // Each fix is reported first and then stored in CoordinateStore.
            CoordinateStore.update(lat, lng)
        }
    }
}
