/*
 * Lets callers put a step behind an interstitial without knowing whether the activity can show
 * ads.
 */
package ads

import android.app.Activity

/** Shows an interstitial through the activity's ad display (AdManager.AdDisplayListener), then runs [then]; without one, runs it at once. */
object InterstitialAds {
    @JvmStatic
    fun show(activity: Activity?, then: () -> Unit) {
        // A null activity fails this cast as well, so then still runs.
        val display = activity as? AdManager.AdDisplayListener
        if (display != null) display.showInterstitial(Runnable { then() }, null, false) else then()
    }
}
