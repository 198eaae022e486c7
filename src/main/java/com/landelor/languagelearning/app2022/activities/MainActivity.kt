/*
 * Hosts the bottom tab bar and the navigation host, keeps tab selection and the current
 * destination in step, and places rate dialogs, interstitials and paywalls in front of the feature
 * screens it launches: AI instructor, translator, book reader and hang man. A tab tap goes through
 * onTabSelected, then showRateDialog, then showInterstitialWithFrequency, before selectTab
 * navigates; destination changes come back through onDestinationChanged, which reselects the
 * matching tab. On a fresh start a chain of callbacks runs: app open paywall, paywall
 * interstitial, notification permission request, startup dialog, then the AI intro or first info
 * dialog. Nested listener classes receive the feature screens' paywall and reward requests and
 * answer through their callbacks. The shared state is the interstitialEnabled flag, the two
 * remembered tabs and the view model's paywall flag and pending action.
 */
package com.landelor.languagelearning.app2022.activities

import adfactory.InterstitialAdFactory
import adlisteners.AdConfigKeys
import adlisteners.AdListeners
import ads.AdsManager
import ads.RewardedAds
import analytics.Analytics
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import callback.ValueConsumer
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.welletia.AIInstructorActivity
import com.welletia.AIInstructorConfig
import com.talritra.BookReaderActivity
import com.talritra.BookReaderConfig
import com.google.android.material.tabs.TabLayout
import com.drataro.HangManConfig
import com.drataro.HangManMainActivity
import com.landelor.languagelearning.app2022.LngApp
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.BottomBarTabs
import com.landelor.languagelearning.app2022.ui.units.UnitsFragmentDirections
import com.cyrilix.RateDialog
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.alvolor.model.TranslateFeatures
import com.raltevo.ITranslator
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import databinding.ActivityMainBinding
import databinding.ItemBottomTabBinding
import dialogs.AiIntroDialog
import dialogs.AiIntroDialogListener
import dialogs.RewardedAdDialog
import dialogs.RewardedAdDialogListener
import exitdialog.ExitDialog
import firstinfo.FeatureTracker
import firstinfo.FirstInfoDialog
import home.HomeFragmentDirections
import interstitial.InterstitialAd
import notification.NotificationPermissionRequest
import paywall.PaywallManager
import permission.PermissionUtils
import purchase.DefaultPurchaseListener
import rating.RatingListener
import remoteconfig.ByeLabHelper
import startup.StartupDialog
import startupflow.StartupFlow
import systembar.SystemBarHelper
import user.UserIdProvider
import util.AppUtils
import util.Logger
import viewmodel.UnitsViewModel

/**
 * Acts as the single listener for several ad interfaces, for the tab bar and for the navigation
 * controller, so tab taps, destination changes and feature launches all pass through the same rate
 * dialog, interstitial and paywall gates. Feature screens it starts get either this instance or
 * one of the nested listener classes as their ad and paywall callback.
 */
