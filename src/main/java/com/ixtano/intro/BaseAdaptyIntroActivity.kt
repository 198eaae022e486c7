/*
 * Holds an intro screen until paywall products finish loading or a timeout runs out, then calls
 * startNormal. onCreate stamps the start time and, with countdown off, starts at once. Otherwise
 * onResume builds a ProductsCountdownTimer from the time still left, and onPause cancels it. Both
 * the success and error callbacks in setupLayout set productsLoaded, which the timer checks each
 * second to finish early.
 */
package com.ixtano.intro

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import billing.AdaptyManager
import com.adapty.models.AdaptyPaywallProduct
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import prefs.BillingPrefs
import ui.IntroOverlay
import utils.DisplayUtils
import utils.printLog
import java.util.concurrent.TimeUnit

abstract class BaseAdaptyIntroActivity : ZaltetorIntroActivity() {


    protected abstract fun isCountdownEnabled(): Boolean

    private var countdownTimer: CountDownTimer? = null

    private var productsLoaded = false
    private val logTag = "BaseAdaptyIntroActivity_"
    protected open fun getTimeoutMillis() = 15000L
    protected open fun getPlacementId() = "default"

    /**
     * Every tick updates this, so a resume after onPause continues from the time left rather than
     * the full timeout.
     */
    private var remainingMillis = getTimeoutMillis()
    private var startTimeMillis = System.currentTimeMillis()


    /**
     * A new timer is built on each resume because a restarted CountDownTimer would begin again
     * from its full duration. With countdown off nothing is created, so the null-safe calls
     * elsewhere do nothing.
     */
    private fun startCountdown(millis: Long) {
        if (isCountdownEnabled()) {
            countdownTimer =
                ProductsCountdownTimer(millis, this, TimeUnit.MILLISECONDS.toSeconds(getTimeoutMillis()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimeMillis = System.currentTimeMillis()
        if (!isCountdownEnabled()) {
            startNormal()
        }
    }

    override fun onPause() {
        super.onPause()
        countdownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startCountdown(remainingMillis)
        countdownTimer?.start()
    }

    override fun isStartNormalEnabled(): Boolean {
        return false
    }

    override fun isNeedToAskConsent(): Boolean {
        return false
    }

    override fun requestConsent(
        act: ZaltetorIntroActivity,
        runnable: Runnable
    ) {
        runnable.run()
    }

    override fun showInterstitialThen(runnable: Runnable) {
        runnable.run()
    }

    override fun createOpenAd(): Nothing? {
        return null
    }

    override fun createContentView(): View {
        val view = getTutorialView() ?: TextView(this).also {
            it.text = "Add your custom view"//default or placeholder TextView
            it.textSize = DisplayUtils.dpToPx(this, 25f)
            it.gravity = Gravity.CENTER
            it.setTextColor(Color.BLACK)
        }
        setContentView(view)
        return view
    }

    override fun setupViews() {
        IntroOverlay.create(this, 4f).show()
    }

    /**
     * totalSeconds is the full timeout in seconds, 15 for 15000 ms, so time_passed counts from the
     * first start even after pauses.
     */
    class ProductsCountdownTimer(
        millis: Long,
        private val activity: BaseAdaptyIntroActivity,
        private val totalSeconds: Long
    ) : CountDownTimer(millis, 1000) {

        /**
         * Reached on expiry and also when called early from onTick or setupLayout; cancel stops
         * further ticks from this timer.
         */
        override fun onFinish() {
            log("products loading countdown finished")
            cancel()
            activity.startNormal()
        }

        override fun onTick(millisUntilFinished: Long) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            log("products loading countdown :$seconds")
            activity.remainingMillis = millisUntilFinished
            if (activity.productsLoaded) {
                Firebase.analytics.logEvent(
                    "products_loaded_intro_in_time", bundleOf(
                        "time_passed" to totalSeconds - seconds
                    )
                )
                // Example: a 15 second total and a tick at 11200 ms left give 11 seconds, so
                // time_passed is 4.
                log("time_passed : ${totalSeconds - seconds} secs")
                onFinish()
            }
        }

        private fun log(message: String) = printLog(message, activity.logTag)
    }


    object ProductsHolder {
        var adaptyProducts = emptyList<AdaptyPaywallProduct>()
    }

    override fun setupLayout() {
        val prefs = BillingPrefs.getInstance(this)
        // Premium is stored only for an explicit false; null or true store non-premium. The
        // isPremium read below sees whatever value is stored when it runs.
        AdaptyManager.checkPremium { isFree: Boolean? ->
            prefs.setPremium(isFree == false)
        }
        // Premium users skip loading; the flag also lets the first tick of a timer not yet created
        // finish it.
        if (prefs.isPremium()) {
            productsLoaded = true
            countdownTimer?.onFinish()
            return
        }
        AdaptyManager.loadProducts(object : AdaptyManager.ProductsListener {
            override fun onSuccess(products: List<AdaptyPaywallProduct>?) {
                ProductsHolder.adaptyProducts = products ?: emptyList()
                productsLoaded = true
                // Measured from onCreate and sent as text with a secs suffix, unlike the number
                // logged in onTick.
                val secondsPassed = TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - startTimeMillis
                )
                Firebase.analytics.logEvent(
                    "products_loaded_intro", bundleOf(
                        "time_passed" to "$secondsPassed secs"
                    )
                )
            }

            // An error still counts as loaded, so the intro moves on at the next tick instead of
            // waiting out the timeout.
            override fun error(message: String?) {
                productsLoaded = true
                val secondsPassed = TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - startTimeMillis
                )
                Firebase.analytics.logEvent(
                    "products_load_intro_error", bundleOf(
                        "time_passed" to "$secondsPassed secs",
                        "error" to (message ?: "unknown error")
                    )
                )
            }
        }, getPlacementId())
    }
}
