/*
 * Supplies fallback values for remotely controlled flags, plus helpers that read the live flag
 * values through FeatureFlags.get(context). The helpers fetch FeatureFlags again on every call and
 * read keys by string, so those strings must match the keys in the defaults map.
 */
package app.bindingadapters

import android.content.Context
import app.remoteconfig.FeatureFlags

object RemoteConfigDefaults {
    /**
     * Builds a new map on every call, with Boolean, String and Int values mixed together, so each
     * key must be read with a getter of the matching type.
     */
    fun getDefaults() : Map<String, Any> {
        return mapOf(
            "app_updated" to false,
            "admost_open_ad_enable" to true,
            "admost_inters_enable" to true,
            "menu_click_inters_enabled" to true,
            "exit_native_enabled" to true,
            "onboarding_enabled" to true,
            "onboarding_inters_enabled" to true,
            "book_reader_inters_enabled" to true,
            "book_reader_banner_enabled" to true,
            "hangman_banner_enabled" to true,
            "hangman_inters_enabled" to true,
            "translation_banner_enabled" to true,
            "translation_inters_enabled" to true,
            "show_subs_screen" to "never",
            "subscription_enabled" to true,
            "enable_onboarding" to false,
            "translation_api_enabled" to false,
            "admost_app_id" to "YOUR_ADMOST_APP_ID",
            "admost_inters_zone_id" to "YOUR_ADMOST_INTERS_ZONE_ID",
            "admost_open_ad_zone_id" to "YOUR_ADMOST_OPEN_AD_ZONE_ID",
            "app_open_show_case_count" to 2,
            "inters_frequency" to 3,
            "update_status" to "none",
            "notif_title" to "Time to learn new words",
            "notif_desc" to "Don't miss the lesson",
            "notif_enabled" to false,
            "notif_days" to 1,
            "minute_notif_title" to "LinguTown",
            "minute_notif_desc" to
                "Hey 👋 Your lesson is half finished, come and complete it 😊",
            "minute_notif_enabled" to true,
            "minute_notif" to 15

        )
    }

    /**
     * Returns true exactly when FeatureFlags reports that ads are disabled.
     */
    fun isSubscriptionInactive(context: Context): Boolean {
        return !FeatureFlags.get(context).isAdsEnabled()
    }

    fun isSubscriptionEnabled(context: Context): Boolean {
        return FeatureFlags.get(context).getBoolean("subscription_enabled")
    }

    /**
     * Reads "enable_onboarding", whose default is false, not the separate "onboarding_enabled"
     * key, whose default is true.
     */
    fun isOnboardingEnabled(context: Context): Boolean {
        return FeatureFlags.get(context).getBoolean("enable_onboarding")
    }

    /**
     * The three checks short-circuit from left to right. The tag must equal the flag string
     * exactly. With the defaults ("show_subs_screen" is "never" and "subscription_enabled" is
     * true), this returns true only for the tag "never", and only while ads are enabled.
     */
    fun shouldShowSubsScreen(context: Context, tag: String): Boolean {
        return !isSubscriptionInactive(context)
                && tag == FeatureFlags.get(context).getString("show_subs_screen")
                && FeatureFlags.get(context).getBoolean("subscription_enabled")
    }
}
