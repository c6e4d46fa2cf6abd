// Stand-in for RevenueCat billing: the configuration.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration()
    }
}
