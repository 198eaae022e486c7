/*
 * Turns a numeric ad error code into its constant-style name, with codes grouped by hundreds.
 */
package ad.admost

object AdErrorMessages {

    fun getErrorName(errCode: Int): String {
        // Matching is exact only. For example, 400 gives "AD_ERROR_NO_FILL", while 404, 0 or a
        // negative code falls to the else branch and returns an empty string, never null.
        return when (errCode) {
            500 -> "AD_ERROR_CONNECTION"
            501 -> "AD_ERROR_TOO_MANY_REQUEST"

            101 -> "AD_ERROR_VOLLEY_LIB_NOT_FOUND"
            102 -> "AD_ERROR_NULL_CONFIGURATION"
            103 -> "AD_ERROR_INVALID_LAUNCHER_ACTIVITY"
            104 -> "AD_ERROR_INAPPROPRIATE_SDK_VERSION"
            105 -> "AD_ERROR_NULL_CONTEXT"
            106 -> "AD_ERROR_INVALID_APP_ID"

            300 -> "AD_ERROR_FREQ_CAP"
            301 -> "AD_ERROR_FREQ_CAP_ON_SHOWN"
            302 -> "AD_ERROR_TAG_PASSIVE"
            303 -> "AD_ERROR_ZONE_PASSIVE"
            304 -> "AD_ERROR_ZONE_TIMEOUT"
            305 -> "AD_ERROR_FAILED_TO_SHOW"
            306 -> "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW"

            400 -> "AD_ERROR_NO_FILL"
            401 -> "AD_ERROR_WATERFALL_EMPTY"
            402 -> "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID"
            else -> ""
        }
    }
}
