// Stand-in for the Adjust attribution SDK: an ad-revenue record.
package com.adjust.sdk

class AdjustAdRevenue(source: String) {
    fun setRevenue(revenue: Double, currency: String) {}
    fun setAdRevenueNetwork(network: String) {}
    fun setAdRevenueUnit(unit: String) {}
    fun setAdRevenuePlacement(placement: String?) {}
}
