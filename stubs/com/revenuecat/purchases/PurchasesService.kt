// Stand-in for RevenueCat Purchases (com.revenuecat.purchases) written for this project: offerings list sample packages, nothing is ever paid.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class Purchases private constructor() {
    /** Networks whose attribution data could be sent (nothing is sent here). */
    enum class AttributionNetwork(val serverValue: Int) { ADJUST(1) }

    internal fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    internal fun customerInfo() = CustomerInfo(EntitlementInfos(activeEntitlementIds.associateWith { EntitlementInfo(it, true) }))

    internal val offerings: Offerings by lazy {
        val offering = Offering(
            "default", "Sample offering", listOf(
                samplePackage("weekly", PackageType.WEEKLY, 2_990_000),
                samplePackage("annual", PackageType.ANNUAL, 39_990_000),
                samplePackage("monthly", PackageType.MONTHLY, 7_990_000),
                samplePackage("lifetime", PackageType.LIFETIME, 79_990_000),
            )
        )
        Offerings(offering, mapOf(offering.identifier to offering))
    }

    private fun samplePackage(id: String, type: PackageType, micros: Long): Package {
        val format = NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance("USD") }
        val price = Price(format.format(micros / 1_000_000.0), micros, "USD")
        return Package(id, type, StoreProduct("sample_$id", "Sample $id", price), "default")
    }

    companion object {
        /**
         * RevenueCat throws here until Purchases.configure has run, but this instance exists from
         * the start and needs no configuring or API key.
         */
        @JvmStatic val sharedInstance: Purchases = Purchases()

        @Volatile internal var activeEntitlementIds: Set<String> = emptySet()
            private set

        /** Test-only: the entitlements that count as paid and active (none by default, so the user is unpaid). */
        @VisibleForTesting
        @JvmStatic fun setActiveEntitlementsForTesting(vararg entitlementIds: String) {
            activeEntitlementIds = entitlementIds.toSet()
        }
    }
}

/**
 * onError is never called: the sample offering always arrives, posted to the main thread, without
 * any network request.
 */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) {
    answer { onSuccess(offerings) }
}

/** Ends cancelled (unpaid) unless a test made entitlements active. */
fun Purchases.purchaseProductWith(
    activity: Activity,
    storeProduct: StoreProduct,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (transaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
) {
    answer {
        if (Purchases.activeEntitlementIds.isEmpty()) {
            onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "The purchase was cancelled."), true)
        } else {
            onSuccess(StoreTransaction(listOf(storeProduct.id)), customerInfo())
        }
    }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
    // No store is asked and onError is never called: the restored info holds only the entitlements
    // set for testing.
    answer { onSuccess(customerInfo()) }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
    answer { onSuccess(customerInfo()) }
}
