/*
 * Initializes the AdMost SDK for an activity and, once that succeeds, adds AdMost's remote config
 * to FeatureFlags as another value source. initAdMost first installs a consent listener on
 * ConsentManager if none is set. It then works out the app id and builds an HTTPS configuration.
 * It hands the SDK an AdMostInitCallback, which runs the caller's runnable on both success and
 * failure. Only on success does the callback apply a session limit to ZalteTorInters and register
 * AdMostRemoteConfigSource. showInterstitial is separate from this flow and shows the intro
 * interstitial through AdMostInterstitialAdapter.
 */
package ad.admost

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.ads.AdMostInterstitialAdapter
import app.consent2.ConsentListener
import app.consent2.ConsentManager
import ads.inters.ZalteTorInters
import app.remoteconfig.FeatureFlags
import utils.ActivityUtils
import utils.Logger

object AdMostManager {

    /**
     * Forwards only the activity, runnable and withForm to ConsentManager.askConsent. The other
     * parameters, including startNext, are ignored. The consent result is passed straight to
     * AdMost's setCanRequestAds.
     */
    private val consentHook = object : ConsentListener {
        override fun showConsentFlow(
            activity: AppCompatActivity,
            runnable: Runnable?,
            withForm: Boolean,
            isOnConsentScreen: Boolean,
            fragmentManager: FragmentManager?,
            startNext: (AppCompatActivity, Runnable) -> Unit
        ) {
            ConsentManager.askConsent(
                activity,
                runnable,
                withForm
            ) { AdMost.getInstance().setCanRequestAds(it) }
        }
    }

    /** The intro's interstitial: shown if AdMost has one ready, then the block runs. */
    fun showInterstitial(activity: Activity, block: Runnable) {
        AdMostInterstitialAdapter.Builder(activity)
            .withKeys("admost_inters_enable", "admost_app_id", "admost_inters_zone_id")
            .withTag("intro_inters").build().displayOne2(block, "intro_inters")
    }

    /**
     * Same as initAdMost with no runnable and isDebug false, so nothing runs after init.
     */
    fun prepareAdMost(activity: Activity, appId: String) = initAdMost(activity, appId)

    fun initAdMost(
        activity: Activity,
        appId: String,
        runnable: Runnable? = null,
        isDebug: Boolean = false
    ) {
        // The hook is set only when no listener exists, so a listener installed elsewhere is kept
        // and repeated init calls don't replace it.
        if (ConsentManager.customListener == null) {
            ConsentManager.customListener = consentHook
        }
        val isDebuggable = ActivityUtils.isDebuggable(activity)
        // In a debuggable build the appId argument is ignored and a fixed string is used.
        // Otherwise appId is a key whose value FeatureFlags looks up, not the id itself.
        val resolvedAppId = if (isDebuggable) {
            "ADMOST_APP_ID_PLACEHOLDER"
        } else {
            FeatureFlags.get(activity).getString(appId)
        }
        val configBuilder = AdMostConfiguration.Builder(activity, resolvedAppId)
        configBuilder.setUseHttps()
        // UI warnings are configured only when the caller asks for debug, and they take the
        // build's debuggable state.
        if (isDebug) {
            configBuilder.showUIWarningsForDebuggableBuild(isDebuggable)
        }
        val manager = FeatureFlags.get(activity)
        // The callback receives the FeatureFlags instance so it can add the AdMost source to it
        // after init.
        AdMost.getInstance().init(
            configBuilder.build(),
            AdMostInitCallback(manager, runnable)
        )
    }

    private class AdMostInitCallback(
        private val manager: FeatureFlags,
        private val runnable: Runnable?
    ) :
        AdMostInitListener {

        override fun onInitFailed(n: Int) {
            Logger.logError(
                "ADMOST --->>>> " + ActivityUtils.AdErrorType.INIT_FAILED.message + ": " + n
            )
            // Running the runnable on failure too lets the caller's flow continue whether or not
            // AdMost started.
            if (runnable != null) {
                runnable.run()
            }
        }

        override fun onInitCompleted() {
            Logger.logVerbose("ADMOST ---->> onInitCompleted")
            val remoteConfig = AdMostRemoteConfig.getInstance()
            // -1 is the default when the key is missing
            var l = remoteConfig.getLong("global_counter_limit", -1L)
            // A stored value of 3 leads to setSessionLimit(3). A missing key keeps whatever limit
            // ZalteTorInters already has. toInt keeps only the low 32 bits of larger values.
            if (l != -1L) {
                ZalteTorInters.setSessionLimit(l.toInt())
            }
            // Registration happens only here, so after a failed init FeatureFlags never reads from
            // AdMost.
            manager.registerConfigProvider(remoteConfig)
            if (runnable != null) {
                runnable.run()
            }
        }
    }

    // Each getter reads the key with two different defaults; a value counts as present only if both reads agree
    class AdMostRemoteConfigSource(private val config: AdMostRemoteConfig) : FeatureFlags.FlagValueSource {
        /**
         * For a missing key the reads give 1 and 10, which differ, so the result is null. A key
         * stored as 5 reads 5 both times and returns 5.
         */
        override fun getInt(key: String): Int? {
            val longTest = config.getLong(key, 1L)
            return if (longTest == config.getLong(key, 10L)) {
                longTest.toInt()
            } else {
                null
            }
        }

        override fun getString(key: String): String? {
            // A null default makes a missing key return null directly, so no double read is
            // needed.
            return config.getString(key, null)
        }

        override fun getBoolean(key: String): Boolean? {
            val boolTest = config.getBoolean(key, false)
            // The same check uses false and true as defaults: a missing key yields the two
            // different values and returns null.
            return if (boolTest != config.getBoolean(key, true)) {
                null
            } else {
                boolTest
            }
        }

        override fun getDouble(key: String): Double? {
            val doubleTest = config.getDouble(key, 1.0)
            return if (doubleTest != config.getDouble(key, 10.0)) {
                null
            } else {
                doubleTest
            }
        }

        /**
         * This name identifies AdMost as the source of the values FeatureFlags reads through this
         * class.
         */
        override fun getSource(): String {
            return "AdMost"
        }
    }

    /**
     * Wraps the SDK's config in the FeatureFlags source interface and appends it to the flag
     * sources.
     */
    private fun FeatureFlags.registerConfigProvider(currentConfig: AdMostRemoteConfig) {
        this.addSource(AdMostRemoteConfigSource(config = currentConfig))
    }
}
