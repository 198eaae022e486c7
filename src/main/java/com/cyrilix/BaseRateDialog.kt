/*
 * Provides a non-cancelable rating dialog that decides whether it should appear, records that it
 * was shown, and sends the user's star value either to the Play Store or to a subclass hook.
 * Callers configure it in a chain with setDimAmount and setRateListener, then call a show
 * overload, which rebuilds the RatePref store and may report -1 to the listener instead of
 * showing. Subclasses set finalRate from their own UI and then call onActionRateNow,
 * onActionCancel or onActionRated. When the store is opened, the dialog registers for activity
 * lifecycle callbacks, so the next resumed activity reports the rating with true and unregisters
 * it.
 */
package com.cyrilix

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ratelistener.RateListener
import ratepref.RatePref

abstract class BaseRateDialog : DialogFragment(), Application.ActivityLifecycleCallbacks {
    /**
     * Receives the outcomes; -1 with false means the dialog was skipped or closed without a
     * rating.
     */
    private var listener: RateListener? = null
    private lateinit var ratePref: RatePref
    /**
     * Written by subclasses when the user picks stars; stays 0 until then.
     */
    protected var finalRate = 0f
    /**
     * True only when show ran without forceShow; only then does onActionRateNow persist the
     * rating.
     */
    private var updateDialogStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also initialised here, not only in show, so the lateinit store exists even when the
        // fragment is recreated without any show call.
        ratePref = RatePref.factory.create(requireActivity(), MIN_RATE_STORE)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, not only the first one.
        ratePref.markDialogShown()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 80% of the screen width, for example 1080 px gives 864 px.
        val width: Int = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setDimAmount(dimAmount)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private var dimAmount = 0.4f

    fun setDimAmount(dimAmount: Float):BaseRateDialog {
        this.dimAmount = dimAmount
        return this
    }


    fun setRateListener(listener: RateListener): BaseRateDialog {
        this.listener = listener
        return this
    }

    fun show(currentActivity: FragmentActivity, forceShow: Boolean) {
        try {
            ratePref = RatePref.factory.create(currentActivity, MIN_RATE_STORE)
            updateDialogStatus = !forceShow
            // The block check is skipped entirely for forced shows.
            if (!forceShow && ratePref.isRateBlocked) {
                listener?.onRated(-1f, false)
                return
            }
            show(currentActivity.supportFragmentManager, tag)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    fun show(currentActivity: FragmentActivity) {
        show(currentActivity, false)
    }

    /**
     * Stores afterTimes under key, then shows when afterTimes equals the value under key +
     * "_initial" or when the value read back under key is a multiple of minimumTimesOnCheck. For
     * example, with a check value of 3, a stored 6 shows and 7 does not. A minimumTimesOnCheck of
     * 0 throws ArithmeticException.
     */
    fun show(currentActivity: FragmentActivity, key: String, afterTimes: Int, minimumTimesOnCheck: Int) {
        ratePref = RatePref.factory.create(currentActivity, MIN_RATE_STORE)
        ratePref.putInt(key, afterTimes)
        val removed = ratePref.getInt(key + "_initial")
        val firstTrackCriteria = afterTimes == removed
        val intervalCriteria = ratePref.getInt(key) % minimumTimesOnCheck == 0
        if (!firstTrackCriteria && !intervalCriteria) {
            listener?.onRated(-1f, false)
            return
        }
        show(currentActivity, false)
    }

    /**
     * Fires for the first activity resumed after the store was opened, then unregisters so the
     * rating is reported only once.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRated(finalRate, true)
    }

    /**
     * Ratings below MIN_RATE_STORE go to the subclass hook, for example 3.5 stars, while 4 or more
     * open the store.
     */
    protected fun onActionRateNow() {
        if (updateDialogStatus) ratePref.saveFinalRate(finalRate)
        if (finalRate < MIN_RATE_STORE) {
            ratedLessThenMin()
            return
        }
        activity?.packageName?.let {
            try {
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$it"))
                // Pins the intent to the Play Store app; if that app is missing,
                // ActivityNotFoundException falls back to the web URL.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$it")
                ))
            }
            // The rating is reported once the user comes back from the store
            activity?.application?.registerActivityLifecycleCallbacks(this)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Called by onActionRateNow for ratings below MIN_RATE_STORE; the subclass decides how the
     * dialog finishes.
     */
    abstract fun ratedLessThenMin()

    protected fun onActionCancel() {
        listener?.onRated(-1f, false)
        dismissAllowingStateLoss()
    }

    val userId: String
        get() = ratePref.userId

    protected fun onActionRated() {
        listener?.onRated(finalRate, false)
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Star threshold, checked with < in onActionRateNow and with >= in RateDialog.
         */
        const val MIN_RATE_STORE = 4f
    }
}
