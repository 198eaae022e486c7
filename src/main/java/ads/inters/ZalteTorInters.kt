/*
 * Base for full-screen ads that loads one ad at a time, limits how often it is shown, and can move
 * on to another activity afterwards. Subclasses implement requestLoad, isAdReady and showAd, and
 * report back through onAdLoaded, onAdError, onAdShown, onAdDismissed and onAdClicked. These
 * callbacks set the responded and intersFailedToLoad flags that every show path reads.
 * loadAndStartTimer calls load2 and, if a request went out, starts a countdown that gives up once
 * the timeout passes. displayOneInternal applies a per-key click frequency before checkAndDisplay
 * enforces a session limit shared through the companion, while showWithIntent waits for the load
 * and then shows the ad or starts the next activity.
 */
package ads.inters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.util.Supplier
import androidx.core.view.children
import app.remoteconfig.FeatureFlags
import app.resources.ActivityTracker
import app.resources.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import listeners.AdCallback
import listeners.AdClickListener
import listeners.AdLoadListener
import listeners.RevenueListener
import utils.ActivityUtils
import utils.Logger
import java.util.concurrent.TimeUnit

/**
 * isRewarded bypasses both the session limit and the loading dialog. isAppOpen turns off the
 * redirect overlay and the click analytics event.
 */
