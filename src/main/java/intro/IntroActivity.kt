/*
 * Shows a startup screen that finishes three pieces of startup work and then opens the app's main
 * screen. onCreate builds nextIntent from createNextIntent plus the launch intent's extras. It
 * then waits for a remote config fetch, an ad SDK callback and a consent callback, all started at
 * once. When all three have completed, startRunnable moves to the UI thread, may ask
 * DraviRixManager for a permission, and posts continueApp. continueApp either opens nextIntent
 * directly or goes through an open ad first, based on the launch intent and the IntroMode read
 * from feature flags.
 */
package intro

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.reminder.NotificationScheduler
import app.consent2.ConsentManager
import app.instance.AppContext
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfigLoader
import app.dialogs2.UpdateDialogFragment
import app.permissions.AppHandler
import app.permissions.AppUtils
import dravirix.DraviRixManager
import ads.inters.LongTimeoutInters
import utils.ActivityUtils
import utils.Logger
import analytics.Analytics
import push.ClickRegistry

abstract class IntroActivity : AppCompatActivity() {

    companion object

    /**
     * Assigned in onCreate before the startup coroutine is launched. Every forwarding path reads
     * it, so reading it any earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var nextIntent: Intent
    protected abstract fun getMainActivityClass(): Class<out Activity?>
    protected abstract fun getContentView(): View
    /**
     * Set by startNormal and kept as a field so the ad stays referenced while it is shown; it
     * stays null when createOpenAd returns null.
     */
    private var openAd: LongTimeoutInters? = null

    /**
     * Returning null makes startNormal skip the ad and open nextIntent at once.
     */
    protected abstract fun createOpenAd(): LongTimeoutInters?
    protected abstract fun initUi()
    /**
     * The callback completes jobAdmost in onCreate; if it is never called, the intro never moves
     * on.
     */
    protected abstract fun showAdmostAd(onComplete: Runnable?)
    /**
     * The callback resumes jobConsent's suspendCoroutine. It must be called exactly once, because
     * a second resume throws IllegalStateException and no call leaves the intro waiting.
     */
    protected abstract fun showAdmost(activity: IntroActivity?, onComplete: Runnable?)

    private var enabled = true
    private val continueRunnable = Runnable { continueApp() }

    private val startRunnable = Runnable { this.postContinue() }

    /**
     * runOnUiThread runs the block at once when already on the main thread, which is the case for
     * lifecycleScope's Main dispatcher, and otherwise posts it.
     */
    private fun postContinue() {
        runOnUiThread(Runnable { this.initAdmostAndContinue() })
    }


    private fun initAdmostAndContinue() {
        Log.d("IntroActivityLog", "continueApp: initAdmost runnable")
        val draviRix = DraviRixManager

        // When the "intro" show case matches, the permission request runs first and continueApp is
        // posted only from its callback; otherwise continueApp is posted straight away. Both paths
        // post through the same AppHandler handler.
        if (draviRix.matchesShowCase(this, "intro")) {
            draviRix.requestPermission(
                this,
                Runnable { this.postContinueRunnable() })
        } else {
            val handler = AppHandler.handlerFor(this)
            handler.post(continueRunnable)
        }
    }

    private fun postContinueRunnable() {
        val handler = AppHandler.handlerFor(this)
        handler.post(continueRunnable)
    }

    private fun continueApp() {
        // continueApp runs after asynchronous waits and a post, so the activity may already be
        // finishing by then.
        if (!ActivityUtils.isActivityAlive(this)) {
            Log.d("IntroActivityLog", "continueApp: context not valid")
            return
        }
        // A launch that isn't a custom intent always takes the open-ad path.
        if (!AppUtils.isCustomIntent((getIntent()))) {
            Log.d("IntroActivityLog", "continueApp: !AppUtils.isCustomIntent(intent)")
            startNormal()
        } else {
            Log.d("IntroActivityLog", "continueApp: AppUtils.isCustomIntent")
            val next = AppUtils.isCustomIntent(getIntent())

            val introMode = getDraviRixTest()
            val openAdContinue = introMode.adOnExit
            // The enum is written as a Serializable extra, so the next activity can read which
            // IntroMode was used.
            nextIntent.putExtra("static_notif_ad_test", introMode)
            // next is true in this branch, so only adOnExit decides the path. For example,
            // with_tutor or open_menu (adOnExit false) open nextIntent directly, while with_openad
            // or without_tutor go through startNormal.
            if ((next && !openAdContinue)) {
                startNextActivity()
            } else {
                startNormal()
            }
        }
    }

    private fun startNextActivity() {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // finish() follows startActivity so that Back from the main screen doesn't return to the
        // intro.
        startActivity(nextIntent)
        finish()
    }


