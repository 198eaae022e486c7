// Stand-in for the AdMost SDK interstitial (admost.sdk) written for this project: no ad ever loads, each load reports onFail(400, no fill).
package admost.sdk

import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import android.os.Handler
import android.os.Looper

class AdMostInterstitial(val activity: Activity, val zoneId: String, private val listener: AdMostAdListener?) {
    fun refreshAd(autoShow: Boolean) {
        Handler(Looper.getMainLooper()).post { listener?.onFail(NO_FILL) }
    }

    fun isLoaded(): Boolean = false

    /** Nothing is loaded, so nothing is shown. */
    fun show(tag: String?) {}

    companion object {
        const val NO_FILL = 400
    }
}
