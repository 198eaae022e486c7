/*
 * A process-wide singleton holds the listeners, markers and feature-flag config installed by
 * AdManager, and forwards show requests to those listeners. Nothing in this object sets config, so
 * it stays null, and every ad counts as enabled, until outside code assigns it. Each forwarding
 * method does nothing when its listener is null, except showInterstitial, which still runs the
 * runnable.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import app.remoteconfig.FeatureFlags
import java.io.Serializable

object AdRegistry : Serializable {

    var config: FeatureFlags? = null

    var marker: AdManager.AdMarker? = null

    var configMarker: AdManager.AdConfigMarker? = null

    var displayListener: AdManager.AdDisplayListener? = null

    var nativeListener: AdManager.NativeAdListener? = null

    var slotListener: AdManager.AdSlotListener? = null

    /**
     * Simply runs the runnable if no displayListener is set.
     */
    fun showInterstitial(runnable: Runnable?, populatedKey: String?, isForced: Boolean) {
        displayListener?.showInterstitial(runnable, populatedKey, isForced) ?: runnable?.run()
    }

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout) {
        displayListener?.showBottomBanner(act, bottomLayout)
    }

    fun showTopBanner(act: Activity, topLayout: LinearLayout) {
        displayListener?.showTopBanner(act, topLayout)
    }

    fun showNative(act: Activity, topLayout: LinearLayout) {
        // Native ads go to nativeListener, not displayListener, so a manager built without one
        // shows no native ads.
        nativeListener?.showNative(act, topLayout)
    }

}
