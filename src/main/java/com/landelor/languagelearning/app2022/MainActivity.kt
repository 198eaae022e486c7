/*
 * Hosts the bottom navigation and the navigation graph, and owns the interstitial, resume and
 * rewarded ads that fragments trigger through its public show and disable methods. On first
 * creation it builds the ads and shows the tutorial. When the tutorial is dismissed, an optional
 * interstitial runs first, then onEnd picks onboarding or the country picker. Destination changes
 * keep the bottom bar's visibility, the native banner container and the checked menu item in sync.
 * After the activity is recreated, loadAds is not called again, so the ad fields stay null and the
 * show methods fall back to running their callbacks or doing nothing.
 */
package com.landelor.languagelearning.app2022

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import com.google.android.material.navigation.NavigationBarView
import com.landelor.languagelearning.app2022.databinding.ActivityMainBinding
import com.landelor.languagelearning.app2022.ui.country_picker.CountryDialog
import com.landelor.languagelearning.app2022.ui.exit.ExitDialog
import com.landelor.languagelearning.app2022.ui.home.HomeFragmentDirections
import com.landelor.languagelearning.app2022.ui.home.HomeViewModel
import com.landelor.languagelearning.app2022.ui.tutorial.TutorialFragment
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import a2.ResumeAdLoader
import b2.RewardedAd
import d2.ActivityChecks
import g0.CountryGate
import o1.InterstitialAds.AdBuilder
import o1.RewardedAds.RewardedBuilder
import p6.AdHelper
import q1.CountryListener
import u1.AdListener
import u1.RewardedListener
import v1.AdManager
import w1.BaseAd
import y1.NativeAdHelper

