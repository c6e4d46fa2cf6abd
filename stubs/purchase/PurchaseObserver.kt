// Stand-in for the RevenueCat entitlement observer: answers "not premium" at once; a test may set premium.
package purchase

object PurchaseObserver {
    /** Set only by tests. */
    var premium: Boolean = false

    fun observe(entitlement: String, listener: (Any) -> Unit) { listener(premium) }
}
