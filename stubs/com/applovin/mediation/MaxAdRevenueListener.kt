// Stand-in for the AppLovin MAX SDK: revenue callback.
package com.applovin.mediation

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