    private fun startNormal() {
        Log.d("IntroActivityLog", "startNormal: started")
        openAd = this.createOpenAd()
        Log.d("IntroActivityLog", "startNormal: openAd:" + openAd)
        if (openAd == null) {
            startNextActivity()
        } else if (openAd != null) {
            // The ad receives nextIntent and a placement key, and this class does not start
            // nextIntent itself on this path.
            openAd?.showWithIntent(nextIntent, "zaltetor_intro_inters")
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ startNextAfterDelay() }, 1000L)
        }
    }

    private fun startNextAfterDelay() {
        startNextActivity()
    }

    /**
     * Whatever a subclass returns here also receives every extra from the launch intent in
     * onCreate.
     */
    protected open fun createNextIntent(): Intent {
        return Intent(this, this.getMainActivityClass())
    }

    /**
     * Maps the "static_notif_ad_test" flag string to a mode. Null or any unknown value falls back
     * to with_openad; for example, "open_menu" gives open_menu.
     */
    fun getDraviRixTest(): IntroMode {
        val string2 =
            FeatureFlags.forContext(this).getString2("static_notif_ad_test")
        if ("open_menu" == string2) {
            return IntroMode.open_menu
        } else if ("without_tutor" == string2) {
            return IntroMode.without_tutor
        } else if ("with_tutor" == string2) {
            return IntroMode.with_tutor
        }
        return IntroMode.with_openad
    }

    protected open fun getLogoView(): View? {
        return null
    }

    /**
     * Hides the status bar and keeps the navigation bar, lets the layout extend past the window
     * limits, and lets a swipe bring the bars back for a moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val windowInsetsController =
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        super.onCreate(savedInstanceState)
        Log.d("IntroActivityLog", "onCreate: started")
        getContentView()
        val actionBar = getSupportActionBar()
        actionBar?.hide()
        initUi()
        // Always logs a generic click. It then logs a per-button event for each model whose btnId
        // equals the launch intent's "static_notif_btn_id" extra, where -1 means absent on either
        // side and never matches.
        DraviRixManager.onClickIntent(this) {
            Analytics.forContext(AppContext)
                .logEvent("static_notif_click_all", null)
            val btnId = if ((getIntent() != null)) getIntent().getIntExtra(
                "static_notif_btn_id",
                -1
            ) else -1
            for (model in DraviRixManager.getNotifList()) {
                if ((model.btnId != -1) && (btnId != -1) && model.btnId == btnId) {
                    try {
                        val resourceEntryName = getResources().getResourceEntryName(btnId)
                        Analytics.forContext(AppContext)
                            .logEvent("static_" + resourceEntryName, null)
                    } catch (e: Resources.NotFoundException) {
                        if (model.eventName != null) {
                            Analytics.forContext(AppContext)
                                .logEvent(model.eventName, null)
                        }
                        e.printStackTrace()
                    }
                }
            }
        }
        ClickRegistry.register(this, NotificationScheduler.ClickListener {
            Analytics.forContext(AppContext)
                .logEvent("remote_notification_click", null)
        })

        // Copying the extras lets the main activity see the same notification extras, such as
        // static_notif_btn_id, that started the intro.
        nextIntent = this.createNextIntent()
        val intent = getIntent()
        if (intent != null) {
            var extras = intent.getExtras()
            if (extras != null) {
                nextIntent.putExtras(extras)
            }
        }
        // The three async jobs run together on the activity's lifecycle scope, so they are
        // cancelled if the activity is destroyed before they finish.
        lifecycleScope.launch {
            val jobRemoteConfig = async {
                suspendCoroutine<Boolean> { cont ->
                    RemoteConfigLoader.fetch(
                        this@IntroActivity,
                        UpdateDialogFragment.UpdateResultListener { next ->
                            Logger.logDebug(
                                "connected to firebase, waiting for the continue app if next : true, " + "next:" + next,
                                "IntroActivityLog"
                            )
                            Logger.logDebug("remote config job is completed ", "IntroActivityLog")
                            // The Boolean only completes the job; awaitAll's results are never
                            // read, so its value doesn't change the path.
                            cont.resume(next)
                        })
                }
            }
            val admostFlow = callbackFlow<Boolean> {
                showAdmostAd {
                    trySend(true)
                   Logger.logDebug(
                        "admost job is completed ",
                        "IntroActivityLog"
                    )
                }
                // awaitClose keeps the producer open until first() receives the first value and
                // cancels the flow, so later callback sends are dropped.
                awaitClose {}
            }
            val jobAdmost = async { admostFlow.first() }

            val jobConsent = async {
                suspendCoroutine<Boolean> { cont ->

                        if (ConsentManager.customListener == null) {
                            // Installs the default listener only when no listener is already set;
                            // onStop clears it again, so each later run here reinstalls it.
                            ConsentManager.customListener =
                                ConsentManager.defaultListener
                        }
                        showAdmost(this@IntroActivity) {
                            Logger.logDebug(
                                "consent job is completed ",
                                "IntroActivityLog"
                            )
                            cont.resume(true)
                        }

                }
            }

            // Continue only once remote config, the ad SDK and consent are all done
            awaitAll(jobRemoteConfig, jobAdmost, jobConsent)
            // Runs on the coroutine's main thread, only after all three jobs have completed.
            startRunnable.run()

        }

        // This enabled callback consumes every Back press and only logs it, so Back does not close
        // the intro.
        getOnBackPressedDispatcher().addCallback(
            object : OnBackPressedCallback(true) {
                public override fun handleOnBackPressed() {
                    Analytics.forContext(AppContext)
                        .logEvent("intro_back_pressed", null)
                    Logger.logMessage("intro back pressed")
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // Resets the shared consent listener so that the next onCreate installs the default one
        // again.
        ConsentManager.customListener = null
    }

    /**
     * continueApp reads only adOnExit from these flags. For example, with_openad (true, true,
     * true) goes through startNormal for a custom intent.
     */
    enum class IntroMode(
        val adOnExit: Boolean,
        val tutorialShown: Boolean,
        private val tutorialOnRetry: Boolean
    ) {
        with_openad(true, true, true),
        with_tutor(false, true, true),
        without_tutor(true, false, false),
        open_menu(false, false, false)
    }
}
