/*
 * Drives the main screen under Robolectric to check when a menu action is held behind an
 * interstitial and when it runs at once. It also checks how an ad's revenue is reported to
 * analytics and to Adjust. Remote values reach the screen through Remote, which start() adds as a
 * source of each new main screen's flags. The @Before and @After steps clear the recorded events,
 * the remote values and the ecpm property, so each test counts only its own events.
 */
package com.landelor.languagelearning.app2022

import admost.sdk.AdMostInterstitial
import ads.inters.ZalteTorInters
import app.analytics.AdjustManager
import app.remoteconfig.FeatureFlags
import com.adjust.sdk.Adjust
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.landelor.languagelearning.app2022.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import utils.AdTracking

/** The main screen's interstitials on the AdMost stand-in, their gates, and the revenue rules on top of them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AdsTest {
    @Before
    fun clearRecords() {
        // The recorded analytics and Adjust events could still hold earlier tests' events, and
        // clearing them lets single() see only this test's.
        Firebase.analytics.loggedEvents.clear()
        Adjust.trackedEvents.clear()
    }

    @After
    fun resetRemote() {
        // Remote values and the ecpm system property would otherwise reach the next test.
        Remote.values.clear()
        System.clearProperty("admost.ecpm")
    }

    @Test
    fun theThirdMenuActionShowsAnInterstitialAndGoesOnWhenItIsClosed() {
        // A placeholder that pays a 120 USD cpm (12000 cents); Adjust has a remote event for cpms of 100 and more.
        System.setProperty("admost.ecpm", "12000")
        Remote.values["adjust_cpm_events"] = "100:cpm100"
        val main = start()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Two menu actions go through without an ad; the third waits on one.
        nav.selectedItemId = R.id.nav_statistics
        reach(main, R.id.nav_statistics)
        afterAdGap()
        nav.selectedItemId = R.id.nav_favorite
        reach(main, R.id.nav_fav_category)
        afterAdGap()
        nav.selectedItemId = R.id.nav_settings
        idleUntil { (ShadowDialog.getLatestDialog() as? AdMostInterstitial.PlaceholderAd)?.isShowing == true }
        assertEquals(R.id.nav_fav_category, MainActivity.getNavController(main).currentDestination!!.id)
        closeAd()
        reach(main, R.id.nav_settings)
        // The shown ad's revenue reaches analytics and Adjust: cpm 120, value 120 / 1000 USD.
        val impression = Firebase.analytics.loggedEvents.single { it.name == "ad_impression" }.params!!
        assertEquals(120.0, impression.getDouble("cpm"), 1e-9)
        assertEquals(0.12, impression.getDouble("value"), 1e-9)
        // single() holds because the remote pairs replace the local thresholds: only the 100 pair
        // is left, and 120 reaches it.
        assertEquals("cpm100", Adjust.trackedEvents.single().eventToken)
        assertEquals(0.12, Adjust.trackedEvents.single().revenue!!, 1e-9)
    }

    @Test
    fun theMenuInterstitialIsSkippedWhenSwitchedOffOverTheLimitOrWithAdsOff() {
        // With a frequency of 1, the first gated action already shows an ad.
        Remote.values["inters_frequency"] = 1
        val main = start()
        var ran = 0
        // act waits out the gap, asks for the ad with an action that counts its runs, and then
        // idles; ran tells whether the action ran at once or waited for the ad.
        val act = { afterAdGap(); main.showMenuInterstitial(Runnable { ran++ }); idle() }
        act()
        assertEquals(0, ran)
        closeAd()
        assertEquals(1, ran)
        // A second tap within 750 ms is dropped with its action; the first shows the ad.
        afterAdGap()
        main.showMenuInterstitial(Runnable { ran++ })
        main.showMenuInterstitial(Runnable { ran += 10 })
        closeAd()
        // The count is 2, not 12, because the second tap's action never runs.
        assertEquals(2, ran)

        // Switched off, the action runs at once with no ad, and ran goes from 2 to 3.
        Remote.values["menu_click_inters_enabled"] = false
        act()
        assertEquals(3, ran)
        Remote.values.remove("menu_click_inters_enabled")
        // A session limit of 0 skips the ad; the finally block puts the limit back even if act
        // throws.
        ZalteTorInters.setSessionLimit(0)
        try {
            act()
        } finally {
            ZalteTorInters.setSessionLimit(9999)
        }
        assertEquals(4, ran)
        FeatureFlags.get(main).setAdsEnabled(false)
        try {
            act()
        } finally {
            FeatureFlags.get(main).setAdsEnabled(true)
        }
        assertEquals(5, ran)
        // None of the last three actions left an ad dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aRecreatedMainScreenStillShowsTheAdEvenWhenRecreatedWhileItLoads() {
        Remote.values["inters_frequency"] = 1
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        FeatureFlags.get(screen.get()).addSource(Remote)
        idle()
        var ran = 0
        // A rotation: the new main screen has its own interstitials.
        screen.recreate()
        afterAdGap()
        screen.get().showMenuInterstitial(Runnable { ran++ })
        idle()
        // No runs before closing: the recreated screen held the action behind its own ad.
        assertEquals(0, ran)
        closeAd()
        assertEquals(1, ran)
        // A rotation while the loading dialog waits: the ad still shows and the action goes on after it.
        afterAdGap()
        screen.get().showMenuInterstitial(Runnable { ran++ })
        // No idle runs between the request and the recreate.
        screen.recreate()
        closeAd()
        assertEquals(2, ran)
    }

    @Test
    fun withFirstClickDisplayTheFirstActionAlreadyShowsTheAd() {
        // No afterAdGap is taken here. With this flag the very first action shows the ad, and the
        // action runs only after closeAd.
        Remote.values["display_when_first_click"] = true
        val main = start()
        var ran = false
        main.showMenuInterstitial(Runnable { ran = true })
        closeAd()
        assertTrue(ran)
    }

    @Test
    fun cpmEventsFollowTheThresholdsTheRemotePairsAndTheMultipliers() {
        start()
        val events = { Adjust.trackedEvents.map { it.eventToken to it.revenue }.also { Adjust.trackedEvents.clear() } }
        // The local thresholds are 5 and 100. A cpm of 120 passes both, and each event carries the
        // unscaled revenue of 0.02.
        AdjustManager.trackCpmEvents(120.0, 0.02, "cpm5", "cpm100")
        assertEquals(listOf("cpm5" to 0.02, "cpm100" to 0.02), events())
        // A cpm of 50 passes only the 5 threshold, and 4.9 passes none.
        AdjustManager.trackCpmEvents(50.0, 0.02, "cpm5", "cpm100")
        assertEquals(listOf("cpm5" to 0.02), events())
        AdjustManager.trackCpmEvents(4.9, 0.02, "cpm5", "cpm100")
        assertEquals(emptyList<Any>(), events())
        // Remote pairs replace the local ones (a token with no colon is dropped); the multiplier scales the revenue.
        Remote.values["adjust_cpm_events"] = " 10:ten  60:sixty junk "
        Remote.values["adjust_revenue_multiplier"] = 1.5
        // A cpm of 50 reaches 10 but not 60, so only ten is tracked.
        AdjustManager.trackCpmEvents(50.0, 0.02, "cpm5", "cpm100")
        assertEquals("ten", events().single().first)
        Remote.values["adjust_cpm_events"] = ""
        // A cpm of 5 meets its threshold exactly and still gives one event; the 1.5 multiplier set
        // above makes its revenue 0.02 × 1.5 = 0.03.
        AdjustManager.trackCpmEvents(5.0, 0.02, "cpm5", "cpm100")
        assertEquals(0.03, events().single().second!!, 1e-9)

        // Analytics: no event for a cpm of 0; a zero multiplier counts as none.
        AdTracking.trackAdRevenue(0.0, 0.5)
        assertTrue(Firebase.analytics.loggedEvents.none { it.name == "ad_impression" })
        Remote.values["firebase_revenue_multiplier"] = 0.0
        // With the zero multiplier ignored, value stays the unscaled 0.002.
        AdTracking.trackAdRevenue(2.0, 0.002)
        assertEquals(0.002, Firebase.analytics.loggedEvents.single { it.name == "ad_impression" }.params!!.getDouble("value"), 1e-9)
    }

    /**
     * Builds and sets up a main screen, then adds Remote as a source of its flags so the values a
     * test sets reach its ad gates.
     */
    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FeatureFlags.get(main).addSource(Remote)
        idle()
        return main
    }
}
