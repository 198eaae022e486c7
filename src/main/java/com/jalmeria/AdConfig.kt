/*
 * Per-tutor ad and content settings built on AdManager under the "tutor" key. The class forwards
 * interstitial and native requests to the base class and answers which tutorial pages want a
 * native ad or extra content.
 */
package com.jalmeria

import ads.AdEnableKeys
import ads.AdManager
import android.app.Activity
import android.widget.LinearLayout

/** Ad and page settings handed to OceanTutorActivity: the host's ad listeners, the pages (1-3) that show a native ad and the optional extra page (image, text, 1-based position). */
class AdConfig(
    adDisplayListener: AdManager.AdDisplayListener?,
    adEnableKeys: AdEnableKeys?,
    nativeAdListener: AdManager.NativeAdListener? = null,
    private val nativePages: Set<Int> = emptySet(),
    val tutorImage: Int? = null,
    val tutorTitle: Int? = null,
    val tutorPosition: Long? = null,
    private val tutor2Image: Int? = null,
) : AdManager("tutor", adDisplayListener, adEnableKeys, nativeAdListener) {

    fun showInterstitial(runnable: Runnable, populatedKey: String) = showInterstitialWithKey(runnable, populatedKey, false)

    /**
     * Page numbers are 1-based: nativePages = {1, 3} enables pages 1 and 3 but not 2.
     */
    fun isTutor1NativeEnabled() = 1 in nativePages

    fun isTutor2NativeEnabled() = 2 in nativePages

    fun isTutor3NativeEnabled() = 3 in nativePages

    fun show(activity: Activity, container: LinearLayout) = showNative(activity, container)

    fun tutor2GenericImage() = tutor2Image

    /**
     * The third page reuses tutorImage and tutorTitle, which are also exposed publicly.
     */
    fun tutor3GenericImage() = tutorImage

    fun tutor3TextRes() = tutorTitle
}
