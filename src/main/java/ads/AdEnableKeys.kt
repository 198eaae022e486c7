/*
 * Holds the config flag names that gate interstitial, top banner and bottom banner ads.
 */
package ads

import java.io.Serializable

class AdEnableKeys(
    val intersEnableKey: String,
    val topEnableKey: String,
    val bottomEnableKey: String,
) : Serializable
