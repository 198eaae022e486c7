/*
 * Base class that links one tracked activity to app-wide lifecycle callbacks and to flag lookups
 * for ad settings. Construction registers a callbacks object on the Application. Resume and pause
 * of any activity are passed to the subclass's onResumed and onPaused, while a destroy matched by
 * ActivityUtils.isSameActivityClass calls onDestroyed and unregisters. Subclasses read flags
 * through checkEnabled and loadAdId, which swap in test ids in debuggable builds. logElapsedTime
 * reports the time since startTime, set at construction or by setStartTime, to Analytics.
 */
package app.resources

import android.app.Activity
import android.app.Application
import android.os.Bundle
import analytics.Analytics
import androidx.core.os.bundleOf
import app.instance.AppContext
import app.remoteconfig.FeatureFlags
import java.util.concurrent.TimeUnit
import utils.ActivityUtils
import utils.ActivityUtils.AdErrorType
import utils.Logger

abstract class ActivityTracker(@get:JvmName("trackedActivity") protected var activity: Activity) {
    companion object DEFAULT {}

    /**
     * Computed once at construction; it drives both the resource check in init and the test-id
     * swap in loadAdId.
     */
    private val testMode = ActivityUtils.isDebuggable(activity)
    @get:JvmName("trackerPrefix") protected val prefix = "ZALTETOR_"
    @get:JvmName("flags") protected val helper = FeatureFlags.get(activity)
    private var startTime = System.currentTimeMillis()      // used for Analytics

    /**
     * Registered on the Application, so it receives events for every activity in the app; resume
     * and pause are forwarded without checking which activity fired them.
     */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {}
        override fun onActivityStarted(p0: Activity) {}
        override fun onActivityResumed(p0: Activity) { this@ActivityTracker.onResumed(p0) }
        override fun onActivityPaused(p0: Activity) { this@ActivityTracker.onPaused(p0) }
        override fun onActivityStopped(p0: Activity) {}
        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
        override fun onActivityDestroyed(p0: Activity) {
            if (ActivityUtils.isSameActivityClass(activity, p0)) {
                // prevent calling twice
                this@ActivityTracker.onDestroyed(p0)
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    init {
        with(activity.application) {
            // prevent registering multiple times
            unregisterActivityLifecycleCallbacks(callbacks)
            registerActivityLifecycleCallbacks(callbacks)
        }
        // In debuggable builds the constructor throws IllegalAccessError unless this string
        // resource reads exactly "true"; other builds skip the check.
        if (testMode && activity.getString(R.string.abc_overrided)
                    != "true") throw IllegalAccessError("Where is the override-xx module?")
    }

    protected open fun onDestroyed(activity: Activity) {}
    protected abstract fun onResumed(activity: Activity)
    protected abstract fun onPaused(activity: Activity)

    /**
     * A null key is logged and treated as enabled, returning true. Otherwise the flag is forced to
     * false whenever isAdsEnabled() is false, e.g. key on but ads off gives false.
     */
    protected fun checkEnabled(key: String?, activityName: String): Boolean {
        if (key == null) {
            Logger.logError(AdErrorType.NULL_ENABLE_KEY.message, activityName)
            return true
        }

        var isEnable = helper.getBoolean(key)
        // add global ads control
        if (!helper.isAdsEnabled()) isEnable = false
        Logger.logDebug("enabled $isEnable", activityName)
        return isEnable
    }

    protected fun getActivity() = activity
    protected fun getHelper() = helper


    /**
     * A null key returns testKey. In testMode the stored id is always replaced by testKey. The log
     * line only compares against testKey, so a stored id equal to testKey is also logged as a test
     * id.
     */
    protected fun loadAdId(key: String?, testKey: String, activityName: String): String {
        if (key == null) {
            Logger.logError(AdErrorType.NULL_ID_KEY.message, activityName)
            return testKey
        }

        // Get the ad id stored for the key
        var outputId = helper.getString(key)

        // If testMode, let Caller use TEST KEY
        if (testMode) outputId = testKey

        Logger.logDebug(if (outputId == testKey) "loaded ad with test Id!"
        else "loaded ad with real id !", activityName)
        return outputId
    }

    protected fun getPrefix(): String {
        return prefix
    }

    /**
     * True only when the value's source field equals 2.
     */
    protected fun isStatusReady(enableKey: String) =
            helper.getValue(enableKey).source == 2

    /**
     * The parameter names the Analytics event and shadows the prefix field. Elapsed time is
     * clamped to 0..120000 ms, e.g. 150000 ms is logged and returned as 120000, and a negative
     * gap, from a future startTime, becomes 0.
     */
    protected fun logElapsedTime(prefix: String): Long {
        val stamp = System.currentTimeMillis() - startTime

        val max = TimeUnit.MINUTES.toMillis(2) // 2 mins max

        val clamped = when {
            stamp >= max -> max
            stamp < 0 -> 0L
            else -> stamp
        }
        Analytics.init(AppContext).logEvent(prefix, bundleOf("time2" to clamped))

        return clamped
    }

    /**
     * Moves the baseline that logElapsedTime measures from.
     */
    protected fun setStartTime(value: Long) {
        startTime = value
    }

}
