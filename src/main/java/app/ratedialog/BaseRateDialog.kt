/*
 * Shows a rating dialog and acts on the user's choice: ratings below 4 end with a thank-you, and
 * ratings of 4 or more open the Play Store listing. Callers enter through showIfDue, which counts
 * an event and decides whether the dialog is due, or through showRateDialog, which checks the
 * stored threshold unless forced. Subclasses supply the layout, call setRating as stars change,
 * and call onRateNow or onMaybeLater from their buttons. The outcome reaches the RatingCallback
 * set by setListener. After a store visit, the dialog acts as a lifecycle callback and waits for
 * the next resumed activity before reporting.
 */
package app.ratedialog

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.rating.RatingCallback
import belrozo.RatePreferences

abstract class BaseRateDialog : DialogFragment(),
    Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in showRateDialog, showIfDue and onCreate, so onStart and onRateNow find it set
     * even when the system recreates the fragment without either entry method running.
     */
    private lateinit var ratePref: RatePreferences
    /**
     * Null until setListener is called; every report goes through a safe call, so results are
     * dropped when no listener is set.
     */
    private var listener: RatingCallback? = null

    /**
     * Last star value passed in through setRating; it stays 0 until the subclass reports one.
     */
    private var rating = 0f

    // true when the dialog was not forced to show
    private var ratingRequested = false

    private var dimAmount: Float = 0.4f

    abstract fun showThanks()

    /**
     * show rate when called directly with force or meets the initial threshold first time
     */
    fun showRateDialog(currentActivity: FragmentActivity, showAnyway: Boolean = false) {
        try {
            ratePref = RatePreferences.create(currentActivity, 4f)

            // A forced show (showAnyway true) leaves this false, so onRateNow does not save that
            // rating.
            ratingRequested = !showAnyway

            if (!showAnyway) {
                // dont show dialog if initial threshold is reached
                if (ratePref.isThresholdReached) {
                    // When the stored threshold is reached, the dialog is skipped and the listener
                    // gets -1f with false, the same result that onMaybeLater gives.
                    listener?.onRated(-1f, false)
                } else {
                    show(currentActivity.supportFragmentManager, tag)
                }
            } else {
                show(currentActivity.supportFragmentManager, tag)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Unregistering first makes this one-shot: the first activity resumed after the store
        // intent reports the rating once, with true as the second argument, and later resumes are
        // ignored.
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRated(rating, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created again here because a restored fragment does not pass through showRateDialog,
        // while onStart still needs ratePref.
        ratePref = RatePreferences.create(requireActivity(), 4f)
        // dont let user touch anywhere to dismiss
        isCancelable = false
    }


    /**
     * Window styling runs here because the dialog's window exists by onStart. The width is 80% of
     * the screen, so 1080 px gives 864, the height wraps the content, and dimAmount supplies a 0.4
     * dim.
     */
    override fun onStart() {
        super.onStart()
        ratePref.ensureUserId()

        // Transparent dialog window - part 1
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Dialog width by screen size
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()

        // Transparent dialog window - part 2
        // Note: call this function after 'dialog?.window?.setBackgroundDrawable'
        dialog?.window?.setDimAmount(dimAmount)

        // Dialog width + height
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Listener for rating
     */
    protected fun setRating(rate: Float) {
        rating = rate
    }

    /**
     * Returns this so the call can be chained before showIfDue or showRateDialog.
     */
    fun setListener(listener: RatingCallback): BaseRateDialog {
        this.listener = listener
        return this
    }

    protected fun onMaybeLater() {
        // Sends the same -1f/false signal used when the dialog is skipped;
        // dismissAllowingStateLoss still works after onSaveInstanceState.
        listener?.onRated(-1f, false)
        dismissAllowingStateLoss()
    }

    protected fun onRateNow() {

        // save the rating only if the dialog was requested
        if (ratingRequested)
            ratePref.setLastRate(rating)
        // Below 4, the subclass's showThanks takes over and the return skips the final dismissal;
        // for example, 3.5 goes to thanks and 4.0 goes to the store.
        if (rating < 4) {
            showThanks()
            return
        } else {
            activity?.packageName?.let {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it"))
                    // setPackage limits the market URI to the Play Store app; if that app is
                    // missing, ActivityNotFoundException falls back to the web listing for the
                    // same package name.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$it")
                        )
                    )
                }

                // Registered after the store launch so that the next resumed activity, when the
                // user comes back, triggers onActivityResumed and the listener hears the rating.
                activity?.application?.registerActivityLifecycleCallbacks(this)
            }
        }
        dismissAllowingStateLoss()
    }

    protected fun onRatingSubmitted() {
        listener?.onRated(rating, false)
        dismissAllowingStateLoss()
    }

    /**
     * show if meets the threshold
     * @initialCount: first time to show
     * @untilEvery: next show untilEvery(5) times
     */
    fun showIfDue(currentActivity: FragmentActivity, eventKey: String, initialCount: Int, untilEvery: Int) {

        ratePref = RatePreferences.create(currentActivity, 4f)

        ratePref.trackEvent(eventKey, initialCount)

        val counter = ratePref.readInt(eventKey)
        val initialAt = ratePref.readInt(eventKey +"_initial")

        // Due when the stored eventKey + "_initial" value equals initialCount, or when the counter
        // is a multiple of untilEvery. With untilEvery 5, counts 5 and 10 show and 7 does not.
        // untilEvery must not be 0, or the modulo throws ArithmeticException.
        val isInitial = initialCount == initialAt
        val isNextCall = counter % untilEvery == 0

        if (!isInitial && !isNextCall) {
            listener?.onRated(-1f, false)
        } else {
            // Goes through showRateDialog unforced, so the stored threshold can still suppress the
            // dialog.
            showRateDialog(currentActivity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object
}
