/*
 * Maps an attribution network to the common enum entry that has the same server value.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.attribution.AttributionNetwork

fun Purchases.AttributionNetwork.convert(): AttributionNetwork = AttributionNetwork.values().first { it.serverValue == this.serverValue }
