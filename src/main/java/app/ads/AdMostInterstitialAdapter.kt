/*
 * Shows AdMost interstitial ads through the ZalteTorInters base. The Builder collects an enable
 * key, an app id and a zone-id key, and build constructs the adapter and calls loadAndStartTimer
 * on it. The constructor prepares AdMost for the app id. requestLoad creates an AdMostInterstitial
 * for the resolved ad unit, wired to one shared listener that reports load, failure, click,
 * dismiss and show back to the base class. Earnings from onReady wait in price until onShown
 * reports them as a paid event. Until requestLoad has run, showAd does nothing and isAdReady
 * returns false.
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
import utils.ActivityUtils.AdErrorType
import utils.Logger

class AdMostInterstitialAdapter : ZalteTorInters {

    private var config: Params
    private var appId: String
    private var idKey: String

    private var interstitial: AdMostInterstitial? = null
    /**
     * Earnings from the latest onReady, reported later divided by 100; stays -1 until onReady
     * first fires.
     */
    private var price = -1

    private constructor(config: Params, appId: String, idKey: String) : super(config) {
        this.config = config
        this.appId = appId
        this.idKey = idKey

        // All property initializers, adListener included, have already run, and activity comes
        // from the base set up by super(config).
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
            // Earnings of 250 from onReady are reported as onPaidEvent(2.5).
            onPaidEvent(price / 100.0)
        }

        override fun onComplete(s: String) {}
        override fun onStatusChanged(i: Int) {}
    }

    override fun showAd(tag: String?) {
        var tag = tag
        if (tag != null && tag.isNotEmpty()) {
            Logger.logDebug("tag : $tag")
        }
        if (this.tag.length > 0) {
            Logger.logDebug("default tag : ${this.tag}")
        }

        // The fallback applies only when the argument is null and the default tag is empty; an
        // empty-string argument is not null and reaches show as it is.
        if (this.tag == "" && tag == null) {
            tag = "main_inters"
            Logger.logError(AdErrorType.MISSING_TAG.message + " , so default tag will be sent : " + tag)
        }
        // Before requestLoad, interstitial is null and the show request is dropped without any
        // log.
        if (interstitial != null) {
            // A non-null argument wins over the default tag: showAd(null) with default tag "home"
            // shows with "home".
            interstitial!!.show(tag ?: this.tag)
        }
    }

    override fun getFrequency(key: String): Int {
        // A missing key reads as 0, and toInt wraps any Long outside the Int range.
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
        // Each call replaces the previous interstitial, and every instance shares adListener and
        // therefore price.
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

        override fun build(): ZalteTorInters {
            // withKeys must be called before build, because any key not given is passed as an
            // empty string.
            return AdMostInterstitialAdapter(params, appId ?: "", idKey ?: "").loadAndStartTimer()
        }
    }
}
