/*
 * Runs a paged onboarding screen that, on the last page, optionally shows an interstitial and then
 * starts nextActivityClass. onCreate first runs shouldSkipOnboarding against remote flags, then
 * builds the views and creates ads per flag, starts a countdown when an interstitial exists, and
 * registers the pager callback. Button states go to viewModel from three places: the ad load
 * listener, the countdown and the page callback. The onboardingDone and countdownFinished fields
 * are shared between them and decide whether a last-page click finishes onboarding. Subclasses
 * supply the pages, the interstitial, the target activity and, optionally, native and banner ads.
 */
package com.github.lanvotor.onboarding

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.instance.AppContext
import app.onboarding.ui.OnboardingPagerAdapter
import app.remoteconfig.FeatureFlags
import app.resources.StringResources
import ads.inters.ZalteTorInters
import banner.BannerAd
import nativeads.NativeAdController
import listeners.AdLoadListener
import databinding.ActivityOnboardingBinding
import com.github.lanvotor.intro.ZaltetorIntroActivity.DraviRixAdMode
import com.github.lanvotor.onboarding.InterstitialState.PageScrolled
import com.github.lanvotor.onboarding.InterstitialState.PageSelected
import com.github.lanvotor.onboarding.InterstitialState.ScrollStateChanged
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import utils.ActivityUtils
import utils.Logger
import analytics.Analytics

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "CanBeParameter")
abstract class BaseOnboardingActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate after the skip check passes, so pager, isLastPage and anything
     * else reading binding depends on onCreate having got that far.
     */
    private lateinit var binding: ActivityOnboardingBinding
    open val pageTransformer: ViewPager2.PageTransformer? = null

    protected val viewModel: OnboardingViewModel by viewModels()

    protected val pager: ViewPager2
        get() = binding.pager

    protected abstract fun createInterstitialAd(): ZalteTorInters?
    protected abstract val pages: List<Fragment>
    protected open fun createNativeAd(): NativeAdController? = null
    protected open fun createBannerAd(): BannerAd? = null
    open fun attachNativeAd(nativeAd: NativeAdController?) {}
    open fun attachBannerAd(bannerAd: BannerAd?) {}

    /**
     * Becomes true on any sendAction call. The page callback, the countdown and onNextClicked read
     * it to decide whether the last page may finish.
     */
    open var onboardingDone: Boolean = false

    protected val adsManager: FeatureFlags by lazy {
        FeatureFlags.get(this)
    }

    private var countdownTimer: CountDownTimer? = null
    private var countdownFinished = false
    private var interstitialAd: ZalteTorInters? = null

    /**
     * Keyed by 1-based page number. Page 1 is pre-marked, so page_seen is logged only for pages 2
     * onward and at most once each per activity instance.
     */
    private val pageSeenMap = HashMap<Int, Boolean>().apply {
        put(1, true)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            viewModel.setInterstitialState(ScrollStateChanged(state = state))
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            viewModel.setInterstitialState(
                PageScrolled(
                    position = position,
                    positionOffset = positionOffset,
                    positionOffsetPixels = positionOffsetPixels
                )
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position is 0-based and keys are 1-based, so selecting position 2 logs
            // "onboarding_3.page_seen" and marks key 3.
            if (pageSeenMap[position + 1] != true) {
                Analytics.of(AppContext).logEvent("onboarding_${position + 1}.page_seen", null)
                pageSeenMap[position + 1] = true
            }
            viewModel.setInterstitialState(
                PageSelected(
                    position = position,
                    onboardingDone = onboardingDone
                )
            )

            // The third argument is true on every page but the last; there it mirrors
            // onboardingDone. With four pages, positions 0 to 2 pass true and position 3 passes
            // onboardingDone.
            viewModel.setButtonState(
                OnboardingState.ScrollingPage(
                    buttonLabel,
                    onboardingDone,
                    if (position == pages.size - 1) onboardingDone else true)
            )
        }
    }

    private val adapter: OnboardingPagerAdapter by lazy {
        OnboardingPagerAdapter(this, pages)
    }

    protected abstract val nextActivityClass: Class<out Activity>
    val logTag = "Onboarding"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When skipping, finishOnboarding has already launched the next activity, so no views, ads
        // or listeners are set up here.
        if (shouldSkipOnboarding()) return

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val interstitialEnabled = adsManager.getBoolean("onboarding_inters_enabled")
        val nativeEnabled = adsManager.getBoolean("onboarding_native_enabled")
        val bannerEnabled = adsManager.getBoolean("onboarding_banner_enabled")


        if (interstitialEnabled) {
            interstitialAd = createInterstitialAd()
            interstitialAd?.setReloadAllowed(false)
        }

        if (nativeEnabled) {
            createNativeAd()
            attachNativeAd(null)
        }

        if (bannerEnabled) {
            createBannerAd()
            attachBannerAd(null)
        }

        // Without an interstitial, NoInters is sent at once, which also sets onboardingDone, so a
        // last-page click can finish straight away. Otherwise the countdown waits for a load
        // result or a timeout.
        if (interstitialAd == null) {
            sendAction(OnboardingState.NoInters(buttonLabel))
        } else {
            startCountdown()
        }

        // Success and failure are handled alike. Either result sends HasResponse and so marks
        // onboarding as done.
        interstitialAd?.setLoadListener(object : AdLoadListener {
            override fun onLoadResult(isLoadSuccess: Boolean) {
                sendAction(OnboardingState.HasResponse(buttonLabel))
            }
        })

        pager.setPageTransformer(pageTransformer)
        pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        // The callback is enabled, so it consumes every back press. On page 0 the press is only
        // logged, because goToPreviousPage does not move below 0, and the activity stays open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.pager.currentItem == 0) {
                    Logger.logDebug("onboarding back pressed")
                    Analytics.of(AppContext).logEvent("onboarding_back_pressed", null)
                }
                goToPreviousPage()
            }
        })
    }

    /**
     * The timeout comes from the interstitial, falling back to 15000 ms, and ticks come every 200
     * ms. A 15000 ms timeout gives about 75 ticks, and the logged seconds are truncated, so 14999
     * ms shows "14".
     */
    private fun startCountdown() {
        val timeout = interstitialAd?.getTimeoutValue() ?: 15000L
        val enabled = adsManager.getBoolean("onboarding_inters_enabled")

        countdownTimer = object : CountDownTimer(timeout, 200) {
            override fun onTick(millisUntilFinished: Long) {
                if (!ActivityUtils.isActivityAlive(this@BaseOnboardingActivity)) return
                // The flag read at countdown start is used here. If it is off, NoInters is sent,
                // which sets onboardingDone for the check just below.
                if (interstitialAd == null || !enabled) {
                    sendAction(OnboardingState.NoInters(buttonLabel))
                }

                // Once done, the tick calls onFinish itself, which sends Timeout and sets
                // countdownFinished, and then cancels the timer. So the first tick after any state
                // event ends the countdown.
                if (onboardingDone) {
                    this.onFinish()
                    this.cancel()
                    return
                }

                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
                // Only on the last page is the button switched to the loading label while the
                // countdown is still running.
                if (adapter.itemCount - 1 == pager.currentItem) {
                    viewModel.setButtonState(OnboardingState.WaitForInters(getString(StringResources.btn_onboarding_loading)))
                }
                Logger.logVerbose("onboarding countdown : $seconds", logTag)
            }

            override fun onFinish() {
                if (!ActivityUtils.isActivityAlive(this@BaseOnboardingActivity)) return
                sendAction(OnboardingState.Timeout(buttonLabel))
                countdownFinished = true
                Logger.logError("onboarding countdown finished", logTag)
            }
        }.also { it.start() }
    }

    /**
     * Cancelling here stops ticks and onFinish from running after the activity is destroyed.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Analytics.of(AppContext).logEvent("user_in_onboarding", null)
    }

    /**
     * The reason is only logged. Both analytics events are sent whether or not a reason is given.
     */
    private fun finishOnboarding(reason: String? = null) {
        Analytics.of(AppContext).logEvent("user_dismissed_onboarding", null)
        Analytics.of(AppContext).logEvent("user_at_home", null)

        reason?.let {
            Logger.logError("finishing onboarding..., because $it", logTag)
        }
        val intent = createNextIntent()
        startActivity(intent)
        finish()
    }

    /**
     * Copies all extras from the launching intent, so values this activity received are passed on.
     * Subclasses may override it to build a different intent.
     */
    open fun createNextIntent(): Intent {
        val intent = Intent(this, nextActivityClass).apply {
            getIntent()?.extras?.let { putExtras(it) }
        }
        return intent
    }

    /**
     * Steps back one page without animation checks. On page 0 nothing changes.
     */
    private fun goToPreviousPage() {
        var currentPage = binding.pager.currentItem
        if (currentPage > 0) {
            currentPage--
            binding.pager.currentItem = currentPage
        }
    }

    private fun shouldSkipOnboarding(): Boolean {
        val onboardingEnabled = adsManager.getBoolean("onboarding_enabled")
        // Defaults to true when there is no intent, no such extra, or an extra that is not a
        // DraviRixAdMode. From API 33 the typed getSerializableExtra overload is used.
        val hasShownTutorialIntent = (intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("static_notif_ad_test", DraviRixAdMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("static_notif_ad_test") as? DraviRixAdMode
            }
        }?.isTutorEnabled()) ?: true
        val isPremium = adsManager.isAdsEnabled()

        // Any failing check finishes the activity. The reason reports only the first failing
        // check, in the order enabled, intent, ads.
        val shouldFinish = !onboardingEnabled || !hasShownTutorialIntent || !isPremium
        val reason = when {
            !onboardingEnabled -> "onboarding disabled"
            !hasShownTutorialIntent -> "custom intent without onboarding"
            !isPremium -> "user is premium"
            else -> null
        }

        if (shouldFinish) finishOnboarding(reason)
        // Setup is only skipped when every one of the checks fails
        return !(onboardingEnabled || hasShownTutorialIntent || isPremium)
    }

    /**
     * finishOnboarding is run from the callback passed to displayOne2, so the next activity starts
     * only once that callback is called. Without an interstitial it finishes at once.
     */
    private fun showInterstitialThenFinish() {
        if (interstitialAd != null) interstitialAd!!.displayOne2({
            finishOnboarding()
        }, "onboarding_inters")
        else {
            finishOnboarding("there is no inters")
        }
    }

    /**
     * Depends on the current page. With four pages, page 0 reads next, pages 1 and 2 read continue
     * and page 3, the last, reads start.
     */
    protected val buttonLabel: String
        get() = if (isLastPage()) {
            getString(StringResources.btn_onboarding_start)
        } else if (pager.currentItem > 0) {
            if (pager.currentItem < adapter.itemCount - 1) {
                getString(StringResources.btn_onboarding_continue)
            } else {
                getString(StringResources.btn_onboarding_next)
            }
        } else {
            getString(StringResources.btn_onboarding_next)
        }

    /**
     * Every state pushed through here marks onboarding as done, whatever the event type.
     */
    private fun sendAction(event: OnboardingState) {
        viewModel.setButtonState(event)
        onboardingDone = true
    }

    fun isLastPage(): Boolean {
        return binding.pager.currentItem == adapter.itemCount - 1
    }

    /**
     * Finishes only on the last page, once the countdown has finished or onboarding is marked
     * done. The button is disabled first so a second tap cannot start another finish. Any other
     * click advances one page, animated when lag is non-zero.
     */
    fun onNextClicked(button: View, lag: Long) {
        val currentPage = pager.currentItem

        if ((currentPage == adapter.itemCount - 1) && countdownFinished || (currentPage == adapter.itemCount - 1) && onboardingDone) {
            button.setEnabled(false)
            button.setActivated(false)
            button.setClickable(false)
            showInterstitialThenFinish()
        } else {
            if (lag != 0L) {
                animateToPage(binding.pager, currentPage + 1, lag)
            } else {
                binding.pager.setCurrentItem(currentPage + 1, true)
            }
        }
    }

    /**
     * Scrolls ViewPager2's inner RecyclerView by per-frame pixel deltas and then commits the page.
     * For a 1080 px wide pager without padding, going from page 1 to 2 animates the value from 0
     * to 1080. Each frame scrolls by the difference from the previous value, so the deltas sum to
     * 1080.
     */
    @Suppress("DuplicatedCode")
    fun animateToPage(
        pager: ViewPager2,
        page: Int,
        duration: Long,
        interpolator: TimeInterpolator = PathInterpolator(
            0.8f, 0f, 0.35f, 1f
        ),
        distance: Int = pager.width - pager.paddingLeft - pager.paddingRight,
    ) {
        // The total is negative when the target page comes before the current one, so the scroll
        // runs backwards.
        val animator = ValueAnimator.ofInt(0, distance * (page - pager.currentItem))
        val previousValue = Ref.IntRef()

        // ViewPager2 keeps its RecyclerView as child 0. If the cast fails, no frame scrolling
        // happens and only the final setCurrentItem moves the page.
        val recyclerView = pager.getChildAt(0) as? RecyclerView

        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // In RTL layouts the delta is negated so the content moves toward the next page
            // visually.
            val currentPixels =
                if (pager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f * (currentValue - previousValue.element) else (currentValue - previousValue.element).toFloat()
            recyclerView?.scrollBy(currentPixels.toInt(), 0)
            previousValue.element = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Setting the item commits the pager's state after the manual scroll. requestTransform
            // is posted to run after layout, so pageTransformer is applied again to the settled
            // positions.
            override fun onAnimationEnd(animation: Animator) {
                pager.setCurrentItem(page, true)
                pager.post { pager.requestTransform() }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }
}
