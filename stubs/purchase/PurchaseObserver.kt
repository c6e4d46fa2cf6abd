// Stand-in for the RevenueCat entitlement observer: answers "not premium" at once.
package purchase

object PurchaseObserver {
    fun observe(entitlement: String, listener: (Any) -> Unit) { listener(false) }
}