class MainActivity : LocaleAwareCompatActivity(), AdListeners.BannerListener, NavController.OnDestinationChangedListener,
    AdListeners.InterstitialListener, AdListeners.AdsRemovalListener,
    AdListeners.NativeAdListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Remote config reader; supplies the paywall-after-interstitial count and switch that
     * showInterstitialWithFrequency reads on each call.
     */
    private lateinit var zalteTorHelper: ByeLabHelper

    /**
     * Cleared just before a feature activity starts or the notification permission request runs,
     * and set back to true in onResume.
     */
    private var interstitialEnabled: Boolean = false
    /**
     * Shown only in the app open chain, after the app_open paywall closes, and its completion
     * continues into the notification permission request.
     */
    private var paywallInterstitialAd: InterstitialAd? = null
    /**
     * Main interstitial for tab changes, rate dialog follow-ups, first info actions and the
     * translate screen (through InterstitialForwarder); its inters_frequency show count also
     * drives the paywall-after-interstitial check.
     */
    private var interstitialAd: InterstitialAd? = null

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    lateinit var unitsViewModel: UnitsViewModel

    private lateinit var navController: NavController

    /**
     * Tab whose tap was last accepted for navigation; reset to null whenever a selection does not
     * navigate, including the programmatic select done in onDestinationChanged.
     */
    private var lastSelectedTab: TabLayout.Tab? = null
    /**
     * Last tab to lose selection, which is the tab to return to once the AI instructor activity
     * closes.
     */
    private var reselectedTab: TabLayout.Tab? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        SystemBarHelper.apply(this)

        RewardedAds.init(this)
        AdsManager.getNativeAdHelper(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        unitsViewModel = ViewModelProvider(this)[UnitsViewModel::class.java]
        zalteTorHelper = ByeLabHelper.getInstance(this)

        setContentView(binding.root)

        // Tabs are added before the listener is registered: TabLayout auto-selects the first tab
        // added, and that selection must not reach onTabSelected and start a navigation or rate
        // dialog.
        binding.bottomTabs.setup()

        // Setup navigation component
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        binding.bottomTabs.addOnTabSelectedListener(this)
        // Navigation calls a newly added listener at once when a current destination exists, so
        // this also selects the matching tab on startup.
        navController.addOnDestinationChangedListener(this)

        // The interstitials belong to this instance, so a recreated activity makes its own.
        initInterstitials()

        // Onboarding, the app open flow and the notification deep link run only on a fresh start,
        // not on recreation. They would repeat on every rotation otherwise.
        if (bundle == null) {
            // Onboarding is pushed only from the units destination, because the generated action
            // starts there and navigate throws when the action is not found from the current
            // destination.
            if (!unitsViewModel.isOnboardingShown()) {
                if (AdsManager.isOnboardingEnabled(this)) {
                    if (navController.currentDestination?.id == R.id.nav_units) {
                        navController.navigate(
                            UnitsFragmentDirections.actionNavUnitsToOnBoardingFragment()
                        )
                    }
                }
            }

            // Start app open flow
            startAppOpenFlow()

            // The notification action arrives as a serializable extra; API 33 and above use the
            // typed overload, older versions cast, and a missing extra or one of another type
            // gives null, so nothing opens.
            @Suppress("DEPRECATION")
            val translateFeature =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "notif_button_id",
                        TranslateFeatures::class.java
                    )
                } else {
                    intent.getSerializableExtra("notif_button_id") as? TranslateFeatures
                }

            if (translateFeature != null) {
                // showRate is false, so the translator opens at once, without the rate dialog or
                // interstitial.
                openTranslate(translateFeature, false)
            }
        }

        // Runs on every creation, including recreation, but only acts when the Adapty profile has
        // no customer user id.
        identifyAdaptyUser()
    }

    /**
     * Builds one custom tab per BottomBarTabs entry in declaration order, so each tab's position
     * equals its entry's index, which onDestinationChanged relies on. A tab's id is the entry id,
     * which selectTab uses as a navigation destination id.
     */
    private fun TabLayout.setup() {
        val tabs = BottomBarTabs.entries
        val layoutInflater = LayoutInflater.from(binding.bottomTabs.context)

        for (i in tabs.indices) {
            val tab: TabLayout.Tab = binding.bottomTabs.newTab()
            val tabContentBinding = ItemBottomTabBinding.inflate(layoutInflater, null, false)
            tabContentBinding.tabText.setText(tabs[i].title)
            tabContentBinding.tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                tabs[i].icon,
                0,
                0
            )
            tabContentBinding.tabText.isSelected = true
            tab.setCustomView(tabContentBinding.root)
            tab.setId(tabs[i].id)
            this@setup.addTab(tab)
        }
    }

    override fun onResume() {
        super.onResume()

        // Back from the AI instructor: select the tab that was active before it
        if (AppUtils.shouldRestoreTab(this)) {
            // Applies only after the AI tab was tapped: that tab stayed selected while the
            // activity was open, and reselectedTab still holds the tab it replaced. Selecting that
            // tab again reaches onTabSelected with the current destination's id, so it only clears
            // lastSelectedTab and does not navigate.
            if (lastSelectedTab != null && lastSelectedTab!!.id == BottomBarTabs.AI_INSTRUCTOR.id) {
                reselectedTab?.select()
            }

        }

        // Whichever branch applies, the flag is true once this line has run.
        if (!AdsManager.isResumeAdEnabled(this) || !interstitialEnabled) interstitialEnabled = true
    }

    /**
     * Tab ids double as destination ids. popUpTo home, not inclusive, removes everything above
     * home before the tab destination is pushed, so tabs never stack; for example a stack of home,
     * units becomes home, settings when the settings tab is chosen.
     */
    private fun selectTab(tab: TabLayout.Tab) {
        if (tab.id == BottomBarTabs.AI_INSTRUCTOR.id) {
            openAiInstructor()
        } else {
            navController.navigate(
                tab.id,
                null,
                NavOptions
                    .Builder()
                    .setPopUpTo(
                        R.id.nav_home,
                        false,
                        false
                    )
                    .setEnterAnim(
                        androidx.navigation.ui.R.anim.nav_default_enter_anim,
                    )
                    .setExitAnim(
                        androidx.navigation.ui.R.anim.nav_default_exit_anim,
                    )
                    .setPopEnterAnim(
                        androidx.navigation.ui.R.anim.nav_default_pop_enter_anim,
                    )
                    .setPopExitAnim(
                        androidx.navigation.ui.R.anim.nav_default_pop_exit_anim,
                    )
                    .build()
            )
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Navigates only when the tab differs from the current destination and the previously
            // accepted tap was not the AI tab. A programmatic select for the destination just
            // reached fails the first test, and a tap while lastSelectedTab is still the AI tab
            // fails the second; both cases only clear lastSelectedTab.
            if (navController.currentDestination?.id != it.id && (lastSelectedTab == null || lastSelectedTab!!.id != BottomBarTabs.AI_INSTRUCTOR.id)) {
                val lastTabPosition = BottomBarTabs.entries.firstOrNull { p ->
                    p.id == it.id
                }

                // The analytics event comes from the entry with the same id; a tab with no
                // matching entry logs nothing.
                lastTabPosition?.let { p -> Analytics.logEvent(this, p.event) }

                lastSelectedTab = it

                // Navigation waits behind the rate dialog, which may lead to an interstitial and
                // an after_inters paywall before selectTab runs.
                showRateDialog({ selectTab(it) }, true)

                return
            }
        }

        lastSelectedTab = null
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Remembers the tab losing selection so onResume can restore it after the AI instructor.
        this.reselectedTab = tab
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // Any destination other than home and settings counts as a feature having been opened.
        if (destination.id != R.id.nav_home && destination.id != R.id.nav_settings) {
            FeatureTracker.setFeatureOpened(true)
        }

        // Full-screen flows hide the bottom bar; study, quiz and brief also switch the content
        // background from white to the main background colour.
        binding.bottomTabs.visibility =
            if (
                destination.id == R.id.studyFragment ||
                destination.id == R.id.quizFragment ||
                destination.id == R.id.nav_subcategory ||
                destination.id == R.id.nav_onboarding ||
                destination.id == R.id.briefFragment
            ) View.GONE else View.VISIBLE

        val backgroundColorId =
            if (destination.id == R.id.studyFragment ||
                destination.id == R.id.quizFragment ||
                destination.id == R.id.briefFragment
            ) R.color.bg_main_color
            else R.color.white

        binding.contentContainer.setBackgroundColor(
            ContextCompat.getColor(
                this,
                backgroundColorId
            )
        )

        val lastTabPosition = BottomBarTabs.entries.firstOrNull { p ->
            p.id == destination.id
        }

        // Keeps the tab bar in step with navigation from any source. A destination with no
        // matching entry gives indexOf(null) = -1, getTabAt(-1) returns null, and the selection
        // stays as it was. When the selection does change, onTabSelected sees an id equal to the
        // current destination and does not navigate again.
        val tabIndex = BottomBarTabs.entries.indexOf(lastTabPosition)
        val tab = binding.bottomTabs.getTabAt(tabIndex)

        tab?.select()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Checks run in order: the view model can ask for default handling first; subcategory returns
     * to units, popping everything above it however deep the stack is; onboarding and home show
     * the exit dialog with a native ad page instead of leaving; everything else uses the default
     * back behaviour.
     */
    override fun onBackPressed() {
        if (unitsViewModel.shouldUseDefaultBack()) {
            super.onBackPressed()
            return
        }

        val navId = navController.currentDestination?.id

        if (navId == R.id.nav_subcategory) {
            navController.popBackStack(R.id.nav_units, false)
            return
        }

        if (navId == R.id.nav_onboarding || navId == R.id.nav_home) {
            val rateDialog = ExitDialog.Builder(this)

            (rateDialog
                .addPage(
                    ExitDialog.Page(
                        BackNavListener(),
                        R.drawable.img_popup
                    ).apply {
                        setAccentColor(R.color.tutorial_main_color)
                    }
                ) as ExitDialog.Builder)
                .show()

            return
        }

        super.onBackPressed()
    }

    /**
     * Reached from the AI instructor, which was given this activity as its listener. It shows the
     * paywall there and, when the paywall closes, passes the not-premium state to the callback.
     * For any other activity type nothing happens and the callback is not called.
     */
    override fun onRemoveAdsRequested(activity: Activity, callback: ValueConsumer<Boolean>?) {
        when (activity) {
            is AIInstructorActivity -> {
                showPaywall(
                    activity, "paywall_id_after_s2",
                    "ai_instructor",
                    {
                        reportAdsEnabled(callback, activity)
                    }
                )
            }
        }
    }

    /**
     * Native ad and banner requests made through this activity do nothing.
     */
    override fun showNativeAd(activity: Activity, layout: LinearLayout) {}

    override fun showBanner(activity: Activity, layout: LinearLayout, position: Int) {}

    override fun loadTopBanner(activity: Activity, layout: LinearLayout) {}

    override fun loadBottomBanner(activity: Activity, layout: LinearLayout) {}

    /**
     * showPremium skips the frequency cap; otherwise the ad decides by the count kept under
     * inters_frequency. When interstitialAd is null the safe call yields null and the runnable
     * runs directly, so the caller's action still happens.
     */
    override fun showInterstitial(runnable: Runnable?, tag: String, showPremium: Boolean) {
        if (showPremium) {
            interstitialAd?.show(
                runnable,
                tag
            ) ?: run { runnable?.run() }
        } else {
            interstitialAd?.showWithFrequency(
                "inters_frequency",
                runnable,
                tag
            )
                ?: run { runnable?.run() }
        }
    }

    /* Shows the main interstitial according to its frequency; a paywall may be shown after it */
    fun showInterstitialWithFrequency(
        runnable: Runnable? = null,
        tag: String = "main_menu_click"
    ) {
        // Both values are read from remote config on every call, so a changed config applies to
        // the next call.
        val frequency =
            zalteTorHelper.getInt("premium_show_case_after_inters")
        val enabled =
            zalteTorHelper.getBoolean("premium_show_case_after_inters_enabled")

        interstitialAd?.showWithFrequency(
            "inters_frequency",
            {
                showInterstitialIfDue(enabled, frequency, runnable)
            },
            tag
        )
            ?: runnable?.run()
    }

    /**
     * Shows the paywall when the stored show count equals the configured count. For example, with
     * frequency 3 and count 3 the after_inters paywall opens and runs the runnable when it closes,
     * and the count is raised to 4, so the next pass does not match again. A missing count reads
     * as -1. Otherwise the runnable runs now.
     */
    private fun showInterstitialIfDue(enabled: Boolean, frequency: Int, runnable: Runnable?) {
        val currentShowCount =
            interstitialAd?.getParams()?.get("inters_frequency")
                    as Int? ?: -1

        if (enabled && frequency == currentShowCount) {
            showPaywallForTag(
                "after_inters",
                runnable
            )

            val params = interstitialAd?.getParams()

            // manually increase the frequency
            params?.set(
                "inters_frequency",
                currentShowCount + 1,
            )
        } else {
            runnable?.run()
        }
    }

    fun setInterstitialEnabled(enabled: Boolean) {
        this.interstitialEnabled = enabled
    }

    /**
     * Interstitial ad callbacks
     */
    inner class InterstitialForwarder : AdListeners.InterstitialListener {
        override fun loadBottomBanner(activity: Activity, layout: LinearLayout) {
        }

        override fun loadTopBanner(activity: Activity, layout: LinearLayout) {
        }

        override fun showInterstitial(runnable: Runnable?, tag: String, showPremium: Boolean) =
            this@MainActivity.showInterstitial(runnable, tag, showPremium)
    }

    /**
     * Used by the exit dialog page to fill its layout with a native ad; it works on the activity
     * it is given, not on MainActivity.
     */
    class BackNavListener : AdListeners.NativeAdListener {
        override fun showNativeAd(activity: Activity, layout: LinearLayout) {
            AdsManager
                .getNativeAdHelper(activity)
                .loadNativeAd(activity, layout)
        }
    }

    /**
     * Startup dialog callbacks
     */
    class StartupDialogListener(private val mainActivity: MainActivity) : StartupFlow.Listener {
        override fun onFinished(result: Boolean) {
            if (FeatureTracker.isStartupHandled()) {
                return
            }
            FeatureTracker.setStartupHandled(true)

            if (!FeatureTracker.isFirstInfoEnabled(mainActivity)) {
                AiIntroDialog.show(mainActivity, AiIntroListener(mainActivity))
            } else {
                FirstInfoDialog.show(mainActivity, FirstInfoListener(mainActivity))
            }
        }
    }

    /**
     * Continue opens the AI instructor behind an interstitial that skips the frequency cap.
     */
    class AiIntroListener(private val mainActivity: MainActivity) : AiIntroDialogListener {
        override fun onContinue() {
            mainActivity.showFirstInfoInterstitial(
                { mainActivity.openAiInstructor() },
                "first_info_dialog"
            )
        }
    }

    /**
     * Each choice goes through showFirstInfoInterstitial, which skips the frequency cap, before
     * its feature opens; closing the dialog does nothing.
     */
    class FirstInfoListener(private val mainActivity: MainActivity) : FirstInfoDialog.Listener {
        override fun onLessonsClick() {
            mainActivity.showFirstInfoInterstitial(
                {
                    // Navigation failures are ignored
                    kotlin.runCatching {
                        // The action is defined on home, so navigate throws when another
                        // destination is current; runCatching swallows that, and onLessonsOpened
                        // runs only after a successful navigate.
                        mainActivity.navController.navigate(HomeFragmentDirections.actionNavHomeToNavUnits())
                        FeatureTracker.onLessonsOpened(mainActivity)
                    }
                },
                "btn_dialog_first_info_lessons"
            )
        }

        override fun onTranslateClick() {
            mainActivity.showFirstInfoInterstitial(
                { mainActivity.openTranslate(showRate = false) },
                "btn_dialog_first_info_translate"
            )
        }

        /**
         * The library choice calls openLessons, which starts the book reader.
         */
        override fun onLibraryClick() {
            mainActivity.showFirstInfoInterstitial(
                { mainActivity.openLessons() },
                "btn_dialog_first_info_library"
            )
        }

        override fun onClose() {}
    }

    /**
     * Paywall callbacks
     */
    class HangManPaywallListener(private val mainActivity: MainActivity) :
        AdListeners.AdsRemovalListener {
        override fun onRemoveAdsRequested(activity: Activity, callback: ValueConsumer<Boolean>?) {
            if (AdsManager.isRewardedAdEnabled(activity) &&
                !AdsManager.isAdsRemoved(mainActivity)
            ) {
                RewardedAdDialog.show(
                    activity as? FragmentActivity,
                    HangManRewardListener(
                        callback,
                        activity,
                        mainActivity
                    )
                )
                return
            }

            callback?.accept(true)
        }
    }

    class BookReaderPaywallListener(private val mainActivity: MainActivity) :
        AdListeners.AdsRemovalListener {
        override fun onRemoveAdsRequested(activity: Activity, callback: ValueConsumer<Boolean>?) {
            if (AdsManager.isRewardedAdEnabled(activity) &&
                !AdsManager.isAdsRemoved(mainActivity)
            ) {
                RewardedAdDialog.show(
                    activity as? FragmentActivity,
                    BookReaderRewardListener(
                        callback,
                        activity,
                        mainActivity
                    )
                )
                return
            }

            callback?.accept(true)
        }
    }

    class TranslatePaywallListener(private val mainActivity: MainActivity) :
        AdListeners.AdsRemovalListener {
        override fun onRemoveAdsRequested(activity: Activity, callback: ValueConsumer<Boolean>?) {
            if (AdsManager.isRewardedAdEnabled(activity) &&
                !AdsManager.isAdsRemoved(mainActivity)
            ) {
                RewardedAdDialog.show(
                    activity as? FragmentActivity,
                    TranslateRewardListener(
                        callback,
                        activity,
                        mainActivity
                    )
                )
                return
            }

            callback?.accept(true)
        }
    }

    /**
     * Reward ad callbacks
     */
    class BookReaderRewardListener(
        private val callback: ValueConsumer<Boolean>?,
        private val activity: Activity?,
        private val mainActivity: MainActivity
    ) : RewardedAdDialogListener {
        override fun onWatchAd() {
            RewardedAds.show { hasReward -> notifyResult(callback, hasReward) }
        }

        override fun onGetPro() {
            if (activity is AppCompatActivity) {
                mainActivity.showPaywall(
                    activity,
                    "paywall_id_after_s2",
                    "book_reader_rewarded_dialog_get_pro_clicked",
                    null
                )
            }
        }

        private companion object {
            fun notifyResult(callback: ValueConsumer<Boolean>?, value: Boolean) {
                callback?.accept(value)
            }
        }
    }

    /**
     * Same rules as BookReaderRewardListener, with its own analytics tag for the paywall.
     */
    class HangManRewardListener(
        private val callback: ValueConsumer<Boolean>?,
        private val activity: Activity?,
        private val mainActivity: MainActivity
    ) :
        RewardedAdDialogListener {
        override fun onWatchAd() {
            RewardedAds.show { hasReward -> notifyResult(callback, hasReward) }
        }

        override fun onGetPro() {
            if (activity is AppCompatActivity) {
                mainActivity.showPaywall(
                    activity,
                    "paywall_id_after_s2",
                    "hangman_rewarded_dialog_get_pro_clicked",
                    null
                )
            }
        }

        private companion object {
            fun notifyResult(callback: ValueConsumer<Boolean>?, value: Boolean) {
                callback?.accept(value)
            }
        }
    }

    /**
     * Same result rules as the other reward listeners; the reward flag reaches the callback
     * through a named function object instead of a lambda.
     */
    class TranslateRewardListener(
        private val callback: ValueConsumer<Boolean>?,
        private val activity: Activity?,
        private val mainActivity: MainActivity
    ) : RewardedAdDialogListener {
        override fun onWatchAd() {
            RewardedAds.show(TranslateRewardCallback(callback))
        }

        override fun onGetPro() {
            if (activity is AppCompatActivity) {
                mainActivity.showPaywall(
                    activity,
                    "paywall_id_after_s2",
                    "translate_rewarded_dialog_get_pro_clicked",
                    null
                )
            }
        }

        private class TranslateRewardCallback(
            private val callback: ValueConsumer<Boolean>?,
        ) : (Boolean) -> Unit {
            override fun invoke(hasReward: Boolean) = notifyResult(hasReward)

            private fun notifyResult(hasReward: Boolean) {
                callback?.accept(hasReward)
            }
        }
    }

    /**
     * Functions that call another start or dialogs
     */
    private fun openHangManPaywall(mainActivity: MainActivity) {
        mainActivity.interstitialEnabled = false

        HangManMainActivity.start(
            mainActivity,
            HangManConfig(
                mainActivity,
                AdConfigKeys("hangman_inters_enabled", "hangman_banner_enabled", ""),
                HangManPaywallListener(mainActivity)
            )
        )
    }

    /**
     * Passes this activity as the paywall listener, which routes the AI instructor's remove-ads
     * requests to onRemoveAdsRequested.
     */
    fun openAiInstructor() {
        interstitialEnabled = false

        AIInstructorActivity.start(
            this,
            AIInstructorConfig(
                this,
                AdConfigKeys("ai_inters_enabled", "ai_top_banner_enabled", "ai_bottom_banner_enabled"),
                this
            )
        )
    }

    /**
     * The launch is wrapped in a Runnable so it can either wait behind the rate dialog and
     * interstitial or run at once; the notification deep link and the first info dialog pass
     * showRate false. Feature tracking is recorded before either path.
     */
    fun openTranslate(defaultFeature: TranslateFeatures = TranslateFeatures.TEXT, showRate: Boolean) {
        FeatureTracker.setFeatureOpened(true)
        FeatureTracker.onTranslateOpened(this)

        val startAction = Runnable {
            setInterstitialEnabled(false)

            val translateConfig = TranslateConfig(
                InterstitialForwarder(),
                AdConfigKeys("translation_inters_enabled", "", "translation_banner_enabled"),
                TranslatePaywallListener(this@MainActivity),
                null,
                null
            )
            translateConfig.setOpenedFromApp(true)

            TranslateActivity.start(
                this@MainActivity,
                translateConfig,
                defaultFeature
            )
        }

        if (showRate) {
            showRateDialog(
                startAction,
                true
            )
        } else {
            startAction.run()
        }
    }

    /**
     * Opens the hang man screen behind the rate dialog.
     */
    fun openLibrary() {
        FeatureTracker.setFeatureOpened(true)

        showRateDialog(
            {
                openHangManPaywall(this)
            },
            true
        )
    }

    /**
     * Records a library opening, then starts the book reader behind the rate dialog.
     */
    fun openLessons() {
        FeatureTracker.setFeatureOpened(true)
        FeatureTracker.onLibraryOpened(this)

        showRateDialog(
            { openBookReaderPaywall(this) },
            true
        )
    }

    private fun openBookReaderPaywall(mainActivity: MainActivity) {
        mainActivity.interstitialEnabled = false

        BookReaderActivity.start(
            mainActivity,
            BookReaderConfig(
                mainActivity,
                AdConfigKeys("book_reader_inters_enabled", "book_reader_banner_enabled", ""),
                BookReaderPaywallListener(mainActivity)
            )
        )
    }

    /**
     * The runnable runs directly when runnableIfSupported is false or the rating was canceled;
     * otherwise it goes through showInterstitialWithFrequency and may wait for the after_inters
     * paywall. Every caller in this class passes true.
     */
    fun showRateDialog(runnable: Runnable?, runnableIfSupported: Boolean) {
        RateDialog()
            .setListener(
                object : RatingListener {
                    override fun onRated(rating: Float, canceled: Boolean) {
                        if (!runnableIfSupported || canceled) {
                            runnable?.run()
                            return
                        }

                        showInterstitialWithFrequency(
                            runnable,
                            "main_menu_click"
                        )
                    }
                }
            )
            .show(
                this,
                "case_rate",
                4,
                5
            )
    }

    fun showFirstInfoInterstitial(
        runnable: Runnable?,
        tag: String
    ) {
        showInterstitial(
            runnable,
            tag,
            showPremium = true
        )
    }

    /**
     * paywallInterstitialAd comes from AdsManager for the app open chain; interstitialAd is built
     * from remote config keys with the application as its callback. Both must exist before
     * startAppOpenFlow, which onCreate calls afterwards.
     */
    private fun initInterstitials() {
        paywallInterstitialAd = AdsManager.createPaywallInterstitial(this)

        interstitialAd = ((InterstitialAdFactory.Builder(this)
            .setRemoteConfigKeys("admost_inters_enable", "applovin_inters_id")
            .setPlacement("main_inters") as InterstitialAdFactory.Builder)
            .setCallback(LngApp.from(this)) as InterstitialAdFactory.Builder)
            .build()
    }

    /**
     * Starts the app open chain: app_open paywall, then on its close the paywall interstitial,
     * then the notification permission request, then the startup dialog. The translator dictionary
     * download is also started from here.
     */
    private fun startAppOpenFlow() {
        showPaywallForTag("app_open") { showPaywallAfterOpen(this@MainActivity) }

        ITranslator.getInstance(this, R.raw.lingutown_translation_api).downloadDictionaries()
    }

    /**
     * On API 33 and above, a missing notification permission clears interstitialEnabled before the
     * request; the startup dialog is shown from the request's completion callback.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (!PermissionUtils.isNotificationPermissionGranted(this)) {
                interstitialEnabled = false
            }
        }

        NotificationPermissionRequest.request(this) {
            showStartupDialog(this@MainActivity)
        }
    }

    private fun showStartupDialog(activity: MainActivity) {
        StartupDialog.show(activity, false, listener = StartupDialogListener(activity))
    }

    private fun showPaywallAfterOpen(activity: MainActivity) {
        activity.paywallInterstitialAd?.show(
            { continueAfterPaywall(activity) },
            "after_paywall_inters"
        )
    }

    private fun continueAfterPaywall(activity: MainActivity) {
        activity.requestNotificationPermission()
    }

    /**
     * Links the Adapty profile to the app's own user id only when the profile has no customer user
     * id and the local id is non-empty; a failed profile fetch is ignored.
     */
    private fun identifyAdaptyUser() {
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val profile = result.value
                    val customerId = profile.customerUserId

                    if (customerId.isNullOrBlank()) {
                        val userId = UserIdProvider.getUserId(this)
                        if (userId.isNotEmpty()) {
                            Adapty.identify(userId, ErrorCallback { error -> logAdaptyIdentify(userId, error) })
                        }
                    }
                }
                is AdaptyResult.Error -> {}
            }
        }
    }

    /**
     * A non-null error message is logged as a failure; otherwise the identify call is logged as a
     * success with the id.
     */
    private fun logAdaptyIdentify(
        userId: String,
        error: AdaptyError?
    ) {
        val message = error?.message
        if (message != null) {
            Logger.debug("Adapty identify error:$message")
            return
        }
        Logger.debug("Adapty identify success: $userId")
    }

    /**
     * Reports true while the user is not premium.
     */
    private fun reportAdsEnabled(callback: ValueConsumer<Boolean>?, activity: Activity) {
        callback?.accept(!ByeLabHelper.getInstance(activity).isPremium())
    }

    /**
     * Runs when a paywall opened by showPaywall closes: clears the showing flag, runs the caller's
     * runnable, then runs the view model's pending action and clears it.
     */
    private fun finishPaywall(mainActivity: MainActivity, runnable: Runnable?) {
        mainActivity.unitsViewModel.setPaywallShowing(false)
        runnable?.run()

        val animationSkippedRunnable = mainActivity.unitsViewModel.getPendingAction()
        animationSkippedRunnable?.run()

        mainActivity.unitsViewModel.setPendingAction(null)
    }

    /**
     * While a FirstInfoDialog is showing this returns at once, and neither the paywall nor the
     * runnable runs. Otherwise the view model is marked as showing a paywall until finishPaywall
     * clears it.
     */
    fun showPaywall(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
        tag: String,
        runnable: Runnable? = null,
        canRateApp: Boolean = true
    ) {
        if (FirstInfoDialog.isShowing(this)) return

        unitsViewModel.setPaywallShowing(true)

        PaywallManager.showPaywall(
            activity,
            remoteConfigPaywallIDKey,
            tag,
            canRateApp,
            { this.finishPaywall(this@MainActivity, runnable) },
            DefaultPurchaseListener()
        )
    }

    /**
     * Shows the paywall on this activity using the paywall_id_after_s2 config key.
     */
    fun showPaywallForTag(tag: String, runnable: Runnable?) {
        showPaywall(this, "paywall_id_after_s2", tag, runnable)
    }
}
