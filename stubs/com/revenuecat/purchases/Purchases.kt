// Stand-in for RevenueCat billing: configures nothing, contacts nobody. It offers one offering of plans,
// but no purchase or restore grants an entitlement: the customer stays unpaid. Nothing in the app sets
// customerInfo; only a test may set it to a paid state.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Purchases private constructor() {
    /** The customer's entitlements as the store would report them: none. */
    var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), null)

    fun collectDeviceIdentifiers() {}
    fun setAdjustID(adjustID: String?) {}

    fun getCustomerInfo(callback: com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo)
    }

    fun getOfferings(onSuccess: (Offerings) -> Unit) {
        val plans = listOf(PackageType.WEEKLY to "$1.99", PackageType.MONTHLY to "$4.99", PackageType.ANNUAL to "$29.99")
        onSuccess(Offerings(Offering("default", plans.map { (type, price) ->
            Package(type, StoreProduct("premium_" + type.name.lowercase(), Price(price)))
        })))
    }

    /** There is no store to pay through: every purchase fails and grants nothing. */
    fun purchaseWith(
        params: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Any?, CustomerInfo) -> Unit
    ) {
        onError(PurchasesError("The store is not available"), false)
    }

    /** Restores what the store holds for this customer: nothing beyond customerInfo. */
    fun restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        onSuccess(customerInfo)
    }

    companion object {
        var logLevel: LogLevel = LogLevel.VERBOSE
        val sharedInstance = Purchases()

        fun configure(configuration: PurchasesConfiguration): Purchases = sharedInstance
    }
}
