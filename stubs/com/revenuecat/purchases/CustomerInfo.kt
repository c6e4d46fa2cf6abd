// Stand-in for RevenueCat billing: a customer's entitlements.
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: Uri?)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val isActive: Boolean, val latestPurchaseDate: Date?, val expirationDate: Date?)