abstract class ZalteTorInters(
    param: Params,
    callback: AdCallback? = null,
    isRewarded: Boolean = false,
    isAppOpen: Boolean = false,
    showRedirectView: Boolean = false
) : ActivityTracker(param.activity) {

    private val params: Params = param
    /**
     * Read once at construction. LoadCountdownTimer.onFinish reads it again and extends the wait
     * if the remote value grew.
     */
    private var timeoutMs: Long = getTimeoutValue()

    private val isRewarded: Boolean
    private var loadListener: AdLoadListener? = null
    private val callback: AdCallback?
    protected val adKey: String = "INTERS_" + activity.javaClass.getSimpleName()
    private val rewardedKey: String = "REWARDED_" + activity.javaClass.getSimpleName()
    private val isAppOpen: Boolean
    /**
     * Per-key click counters for displayOneInternal. The null key is stored under the empty
     * string.
     */
    private val frequencyCounts: HashMap<String, Int> = HashMap()
    /**
     * Per-key count of frequency hits recorded as shown. Its difference from frequencyCounts feeds
     * the modulo check.
     */
    private val shownCounts: HashMap<String, Int> = HashMap()
    private val enableKey: String
    /**
     * When false, load2 refuses to request another ad.
     */
    private var reloadAllowed: Boolean = true
    private val showRedirectView: Boolean

    private val redirectTag: String = "afterAdRedirecting"

    private val afterAdRunnable: Runnable = Runnable { onAfterAdTimeout() }

    /**
     * One-shot action that runAfterAd2 runs and then clears. showWithIntent sets it to
     * afterAdRunnable, and displayOneInternal sets it to the caller's runnable.
     */
    private var afterAdRun: Runnable? = null
    private var nextClass: Intent? = null
    private var adTag: String? = null
    private var currentActivity: Activity? = null
    /**
     * Set when any load attempt finishes, whether it succeeded or not. showWithIntent uses it to
     * skip the countdown.
     */
    private var intersLoaded: Boolean = false
    /**
     * Makes the next onResumed of the same activity class return early once.
     */
    private var adShowedFullScreenContent: Boolean = false
    private var activityPaused: Boolean = false

    /**
     * True once the load got an answer, either a load or an error. intersFailedToLoad tells which
     * one.
     */
    private var responded : Boolean = false
    private var intersFailedToLoad : Boolean = false

    private var timer: CountDownTimer? = null
    private var lastClickTime = 0L
    /**
     * Click sources for which no click analytics event is sent.
     */
    private val noAdScreens = listOf("onboarding_inters", "zaltetor_tutorial_inters")

    init {
        this.callback = callback
        this.isRewarded = isRewarded
        this.isAppOpen = isAppOpen
        this.showRedirectView = showRedirectView
        this.enableKey = if (isRewarded) rewardedKey else adKey
    }

    /**
     * Ticks every second. As soon as a tick sees an answer, the timer stops, and if an intent is
     * pending, onAfterAdTimeout runs right away.
     */
    private inner class LoadCountdownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (responded) {
                cancelTimer()
                logDebug("inters loaded, intersFailedToLoad: " + intersFailedToLoad)
                if (nextClass != null) {
                    afterAdRunnable.run()
                }
            }

            logDebug("countdown while loading : " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
        }

        override fun onFinish() {
            val updatedTime = getTimeoutValue()
            logVerbose("onFinish: $updatedTime")
            // Only the growth in the remote timeout is waited. For example, a timer started with
            // 15000 finds 20000 now, so it restarts for 5000 and timeoutMs becomes 20000.
            if (timeoutMs < updatedTime) {
                val remained = updatedTime - timeoutMs
                timeoutMs = updatedTime
                startTimer(remained)
                logVerbose("onFinish: timer will be restarted")
                return
            }

            timer = null
            // If the timeout passes with no answer, listeners hear false. A pending intent then
            // makes onAfterAdTimeout start the next activity, because responded is still false.
            if (!responded) {
                onLoadFinished(false)
            }
            if (nextClass != null) {
                afterAdRunnable.run()
            }
        }
    }

    fun setLoadListener(listener: AdLoadListener?) {
        loadListener = listener
    }

    /**
     * Rewarded ads ignore the limit. displayCount lives in the companion, so every instance adds
     * to the same count.
     */
    private val isWithinSessionLimit: Boolean
        get() = isRewarded || displayCount < sessionLimit

    /**
     * Each refusal marks the load as failed and then runs the pending after-ad action. The
     * not-ready and disabled cases also run the given runnable first; the session-limit case skips
     * it.
     */
    private fun checkAndDisplay(adTag: String?, runnable: Runnable? = Runnable { }) {
        if (!isWithinSessionLimit) {
            logSession("Couldn't display, Session limit (" + sessionLimit + ") has been reached")
            intersFailedToLoad = true
            runAfterAd2()
            return
        }
        if (!isAdReady()) {
            logSession("Couldn't display, ad hasn't loaded yet")
            intersFailedToLoad = true
            if (runnable != null) runnable!!.run()
            runAfterAd2()
        } else {
            if (!isEnabled()) {
                logSession("Couldn't display, disabled")
                intersFailedToLoad = true
                if (runnable != null) runnable.run()
                runAfterAd2()
            } else if (!isRewarded) {
                // Counted when the display is decided, before showAd runs.
                displayCount++
                logSession("Will display. disableLoadingAnim:" + params.disableLoadingAnim + " Limit: " + displayCount + " / " + sessionLimit)
                if (params.disableLoadingAnim) {
                    showAd(adTag)
                    showRedirect()
                } else {
                    // The dialog goes on the last resumed activity when one is known. showAd and
                    // the overlay wait for the dialog's delay.
                    AdLoadingDialog.show(currentActivity ?: activity) {
                        showAd(adTag)
                        showRedirect()
                    }
                }
            } else {
                logSession("Will display. isRewarded:true Limit: " + displayCount + " / " + sessionLimit)
                showAd(adTag)
                showRedirect()
            }
        }
    }

    private fun cancelTimer() {
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun getAdType(): String {
        return if (isRewarded) "rewarded" else if (isAppOpen) "app_open" else "inters"
    }

    private fun isEnabled(): Boolean {
        return checkEnabled(params.enableKey, adKey)
    }

    /**
     * The params listener always hears the result. The setter listener hears it only for plain
     * interstitials on an AppCompatActivity. intersLoaded is set even when b is false.
     */
    private fun onLoadFinished(b: Boolean) {
        logVerbose("finished loading")
        params.loadListener?.onLoadResult(b)
        if (activity is AppCompatActivity && !isRewarded && !isAppOpen) {
            loadListener?.onLoadResult(b)
        }
        intersLoaded = true
    }

    /**
     * Resets the answer flags. Returns true when it decided not to load, and each such path
     * reports false to listeners. Returns false after starting a request, which loadAndStartTimer
     * relies on to decide whether to start the timer.
     */
    private fun load2(): Boolean {
        responded = false
        intersFailedToLoad = false
        intersLoaded = false
        logDebug("load()")

        if (params.enableKey == null) {

            var error = ActivityUtils.AdErrorType.NULL_ENABLE_KEY.message
            logInfo(error)
            onLoadFinished(false)
            return true
        }

        // A disabled key blocks loading only while isStatusReady also holds for it. Ads switched
        // off through helper always block.
        if ((!isEnabled() && isStatusReady(params.enableKey)) || !helper.isAdsEnabled()) {
            onLoadFinished(false)
            return true
        }

        if (!isWithinSessionLimit) {
            logSession("Limit reached, dont load more")
            onLoadFinished(false)
            return true
        }

        if (!reloadAllowed) {
            logSession("don't reload after dismiss inters")
            onLoadFinished(false)
            return true
        }

        setStartTime(System.currentTimeMillis())
        requestLoad()
        return false
    }

    private fun logInfo(error: String) {
        Logger.logError(error, enableKey)
    }

    private fun logDebug(msg: String) {
        Logger.logVerbose(msg, enableKey)
    }

    private fun logVerbose(msg: String) {
        Logger.logWarning(msg, enableKey)
    }

    /**
     * Removal waits 400 ms, while showRedirect adds the overlay after 1000 ms. Nothing is
     * scheduled for app-open ads or when the overlay is off.
     */
    private fun scheduleRemoveRedirect() {
        if (!isAppOpen) {
            if (showRedirectView) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    Runnable { this.removeRedirectView() },
                    400
                )
            }
        }
    }

    private fun removeRedirectView() {
        val window = activity.getWindow()
        val dv: ViewGroup? = if (window != null) {
            window.getDecorView() as ViewGroup
        } else {
            null
        }
        if (dv != null) {
            for (view in dv.children) {
                if (view.getTag() == redirectTag) {
                    dv.removeView(view)
                }
            }
        }
    }

    /**
     * Runs the pending after-ad action at most once, stops the countdown if an intent is pending,
     * and schedules removal of the overlay.
     */
    private fun runAfterAd2() {
        logDebug("runAfterAd()")
        if (afterAdRun != null) {
            afterAdRun!!.run()
            afterAdRun = null
        }

        if (nextClass != null) {
            cancelTimer()
        }
        scheduleRemoveRedirect()
    }

    private fun onAfterAdTimeout() {
        // Without a successful answer, the next activity starts at once. Otherwise the ad goes
        // through checkAndDisplay, and onAdDismissed starts the next activity later.
        if (intersFailedToLoad || !responded) {
            ActivityUtils.startAndFinish(activity, nextClass)
            afterAdRun = null
        } else if (responded) {
            cancelTimer()
            checkAndDisplay(adTag)
            showRedirect()
        }
    }

    private fun showRedirect() {
        if (!isAppOpen) {
            if (showRedirectView) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    Runnable { this.addRedirectView() },
                    1000
                )
            }
        }
    }

    /**
     * Tags the inflated overlay with redirectTag so that removeRedirectView can find it among the
     * decor view's children.
     */
    private fun addRedirectView() {
        val window = activity.getWindow()
        val dv: ViewGroup? = if (window != null) {
            window.getDecorView() as ViewGroup
        } else {
            null
        }

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        var vv: View? = null
        if (inflater != null) {
            vv = inflater.inflate(R.layout.zaltetor_after_ad_redirecting, null)
        }

        if (vv != null) {
            vv.setTag(redirectTag)
        }
        if (dv != null) {
            // MATCH_PARENT for both width and height, so the overlay covers the window.
            dv.addView(vv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The field keeps the timer so cancelTimer and the pause handling can stop it.
     */
    private fun startTimer(millisInFuture: Long) {
        logInfo("startTimer:" + millisInFuture)
        timer = LoadCountdownTimer(millisInFuture)
        timer!!.start()
    }

    protected fun onAdClicked() {
        logVerbose("adClicked")
        if (params.clickListener != null) {
            params.clickListener!!.onAdClicked()
        }
    }

    /**
     * With an intent pending, the next activity starts and the intent is cleared. Otherwise the
     * after-ad action runs and a new ad is requested, unless load2 refuses.
     */
    protected fun onAdDismissed() {
        logSession("onAdDismissedFullScreenContent")
        if (nextClass != null) {
            ActivityUtils.startAndFinish(activity, nextClass)
            nextClass = null
        } else {
            runAfterAd2()
            load2()
        }
    }

    /**
     * The pending after-ad action runs before the failure flags are set. Then listeners hear
     * false.
     */
    protected fun onAdError(error: String) {
        val adType = getAdType()
        val loadingTime = logElapsedTime("ad_error_" + adType)
        runAfterAd2()
        responded = true
        intersFailedToLoad = true
        onLoadFinished(false)
        logInfo("adError: " + error + ", " + adType + " time passed : " + loadingTime)
    }

    /**
     * Passes both the raw value and that value divided by 1000, so 2500.0 gives 2.5. Zero or
     * negative values are dropped.
     */
    protected open fun onPaidEvent(revenue: Double) {
        if (revenue > 0.0) {
            val dollars = revenue / 1000

            if (params.revenueListener != null) {
                params.revenueListener!!.onRevenue(revenue, dollars)
            }
        }
    }

    /**
     * Marks a successful answer, which the countdown notices on its next tick.
     */
    protected fun onAdLoaded(adClass: String) {
        val adType = getAdType()
        val loadingTime = logElapsedTime("ad_loaded_" + adType)
        setStartTime(System.currentTimeMillis())
        responded = true
        onLoadFinished(true)
        logSession("loaded: " + adClass + " / " + adType + " time passed : " + loadingTime)
    }

    protected fun onAdShown() {
        val adType = getAdType()
        val loadingTime = logElapsedTime("ad_showed_" + adType)
        logSession("onAdShowedFullScreenContent / " + adType + " time passed : " + loadingTime)
        adShowedFullScreenContent = true
    }

    /**
     * If a load already finished, runAfterAd2 runs afterAdRunnable at once. Otherwise the
     * countdown starts unless one is already running, and its tick or finish calls
     * afterAdRunnable.
     */
    fun showWithIntent(intent: Intent, tag: String?) {
        this.nextClass = intent
        adTag = tag
        afterAdRun = afterAdRunnable

        if (intersLoaded) {
            runAfterAd2()
        } else if (timer == null) {
            startTimer(timeoutMs)
        }
    }

    /**
     * Uses the null key, which counts under the empty string.
     */
    fun displayOne2(runnable: Runnable?, tag: String?) {
        displayOneInternal(null, runnable, tag)
    }

    fun displayOneInternal(key: String?, runnable: Runnable?, adClickSource: String?) {
        // A click within 750 ms of the last counted one is dropped before any counting.
        // lastClickTime isn't updated then, so clicks at 1000 and 1600 ms keep it at 1000.
        if ((System.currentTimeMillis() - lastClickTime) < 750) {
            logInfo("too many displayOne() called. Request blocked by us")
            return
        }

        // The event is sent only for ads that are neither app-open nor rewarded, only outside
        // noAdScreens, and only while isDisableAnimSet is false.
        if(!params.isDisableAnimSet && !noAdScreens.contains(adClickSource) && !isAppOpen && !isRewarded) {
            val key = "menu_action_click_inters"
            Logger.logInfo("${key} event sent")
            Firebase.analytics.logEvent(
                key,
                bundleOf("ads_enabled" to helper.isAdsEnabled())
            )

        }

        lastClickTime = System.currentTimeMillis()
        val ffs = FeatureFlags.get(activity)
        var frequency: Int
        var displayCount: Int
        var shownCount: Int
        afterAdRun = runnable
        var shownCountTracker: Runnable? = null
        if (key == null) {
            frequency = getFrequency("")
            // Frequency comes from getFrequency, then from the remote int for the key, then falls
            // back to 1, so zero never reaches the modulo.
            if (frequency == 0) {
                frequency = ffs.getInt("")
            }
            if (frequency == 0) {
                frequency = 1
            }
            val displayWhenFirst = ffs.getBoolean("display_when_first_click")
            val tmp: Int? = frequencyCounts.get("")
            // With display_when_first_click set, the counter starts at -1, so the first click
            // gives 0 and hits at once. Without it, with frequency 3, the third click is the first
            // hit.
            displayCount = if (tmp != null) tmp else (if (displayWhenFirst) -1 else 0)
            displayCount++
            val tmp2: Int? = shownCounts.get("")
            shownCount = if (tmp2 != null) tmp2 else 0
            // shownCount is captured now, and the tracker later stores that value plus one.
            shownCountTracker = Runnable {

                shownCounts.put("", shownCount + 1)
            }
            frequencyCounts.put("", displayCount)
        } else {
            frequency = getFrequency(key)
            if (frequency == 0) {
                frequency = ffs.getInt(key)
            }
            if (frequency == 0) {
                frequency = 1
            }
            val displayWhenFirstClick = ffs.getBoolean("display_when_first_click")

            val tmp: Int? = frequencyCounts.get(key)
            displayCount = if (tmp != null) tmp else (if (displayWhenFirstClick) -1 else 0)
            displayCount++
            val tmp2: Int? = shownCounts.get(key)
            shownCount = if (tmp2 != null) tmp2 else 0
            shownCountTracker = Runnable {
                shownCounts.put(key, shownCount + 1)
            }
            frequencyCounts.put(key, displayCount)
        }

        logSession("inters loaded but freq: (" + displayCount + " - " + shownCount + ") / " + frequency + "  responsed:" + responded + " failed:" + intersFailedToLoad)
        // A hit that can't display raises shownCount by one. For example, with frequency 3, a miss
        // at count 3 makes shownCount 1, so count 4 gives (4-1)%3=0 and tries again.
        if ((displayCount - shownCount) % frequency != 0) {
            runAfterAd2()
        } else if (!responded) {
            shownCountTracker.run()
            runAfterAd2()
        } else if (!intersFailedToLoad) {
            // checkAndDisplay gets the tracker as its refusal runnable, so a successful display
            // leaves shownCount unchanged.
            checkAndDisplay(adClickSource, shownCountTracker)
        } else {
            shownCountTracker.run()
            runAfterAd2()
            load2()
        }
    }

    protected fun loadAndStartTimer(): ZalteTorInters {
        val isDontLoadAds = load2()
        if (isDontLoadAds) {
            return this
        }

        startTimer(timeoutMs)
        return this
    }

    protected abstract fun showAd(adTag: String?)

    protected abstract fun isAdReady(): Boolean

    protected abstract fun requestLoad()

    protected abstract fun resolveAdUnitId(): String

    /** The ad unit id is the remote value of idKey; without one, the default id is used. */
    protected fun resolveKey(idKey: String, defaultId: String, adKey: String): String {
        val id = helper.getString(idKey)
        logDebug("$adKey ad unit: ${id.ifEmpty { defaultId }}")
        return id.ifEmpty { defaultId }
    }

    protected val tag: String @JvmName("tagValue") get() = getTag()

    open fun getDefaultTimeout(): Long {
        return 15000L
    }

    open fun getFrequency(key: String): Int {
        return 0
    }

    /**
     * The remote int under enableKey plus "_timeout" wins when it is positive. Otherwise the value
     * comes from the frequencyPolicy supplier, then from getDefaultTimeout. For example, a key
     * home with home_timeout 0 and no supplier gives 15000, or 30000 in LongTimeoutInters.
     */
    fun getTimeoutValue(): Long {
        val adTimeOutPropertyString = params.enableKey + "_timeout"
        val adTimeoutValue: Int = helper.getInt(adTimeOutPropertyString)

        return if (adTimeoutValue > 0) adTimeoutValue.toLong()
        else params.frequencyPolicy?.get() ?: getDefaultTimeout()
    }

    protected fun getTag(): String {
        return if (params.tag != null) params.tag!! else ""
    }

    /**
     * A pause of any activity cancels the countdown, and nothing restarts it on resume. Only a
     * pause of the same activity class sets activityPaused.
     */
    override fun onPaused(currentActivity: Activity) {
        logDebug("adPause : currentactivity : $currentActivity / activity : $activity")
        if (ActivityUtils.isSameActivityClass(activity, currentActivity)) {
            activityPaused = true
        }
        cancelTimer()
    }

    /**
     * Remembers the resumed activity for the loading dialog. The early return for a shown ad
     * leaves activityPaused set, so the next resume of this class starts the pending intent.
     */
    override fun onResumed(currentActivity: Activity) {
        Log.v(prefix, "adResume : currentactivity : $currentActivity / activity : $activity")
        this.currentActivity = currentActivity
        if (ActivityUtils.isSameActivityClass(activity, currentActivity)) {
            if (activityPaused && nextClass != null) {
                if (adShowedFullScreenContent) {
                    adShowedFullScreenContent = false
                    return
                }

                logVerbose("activityPaused && nextClass != null => displayOne:")
                ActivityUtils.startAndFinish(activity, nextClass)
            } else if (afterAdRun != null && activityPaused) {
                logVerbose("activityPaused && afterAdRun != null => displayOne:")
                runAfterAd2()
            }

            activityPaused = false
        }
    }

    /**
     * The Builder fills only enableKey, tag and revenueListener. The other values come only
     * through the constructor.
     */
    class Params(
        val activity: Activity,
        var enableKey: String = "",
        val frequencyPolicy: Supplier<Long>? = null,
        var tag: String? = "",
        val loadListener: AdLoadListener? = null,
        val clickListener: AdClickListener? = null,
        var revenueListener: RevenueListener? = null,
        val disableLoadingAnim: Boolean = false,
        val isDisableAnimSet: Boolean = false
    )

    /**
     * Self-typed so that chained setters return the concrete builder. The unchecked cast holds
     * when T is the subclass itself.
     */
    abstract class Builder<T : Builder<T>>(private val activity: Activity) {
        protected val params: Params

        init {
            params = Params(activity)
        }

        fun withEnableKey(enableKey: String): T {
            params.enableKey = enableKey
            return this as T
        }

        fun withRevenueListener(revenueListener: RevenueListener?): T {
            params.revenueListener = revenueListener
            return this as T
        }

        fun withTag(tag: String): T {
            params.tag = tag
            return this as T
        }

        abstract fun build(): ZalteTorInters
    }

    protected fun logSession(msg: String) {
        Logger.logDebug(msg, enableKey)
    }


    /**
     * Held in the companion, so the display count and the limit are shared by all instances in the
     * process.
     */
    companion object {
        private var displayCount = 0
        private var sessionLimit: Int = 9999

        fun setSessionLimit(limit: Int) {
            sessionLimit = limit
        }
    }

    /**
     * Read only by load2, so a request already sent is not affected.
     */
    fun setReloadAllowed(allowed: Boolean) {
        reloadAllowed = allowed
    }
}
