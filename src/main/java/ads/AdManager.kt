/*
 * Gates a module's ad requests behind boolean config flags and forwards the allowed ones to the
 * shared AdRegistry singleton. Building an AdManager writes its listeners and markers into
 * AdRegistry's global fields, so the most recently created instance decides which listeners every
 * manager reaches. Each show method first checks its flag key through isEnabled, which reads
 * AdRegistry.config. When the flag is false, the interstitial path still runs the caller's
 * runnable, while the banner and native calls simply return.
 */
package ads

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable
import utils.Logger

/**
 * Manages ads between modules through the listeners registered in [AdRegistry].
 */
open class AdManager(
    private val moduleTag: String,
    adDisplayListener: AdDisplayListener?,
    adEnableKeys: AdEnableKeys?,
    nativeAdListener: NativeAdListener? = null,
    private val nativeEnableKey: NativeEnableKey? = null,
    marker: AdMarker? = null,
    slotListener: AdSlotListener? = null,
    private val secondaryNativeEnableKey: NativeEnableKey? = null,
    configMarker: AdConfigMarker?=null,
) : Serializable {
    private var isRealActivity = marker != null


    /**
     * Marker interfaces have no methods; AdRegistry only stores the instances passed here.
     */
    interface AdMarker:Serializable

    interface AdConfigMarker:Serializable

    interface AdDisplayListener:Serializable{
        fun showInterstitial(runnable: Runnable?, populatedKey: String?, isForced: Boolean)
        fun showBottomBanner(act: Activity, bottomLayout: LinearLayout)
        fun showTopBanner(act: Activity, topLayout: LinearLayout)
    }

    interface NativeAdListener:Serializable{
        fun showNative(act: Activity, topLayout: LinearLayout)
    }

    interface AdSlotListener:Serializable{
        fun showSlot(act: Activity, topLayout: LinearLayout, id: Int)
    }

    private val adEnableKeys: AdEnableKeys? = adEnableKeys

    /**
     * Every field is overwritten, with null too when an argument is absent, replacing whatever an
     * earlier manager installed.
     */
    init {
        AdRegistry.displayListener= adDisplayListener
        AdRegistry.nativeListener= nativeAdListener
        AdRegistry.slotListener= slotListener
        AdRegistry.marker= marker
        AdRegistry.configMarker= configMarker
    }

    /**
     * The key is only checked when a config is set; a missing key counts as enabled.
     */
    private fun isEnabled(key: String?, adPositionDebug: String): Boolean {
        val config = AdRegistry.config
        // Only a flag that reads false blocks the ad; a flag that reads true shows it.
        if (config != null && key != null && !config.getBoolean(key)) {
            Logger.logDebug(
                (key + " is false, so won't display"), (adPositionDebug + "_LIB" + "xx")
            )
            return false
        }
        return true
    }

    fun showInterstitialWithKey(runnable: Runnable?, populatedKey: String?, isForced: Boolean) {
        // For moduleTag "quiz" this gives "m_quiz_inters", used only when the caller passes no
        // key.
        val defaultPopulatedKey = "m_${moduleTag}_inters"
        val newPopulatedKey = populatedKey ?: defaultPopulatedKey
        if (!isEnabled(adEnableKeys?.intersEnableKey,"INTERS")){
            // Running the runnable here lets the caller's flow continue even though no ad is
            // shown.
            runnable?.run()
            return
        }
        AdRegistry.showInterstitial(runnable, newPopulatedKey, isForced)
    }

    /**
     * Both displayOne overloads use the default interstitial key built from moduleTag.
     */
    fun displayOne(runnable: Runnable?, isForced: Boolean = false) {
        showInterstitialWithKey(runnable, null, isForced)
    }

    fun displayOne(isForced: Boolean = false) {
        showInterstitialWithKey(null, null, isForced)
    }

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout) {
        if (!isEnabled(adEnableKeys?.bottomEnableKey, "BOTTOM")) return

        AdRegistry.showBottomBanner(act, bottomLayout)
    }

    fun showTopBanner(act: Activity, topLayout: LinearLayout) {
        if (!isEnabled(adEnableKeys?.topEnableKey, "TOP")) return
        AdRegistry.showTopBanner(act, topLayout)
    }

    fun showNative(act: Activity, topLayout: LinearLayout) {
        // Native ads are gated by the NativeEnableKey given at construction, not by AdEnableKeys.
        if (!isEnabled(nativeEnableKey?.nativeEnableKey, "NATIVE")) return
        AdRegistry.showNative(act, topLayout)
    }

}
