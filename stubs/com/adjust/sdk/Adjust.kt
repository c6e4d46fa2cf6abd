// Stand-in for the Adjust attribution SDK: sends nothing.
package com.adjust.sdk

object Adjust {
    @JvmStatic fun trackAdRevenue(adRevenue: AdjustAdRevenue) {}
}
