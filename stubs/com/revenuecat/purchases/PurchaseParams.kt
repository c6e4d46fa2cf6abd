// Stand-in for RevenueCat billing: what a purchase is for.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct

class PurchaseParams private constructor(val product: StoreProduct) {
    class Builder(activity: Activity, private val product: StoreProduct) {
        fun build(): PurchaseParams = PurchaseParams(product)
    }
}
