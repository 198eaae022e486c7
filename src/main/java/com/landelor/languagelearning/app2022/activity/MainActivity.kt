/*
 * Hosts the main navigation graph and bottom bar, and sends menu taps, feature launches and back
 * presses through a chain of rating, consent and interstitial gates before the real action runs.
 * onCreate builds the binding and nav controller, registers this activity as the bar's selection
 * listener and the controller's destination listener, and sets up the interstitial manager and
 * back handler. A menu tap goes through onNavigationItemSelected, then showRateThenRun, then
 * RateListener, then showMenuInterstitial, and reaches navigateToMenuItem only when the deferred
 * Runnable runs. getNavController reads the lateinit navController, so it must not run before
 * onCreate assigns it.
 */
package com.landelor.languagelearning.app2022.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.talritra.BookReaderActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.drataro.HangManMainActivity
import com.landelor.languagelearning.app2022.LngApp
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.ui.home.HomeFragmentDirections
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.alvolor.lock_screen.model.TranslateFeatures
import com.raltevo.ITranslator
import ads.AdEnableKeys
import ads.AdManager
import ads.inters.ZalteTorInters
import app.ads.AdMostInterstitialAdapter
import app.binding.ActivityMainBinding
import app.exit.ui.NativeExitDialog
import app.bindingadapters.RemoteConfigDefaults
import app.hangman.HangManConfigure
import app.leveltest.OnBoardingViewModel
import app.ratedialog.RateDialog
import app.rating.RatingCallback
import app.remoteconfig.FeatureFlags
import app.res.BookReaderConfigure
import app.ui.language.LanguageSheetDialog
import locale.LocaleActivity
import dravirix.DraviRixManager
import subscription.OnboardingDialog

/**
 * Besides navigation, this activity is the ad host, receiving slot, banner, native and
 * interstitial requests from AdManager.
 */