class MainActivity : LocaleAwareCompatActivity(), NativeAdHelper.ListNativeHost,
    NavigationBarView.OnItemSelectedListener,
    NavController.OnDestinationChangedListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var zalteTorHelper: AdManager
    private var interstitialAd: BaseAd? = null
    private var rewardedAd: RewardedAd? = null
    private var resumeAdLoader: ResumeAdLoader? = null
    private var resumeAd: BaseAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        zalteTorHelper = AdManager.getInstance(this)

        setContentView(binding.root)

        // nav view material
        binding.navView.setOnItemSelectedListener(this)
        // nav controller
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navController.addOnDestinationChangedListener(this)
        appBarConfiguration = AppBarConfiguration(navController.graph)

        // runs after the tutorial: onboarding from home, or the country picker
        val onEnd = Runnable {
            // Onboarding is used only while the level test is not finished and the helper allows
            // it, and only when the current screen is home; in any other case this branch does
            // nothing.
            if (!homeViewModel.levelTestCompleted && AdHelper.isOnBoardingEnabled()) {
                navController.currentDestination?.id?.let {
                    if (R.id.nav_home == it) {
                        navController.navigate(HomeFragmentDirections.actionNavHomeToOnBoardingFragment())
                    }
                }
            } else
                afterTutorial()

            a4.a_2.a(k5.a_2.a).a("user_in_home", null)
        }

        // Only a fresh start builds the ads and shows the tutorial; a restored activity skips
        // both.
        if (savedInstanceState == null) {

            loadAds()
            TutorialFragment.show(this, object : TutorialFragment.DismissListener {
                override fun onDismiss() {
                    if (AdHelper.canShowTutorialInters(this@MainActivity)) {
                        // When the left side of the elvis is null, which includes the case where
                        // no interstitial was built, onEnd runs directly. Otherwise onEnd is
                        // handed to the ad to run.
                        interstitialAd?.showWithCallback(onEnd, "zaltetor_tutorial_inters") ?: onEnd.run()
                    } else
                        onEnd.run()

                    // The resume-ad loader is switched on only after the tutorial is closed.
                    resumeAdLoader?.setActive(true)
                }

            })
        }
    }

    private fun loadAds() {
        class MyAdListener : AdListener {
            /**
             * Marks the shared response as true each time an interstitial finishes, whether it was
             * closed or not.
             */
            override fun onAdFinished(isClosed: Boolean) {
                sharedViewModel.setIntersResponse(true)
            }
        }

        interstitialAd = AdBuilder(this)
            .setKeys("admost_inters_enable", "admost_app_id", "admost_inters_zone_id")
            .setTag("main_inters")
            .setTimeProvider { ActivityChecks.elapsedSince(this, 1682515681082L) }
            .setListener(MyAdListener())
            .setConfig(LngApp.adConfig())
            .build()

        resumeAd = AdBuilder(this)
            .setKeys("on_resume_enabled", "admost_app_id", "admost_on_resume_zone_id")
            .setTag("on_resume")
            .setConfig(LngApp.adConfig())
            .build()

        rewardedAd = RewardedBuilder(this)
            .setKeys("admost_rewarded_enable", "admost_app_id", "admost_rewarded_zone_id")
            .setTag("main_rewarded_inters")
            .setConfig(LngApp.adConfig())
            .build()


        // create may return null; the setup block is then skipped and resumeAdLoader stays null,
        // so setActive, disableOnResumeAd and enableResumeAdOnTutorial do nothing.
        resumeAdLoader = ResumeAdLoader
            .create(this, resumeAd, interstitialAd)?.also {
                // This is the same frequency key that showInters passes, so both use one shared
                // counter.
                it.setFrequencyKeys(listOf("inters_frequency"))
                it.setActivities(listOf(MainActivity::class.java))
                it.setConfig(AdHelper.resumeAdConfig())
            }

        LngApp.nativeAds(this)
    }

    /**
     * Back from onboarding returns to home and keeps home on the stack. Back on home or favorites
     * asks through ExitDialog instead of leaving.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        if (navController.currentDestination?.id == R.id.nav_onBoarding) {
            navController.popBackStack(R.id.nav_home, false)
        } else if (navController.currentDestination?.id == R.id.nav_home ||
            navController.currentDestination?.id == R.id.nav_favorites
        ) {
            ExitDialog.show(this)
        } else
            super.onBackPressed()
    }

    /**
     * AppBarConfiguration(graph) treats only the graph's start destination as top level, so every
     * other screen shows an Up arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // appBarConfiguration is assigned in onCreate from the navigation graph.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Hides the bottom bar on the listed destinations, one of which is given as a raw id, and
        // shows it everywhere else.
        binding.navView.isVisible = !listOf(
            2131297066,
            R.id.nav_home_coins,
            R.id.nav_onBoarding,
            R.id.nav_favorites,
            R.id.nav_quiz_list,
        ).contains(destination.id)

        // The banner container stays visible unless the destination's arguments contain hideBanner
        // set to true; missing arguments count as false.
        val hideBanner = arguments?.getBoolean("hideBanner", false) ?: false
        binding.nativeContainer.isVisible = !hideBanner

        val menu = binding.navView.menu
        // Marks the menu item whose id matches the new destination as checked, so the bottom bar
        // also follows navigation that did not start from a tap on it.
        for (i in 0 until menu.size()) {
            if (destination.id == menu.getItem(i).itemId) {
                menu.getItem(i).isChecked = true
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navController.navigate(item.itemId)
        // Items that are not in this map give null, so nothing is passed on for them.
        mapOf(
            R.id.nav_home to "bottom_nav_home_clicked",
            R.id.nav_text_list to "bottom_nav_lesson_clicked",
            R.id.favoritesFragment to "bottom_nav_favorites_clicked",
            R.id.nav_statistic to "bottom_nav_statistics_clicked",
            R.id.nav_settings to "bottom_nav_settings_clicked",
        )[item.itemId]?.let {
            a4.a_2.a(k5.a_2.a).a(it, null)
        }
        NavigationUI.onNavDestinationSelected(item, navController)

        // Every tap on the bottom bar may show an interstitial, which is limited by the
        // menu_click_inters_enabled flag and the frequency key.
        showInters()
        // Returning true shows the tapped item as selected.
        return true
    }

    override fun showListNative(activity: Activity, container: LinearLayout, template: Int) {}

    /**
     * onClickCB runs after the ad, or at once when no ad is shown; cancelKey is handed to the ad
     * unchanged.
     */
    fun showInters(onClickCB: Runnable? = null, cancelKey: String? = null) {
        if (zalteTorHelper.getBoolean("menu_click_inters_enabled")) {
            // If there is no ad, the callback runs at once. If the flag is off, the callback
            // also runs at once.
            interstitialAd?.showWithFrequency("inters_frequency", onClickCB, cancelKey) ?: onClickCB?.run()
        } else
            onClickCB?.run()
    }

    fun showRewarded(rewardListener: RewardedListener? = null) {
        // The listener is set before show so the reward callback is attached in time. If
        // rewardedAd is null, both calls do nothing.
        rewardedAd?.setRewardListener(rewardListener)
        rewardedAd?.show()
    }

    fun showSingleInters(key: String, cancelKey: String) {
        // Only the remote boolean named by key decides here; no frequency key is checked, and no
        // callback runs when the flag is off.
        if (zalteTorHelper.getBoolean(key)) {
            interstitialAd?.showSingle(cancelKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested again on every resume, including the first.
        LngApp.nativeAds(this).showBanner(this, binding.nativeBanner);
    }

    private fun afterTutorial() {
        // Posting to the main looper delays the country gate until the current work on the main
        // thread, such as the tutorial's dismissal, has finished.
        Handler(Looper.getMainLooper()).post {
            CountryGate.show(this, false, object : CountryListener {
                override fun onContinue() {
                    // CountryDialog opens only after the user continues past CountryGate.
                    CountryDialog.show(this@MainActivity, true)
                }
            })
        }
    }

    fun disableOnResumeAd() {
        resumeAdLoader?.setEnabled(false)
    }

    fun enableResumeAdOnTutorial() {
        resumeAdLoader?.enableForTutorial()
    }
}
