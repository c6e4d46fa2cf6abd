/*
 * Sends the revenue of an AppLovin MAX ad to Adjust as a USD revenue event, together with its
 * network, ad unit and placement. When revenue is zero or negative, a Firebase Analytics error
 * event with those same three fields is logged instead, and nothing is sent to Adjust.
 */
package app.ads2

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd

object AdRevenueTracker {
    fun trackAdRevenue(maxAd: MaxAd) {
        // Track ad revenue
        if (maxAd.getRevenue() <= 0.0) {
            Firebase.analytics.logEvent("trackAdRevenue_error", bundleOf("adRevenueNetwork" to maxAd.getNetworkName(),"adRevenueUnit" to maxAd.getAdUnitId(),"adRevenuePlacement" to maxAd.getPlacement()))
            return
        }

        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(maxAd.getRevenue(), "USD")
        adRevenue.setAdRevenueNetwork(maxAd.getNetworkName())
        adRevenue.setAdRevenueUnit(maxAd.getAdUnitId())
        adRevenue.setAdRevenuePlacement(maxAd.getPlacement())
        Adjust.trackAdRevenue(adRevenue)
    }
}
