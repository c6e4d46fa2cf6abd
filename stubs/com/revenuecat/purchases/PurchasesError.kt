// Stand-in for RevenueCat billing: an error answer.
package com.revenuecat.purchases

class PurchasesError(val message: String)
