/*
 * The feature flag decides the path. With ads on, callback.onFinished is passed to the loading
 * dialog as its completion; with ads off, it is called directly.
 */
package com.github.lanvotor.tutorial

import ads.inters.AdLoadingDialog
import android.app.Activity
import app.remoteconfig.FeatureFlags

/** The tutorial's ad step: with ads enabled the ad-loading dialog runs first, then the callback. */
object AdHelper {
    interface Callback {
        fun onFinished()
    }

    fun show(activity: Activity, colorRes: Int, callback: Callback) {
        if (FeatureFlags.get(activity).isAdsEnabled()) AdLoadingDialog.show(activity) { callback.onFinished() }
        else callback.onFinished()
    }
}
