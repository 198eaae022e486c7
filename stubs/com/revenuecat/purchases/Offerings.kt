// Stand-in for RevenueCat model classes (com.revenuecat.purchases) written for this project.
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val serverDescription: String, val availablePackages: List<Package>)

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct, val offering: String)

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

/**
 * The callers read the price two ways: as an object (price.formatted) and as text with
 * priceAmountMicros beside it. Price is text (its formatted form) that also carries its parts.
 */
class StoreProduct(val id: String, val title: String, val price: Price) {
    val priceAmountMicros: Long get() = price.amountMicros
}

/**
 * RevenueCat's own Price is not a CharSequence; this one is, and its length, characters and
 * toString all come from formatted.
 */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String) : CharSequence by formatted {
    override fun toString() = formatted
}

class StoreTransaction(val productIds: List<String>)

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode { UnknownError, PurchaseCancelledError }
