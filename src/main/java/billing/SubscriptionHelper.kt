/*
 * Thin wrappers around the RevenueCat shared Purchases instance, which must be configured before
 * either call. Each call reports exactly one of success or onError.
 */
package billing

import android.app.Activity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreProduct
import com.revenuecat.purchases.purchaseProductWith
import com.revenuecat.purchases.restorePurchasesWith

/** Buys or restores through RevenueCat; success only when the purchase went through or the entitlement is active. */
object SubscriptionHelper {

    interface Listener {
        fun success()
        fun onError(message: String)
    }

    fun purchase(activity: Activity, product: StoreProduct, listener: Listener, tag: String) {
        // The second onError argument, which flags a user cancel, is ignored, so a cancel is
        // reported as an error too. tag is not used.
        Purchases.sharedInstance.purchaseProductWith(activity, product,
            onError = { error, _ -> listener.onError(error.message) },
            onSuccess = { _, _ -> listener.success() })
    }

    /** Restores purchases; success only when [entitlement] is active afterwards. */
    fun showPremium(activity: Activity, entitlement: String, listener: Listener) {
        // An entitlement missing from the restored info counts the same as an inactive one.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { listener.onError(it.message) },
            onSuccess = {
                if (it.entitlements[entitlement]?.isActive == true) listener.success()
                else listener.onError("no active $entitlement")
            })
    }
}
