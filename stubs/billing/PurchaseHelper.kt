// Stand-in for the maker's in-house billing helper: buys and restores through RevenueCat (itself a
// stand-in, under which no purchase or restore grants the entitlement).
package billing

import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct

object PurchaseHelper {

    interface Callback {
        fun onError(error: String?)
        fun success()
    }

    fun purchaseProduct(activity: FragmentActivity?, product: StoreProduct, callback: Callback, tag: String) {
        if (activity == null) return callback.onError("No activity")
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, product).build(),
            { error, _ -> callback.onError(error.message) },
            { _, _ -> callback.success() }
        )
    }

    /** Succeeds only when the restored purchases hold the entitlement active. */
    fun restoreEntitlement(activity: FragmentActivity?, entitlementId: String, callback: Callback) {
        Purchases.sharedInstance.restorePurchasesWith({ callback.onError(it.message) }) { info ->
            if (info.entitlements[entitlementId]?.isActive == true) callback.success()
            else callback.onError("No active $entitlementId entitlement")
        }
    }
}
