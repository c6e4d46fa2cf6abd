// Stand-in for RevenueCat billing: a store product and its price.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price)

class Price(val formatted: String)
