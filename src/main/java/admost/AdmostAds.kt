/*
 * Turns remote keys, a placement and the ad settings into an OpenAd for the intro. build reads the
 * restriction once, so the returned ad keeps that answer. A restricted user gets no ad: the intent
 * is started and the activity finished. Otherwise an AppOpenAdAdapter is made from the keys, the
 * fixed "admost_app_id" key and the placement as its tag.
 */
package admost

import adsettings.AdsSettings
import android.app.Activity
import app.ads.AppOpenAdAdapter
import ads.OpenAd
import utils.ActivityUtils

/** Builds the intro's open ad on AdMost: the app-open interstitial, skipped when ads are restricted. */
object AdmostAds {
    class Builder(private val activity: Activity) {
        private var enableKey = ""
        private var idKey = ""
        private var placement = ""
        private var adsSettings: AdsSettings? = null

        fun setRemoteKeys(enableKey: String, idKey: String) = apply {
            this.enableKey = enableKey
            this.idKey = idKey
        }

        fun setPlacement(placement: String) = apply { this.placement = placement }

        fun setAdsSetting(adsSettings: AdsSettings) = apply { this.adsSettings = adsSettings }

        fun build(): OpenAd {
            // When no settings were given, the user counts as not restricted, because null is not
            // true.
            if (adsSettings?.isAdsRestricted == true) {
                return OpenAd { intent, _ -> ActivityUtils.startAndFinish(activity, intent) }
            }
            val ad = AppOpenAdAdapter.Builder(activity).withKeys(enableKey, "admost_app_id", idKey).withTag(placement).build()
            return OpenAd { intent, tag -> ad.showWithIntent(intent, tag) }
        }
    }
}
