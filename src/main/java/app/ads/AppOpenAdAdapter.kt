/*
 * Loads and shows app-open ads through AdMost's interstitial API, built on LongTimeoutInters. The
 * Builder gathers the enable key, app id and zone-id key, and build creates the adapter, calls
 * loadAndStartTimer and casts the result back to LongTimeoutInters. Construction prepares AdMost
 * for the app id. requestLoad then creates the interstitial, and one listener forwards its
 * callbacks to the base class. The listener keeps onReady's earnings in price until onShown turns
 * them into a paid event.
 */
package app.ads

import ad.admost.AdErrorMessages
import ad.admost.AdMostManager
import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import ads.inters.ZalteTorInters
import ads.inters.ZalteTorInters.Params
import ads.inters.LongTimeoutInters
import utils.ActivityUtils.AdErrorType
import utils.Logger

class AppOpenAdAdapter : LongTimeoutInters {

    private var config: Params
    private var appId: String
    private var idKey: String

    private var interstitial: AdMostInterstitial? = null
    /**
     * Holds the last earnings from onReady; -1 before any onReady arrives.
     */
    private var price = -1

    private constructor(config: Params, appId: String, idKey: String) : super(config) {
        this.config = config
        this.appId = appId
        this.idKey = idKey

        // Runs after super(config) and all property initializers, so activity and adListener are
        // already available.
        AdMostManager.prepareAdMost(activity, appId)
    }

    private val adListener: AdMostAdListener = object : AdMostAdListener {
        override fun onReady(adNetwork: String, earnings: Int) {
            onAdLoaded(adNetwork)
            price = earnings
        }
        override fun onFail(i: Int) {
            onAdError("$i -> ${AdErrorMessages.getErrorName(i)}")
        }

        override fun onClicked(s: String) {
            onAdClicked()
        }

        override fun onDismiss(s: String) {
            onAdDismissed()
        }

        override fun onShown(s: String) {
            onAdShown()
            // An ad loaded with earnings 120 reports onPaidEvent(1.2) when it is shown.
            onPaidEvent(price / 100.0)
        }

        override fun onComplete(s: String) {}
        override fun onStatusChanged(i: Int) {}
    }

    override fun showAd(tag: String?) {
        var tag = tag
        if (tag != null && tag.length > 0) {
            Logger.logDebug("tag : $tag")
        }

        // this.tag is asserted non-null here, so a null default tag throws NullPointerException
        // before any showing happens.
        if (this.tag!!.length > 0) {
            Logger.logDebug("default tag : ${this.tag}")
        }

        // "app_open" is used only when no argument is given and the default tag is empty; an
        // empty-string argument is still passed on as it is.
        if (this.tag == "" && tag == null) {
            tag = "app_open"
            Logger.logError(AdErrorType.MISSING_TAG.message + " , so default tag will be sent : " + tag)
        }

        // If requestLoad has not run yet, nothing is shown and nothing is logged.
        if (interstitial != null) {
            interstitial!!.show(tag ?: this.tag)
        }
    }

    override fun getFrequency(key: String): Int {
        // Reads the remote-config Long with 0 for absent keys and narrows it to Int, so
        // out-of-range values wrap.
        return AdMostRemoteConfig.getInstance().getLong(key, 0).toInt()
    }

    private val defaultId : String
        get() {
            return "YOUR_ADMOST_ZONE_ID"
        }

    override fun isAdReady(): Boolean {
        return if (interstitial != null) interstitial!!.isLoaded() else false
    }

    override fun resolveAdUnitId(): String {
        return resolveKey(idKey, defaultId, adKey)
    }


    override fun requestLoad() {
        // Every reload builds a fresh interstitial in place of the old one, and all of them share
        // adListener.
        interstitial = AdMostInterstitial(activity, resolveAdUnitId(), adListener)
        interstitial!!.refreshAd(false)
    }

    class Builder constructor(activity: Activity) :
        ZalteTorInters.Builder<Builder>(activity) {
        private var idKey: String? = null
        private var appId: String? = null
        fun withKeys(enableKey: String, appId: String, idKey: String): Builder {
            withEnableKey(enableKey)
            this.idKey = idKey
            this.appId = appId
            return this
        }

        override fun build(): LongTimeoutInters {
            // The cast throws ClassCastException if loadAndStartTimer returns something that is
            // not a LongTimeoutInters; appId or idKey left unset become empty strings.
            return AppOpenAdAdapter(params, appId ?: "", idKey ?: "").loadAndStartTimer() as LongTimeoutInters
        }
    }
}