class MainActivity : LocaleActivity(), AdManager.AdSlotListener, NavigationBarView.OnItemSelectedListener,
        NavController.OnDestinationChangedListener, AdManager.AdDisplayListener, AdManager.AdMarker,
        AdManager.NativeAdListener {
    /**
     * Null until initInterstitialManager runs; every display path checks it and, with no manager,
     * runs the caller's listener directly.
     */
    private var interstitialManager: ZalteTorInters? = null

    /**
     * -1 means no item is known yet; it is updated both on tap and on destination change so that a
     * repeat tap can be recognised.
     */
    private var selectedItemId = -1
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var unitsViewModel: OnBoardingViewModel
    private lateinit var featureFlags: FeatureFlags
    private lateinit var navController: NavController


    override fun showSlot(activity: Activity, view: LinearLayout, slot: Int) {

    }

    override fun showBottomBanner(activity: Activity, view: LinearLayout) {
    }

    override fun showTopBanner(activity: Activity, view: LinearLayout) {
    }

    override fun showNative(activity: Activity, view: LinearLayout) {
    }

    /**
     * The dictionary download starts right after runWithConsent returns, without waiting for any
     * consent dialog to close.
     */
    private fun initStartupTasks() {
        runWithConsent("app_open") { showAppOpenAd(this) }

        val translator = ITranslator.instance(this, R.raw.lingutown_translation_api)
        translator.downloadDictionaries()
    }

    private fun setupBackPressHandler() {
        // Passing true enables the callback from the start, so it takes every back press until it
        // disables itself below.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    getNavController(this@MainActivity).currentDestination?.id == R.id.nav_subcategory -> {
                        // Pops back to nav_units, keeping that entry because inclusive is false,
                        // rather than going back one step.
                        getNavController(this@MainActivity).popBackStack(R.id.nav_units, false)
                    }
                    // On the root screens, back opens the exit dialog behind the "exit" consent
                    // gate instead of leaving the activity.
                    getNavController(this@MainActivity).currentDestination?.id == R.id.nav_onboarding ||
                            getNavController(this@MainActivity).currentDestination?.id == R.id.nav_home -> {
                        runAfterConsent(this@MainActivity, "exit", Runnable {
                            val builder = NativeExitDialog.Builder(this@MainActivity)
                            val config = NativeExitDialog.NativeConfig(
                                this@MainActivity,
                                R.drawable.img_popup
                            )
                            config.color = R.color.tutorial_main_color
                            builder.configure(config).show()
                        })
                    }
                    else -> {
                        // Disabling first stops the dispatcher from calling this same callback
                        // again, so the default back behaviour runs; re-enabling restores
                        // interception for the next press.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        })
    }

    /**
     * The strings are remote-config key names that the adapter reads; the app singleton receives
     * ad revenue callbacks.
     */
    private fun initInterstitialManager() {
        interstitialManager =
            AdMostInterstitialAdapter.Builder(this)
                .withKeys("admost_inters_enable", "admost_app_id", "admost_inters_zone_id")
                .withTag("main_inters").withRevenueListener(LngApp.getInstance()).build()
    }

    /**
     * Returns true if either NavigationUI or the superclass handles the up action.
     */
    override fun onSupportNavigateUp(): Boolean {
        return (NavigationUI.navigateUp(
            getNavController(this),
            appBarConfiguration
        ) || super.onSupportNavigateUp())
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Maps the tapped item's id to an analytics event name; an id not in the map yields null,
        // and no event is logged.
        val menuClickLogMap = mapOf(
            R.id.nav_home to "bottom_nav_home_clicked",
            R.id.nav_lessons to "bottom_nav_lesson_clicked",
            R.id.nav_favorite to "bottom_nav_favorites_clicked",
            R.id.nav_statistics to "bottom_nav_statistics_clicked",
            R.id.nav_settings to "bottom_nav_settings_clicked"
        ).get(item.itemId)


        if (menuClickLogMap != null) {
            Firebase.analytics.logEvent(menuClickLogMap, null)
        }

        // A tap on the item already selected returns false and starts no rating, ad or navigation
        // flow.
        if (selectedItemId == item.itemId) {
            selectedItemId = item.itemId
            return false
        } else {
            // Navigation is deferred into the Runnable, while selectedItemId is updated at once,
            // before the gates finish.
            showRateThenRun(Runnable { navigateToMenuItem(item, this) }, true)
            selectedItemId = item.itemId
            return true
        }
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Hides the bottom bar on study, quiz, subcategory, onboarding and brief screens and shows
        // it everywhere else.
        binding.navView.visibility = if (destination.id == R.id.studyFragment || destination.id == R.id.quizFragment || destination.id == R.id.nav_subcategory || destination.id == R.id.nav_onboarding || destination.id == R.id.briefFragment) View.GONE else View.VISIBLE
        // Keeps the repeat-tap check in onNavigationItemSelected in line with navigation that did
        // not come from the bar, such as back presses.
        selectedItemId = destination.id
        val menu = binding.navView.menu
        val size = menu.size()
        // Only an item whose id equals the destination id is checked; a destination with no
        // matching item leaves the earlier check in place.
        for (i in 0 until size) {
            val menuItem = menu.getItem(i)
            if (destination.id == menuItem.itemId) {
                menuItem.isChecked = true
            }
        }
    }

    /**
     * With required true the manager's displayOne2 is used; otherwise displayOneInternal is used
     * with the "inters_frequency" key; with no manager, a non-null listener runs at once.
     */
    override fun showInterstitial(listener: Runnable?, tag: String?, required: Boolean) {
        if (required) {
            if (interstitialManager != null) {
                interstitialManager!!.displayOne2(listener, tag)
            } else if (listener != null) {
                listener.run()
            }
        } else {
            if (interstitialManager != null) {
                interstitialManager!!.displayOneInternal(
                    "inters_frequency", listener, tag
                )
            } else if (listener != null) {
                listener.run()
            }
        }
    }

    fun launchBookReader() {
        showRateThenRun(Runnable { startBookReader(this) }, true)
    }

    fun launchHangman() {
        showRateThenRun(Runnable { startHangman(this) }, true)
    }


    /**
     * feature defaults to TEXT, but checkRate has no default, so every caller must pass it.
     */
    fun openTranslator(
        feature: TranslateFeatures = TranslateFeatures.TEXT, checkRate: Boolean
    ) {
        val runnable = Runnable {
            val config = TranslateConfig(
                this, AdEnableKeys(
                    "translation_inters_enabled",
                    "translation_banner_enabled",
                    "translation_banner_enabled"
                )
            )
            config.consentRequired = true
            config.interstitialEnabled = true
            TranslateActivity.start(this, config, feature)
        }
        // With checkRate false the translator opens at once, skipping the rating and interstitial
        // steps.
        if (checkRate) {
            showRateThenRun(runnable, true)
        } else {
            runnable.run()
        }
    }

    /**
     * The remote config default for this type decides whether the consent dialog appears; if it
     * does not, the listener runs immediately.
     */
    private fun runWithConsent(type: String, listener: Runnable?) {
        if (RemoteConfigDefaults.shouldShowSubsScreen(this, type)) {
            OnboardingDialog(
                this, "consent", ConsentListener(listener)
            ).show()
        } else {
            listener?.run()
        }
    }

    private class ConsentListener(private val listener: Runnable?) : OnboardingDialog.ResultListener {
        /**
         * The listener runs whether agreed is true or false, so the follow-up action continues
         * either way.
         */
        override fun onResult(agreed: Boolean) {
           listener?.run()
        }
    }

    /**
     * If the menu_click_inters_enabled flag is false or no manager exists, the runnable runs
     * directly with no ad.
     */
    fun showMenuInterstitial(runnable: Runnable? = null, s: String? = "main_menu_click") {
        if (featureFlags.getBoolean("menu_click_inters_enabled")) {
            if (interstitialManager != null) {
                interstitialManager!!.displayOneInternal("inters_frequency", runnable, s)
            } else if (runnable != null) {
                runnable.run()
            }
        } else if (runnable != null) {
            runnable.run()
        }
    }


    /**
     * The runnable is reached only through RateListener.onRated; each call builds a new
     * RateDialog.
     */
    fun showRateThenRun(runnable: Runnable?, checkRate: Boolean) {
        RateDialog().setListener(RateListener(checkRate, this, runnable)) //Callback to listen dialog message
            .showIfDue(this, "case_rate", 4, 5)
    }

    private class RateListener(
        private val checkRate: Boolean,
        private val activity: MainActivity,
        private val runnable: Runnable?
    ) : RatingCallback {
        /**
         * Example: with checkRate true and isUserOwnApp false, the runnable goes through
         * showMenuInterstitial with the tag "main_menu_click"; with checkRate false, it runs at
         * once.
         */
        override fun onRated(rateValue: Float, isUserOwnApp: Boolean) {
            if (!checkRate || isUserOwnApp) {
                if (runnable != null) {
                    runnable.run()
                }
            } else {
                activity.showMenuInterstitial(runnable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The view model's enabled flag is read below to decide between onboarding and startup
        // tasks.
        unitsViewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)

        // Must be set before any menu flow calls showMenuInterstitial, which reads it.
        featureFlags = FeatureFlags.get(this)

        val view = binding.root
        setContentView(view)
        binding.navView.setOnItemSelectedListener(this)
        // Looked up after setContentView, because the nav host fragment must already be in the
        // layout.
        val navController = Navigation.findNavController(
            this, R.id.nav_host_fragment_content_main
        )
        this.navController = navController
        navController.addOnDestinationChangedListener(this)
        // While onboarding is pending, startup tasks (app-open flow and dictionary download) are
        // skipped for this launch. The jump to onboarding happens only when the graph starts on
        // nav_home.
        if (!unitsViewModel.enabled && RemoteConfigDefaults.isOnboardingEnabled(
                this
            )
        ) {
            // currentDestination can be null, so it is checked before the id comparison.
            if (navController.currentDestination != null && R.id.nav_home == navController.currentDestination!!.id) {
                val action: NavDirections =
                    HomeFragmentDirections.actionHomeToOnBoarding()
                navController.navigate(action)
            }
        } else {
            initStartupTasks()
        }
        // The manager belongs to this instance, so a recreated activity builds its own; else
        // showInterstitial and showMenuInterstitial would run their callbacks without an ad.
        initInterstitialManager()

        if (savedInstanceState == null) {
            // only on initial creation
            val received = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "notif_button_id", TranslateFeatures::class.java
            ) else intent.getSerializableExtra("notif_button_id") as? TranslateFeatures
            if (received != null) {
                // Passes checkRate false, so a notification button opens the translator directly.
                openTranslator(received, false)
            }
        }

        // Registered on each creation; the callback is tied to this activity as lifecycle-free
        // dispatcher state.
        setupBackPressHandler()

    }


    companion object {
        /**
         * Reads the lateinit field, so a call before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        fun getNavController(activity: MainActivity): NavController {
            return activity.navController
        }


        /**
         * Gives code outside this class access to the private runWithConsent.
         */
        fun runAfterConsent(activity: MainActivity, type: String, listener: Runnable?) {
            activity.runWithConsent(type, listener)
        }

        private fun showAppOpenAd(activity: MainActivity) {
            // The LanguageSheetDialog step is passed as the callback to the permission request.
            DraviRixManager.requestPermission(activity, Runnable { showInterstitialAd(activity) })
        }

        private fun showInterstitialAd(activity: MainActivity) {
            LanguageSheetDialog.show(activity, true)
        }

        private fun navigateToMenuItem(item: MenuItem, activity: MainActivity) {
            // Navigates to the destination whose id matches the menu item's id; the Boolean result
            // is discarded.
            NavigationUI.onNavDestinationSelected(item, getNavController(activity))
        }

        private fun startBookReader(activity: MainActivity) {
            // The AdEnableKeys strings are remote-config key names for the book reader's ads.
            BookReaderActivity.start(
                activity,
                BookReaderConfigure(
                    activity, AdEnableKeys(
                        "book_reader_inters_enabled",
                        "book_reader_banner_enabled",
                        "book_reader_banner_enabled"
                    )
                )
            )
        }

        private fun startHangman(activity: MainActivity) {
            // The AdEnableKeys strings are remote-config key names for the hangman screen's ads.
            HangManMainActivity.start(
                activity,
                HangManConfigure(
                    activity, AdEnableKeys(
                        "hangman_inters_enabled",
                        "hangman_banner_enabled",
                        "hangman_banner_enabled"
                    )
                )
            )
        }
    }
}
