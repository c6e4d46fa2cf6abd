// Stand-in for RevenueCat billing: configures nothing, contacts nobody.
package com.revenuecat.purchases

class Purchases private constructor() {
    fun collectDeviceIdentifiers() {}
    fun setAdjustID(adjustID: String?) {}

    companion object {
        var logLevel: LogLevel = LogLevel.VERBOSE
        val sharedInstance = Purchases()

        fun configure(configuration: PurchasesConfiguration): Purchases = sharedInstance
    }
}
