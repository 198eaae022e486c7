// Stand-in for Adapty SDK models (com.adapty.models) written for this project.
package com.adapty.models

class AdaptyProfile(val customerUserId: String?, val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val id: String, val isActive: Boolean)
}

/** No paywall products are ever loaded here; the type exists for the callers' lists. */
class AdaptyPaywallProduct private constructor(val vendorProductId: String)
