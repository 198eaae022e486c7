// Stand-in for RevenueCat's attribution networks (com.revenuecat.purchases.common.attribution) written for this project.
package com.revenuecat.purchases.common.attribution

/**
 * Only ADJUST here; RevenueCat's enum lists more networks.
 */
enum class AttributionNetwork(val serverValue: Int) { ADJUST(1) }
