/*
 * Checks the subscription offer, the level-test onboarding, and the rate and exit dialogs as
 * MainActivity opens them, under Robolectric with native graphics on a 411×891 dp screen. Before
 * each test, setUp empties Remote's values and adds it as a FeatureFlags source, so each test sets
 * only the remote flags it needs. After each test, tearDown clears the testing entitlements and
 * turns ads back on, so the next test starts unpaid. Every test starts through startMain, which
 * empties the started-activity queue so that later nextStartedActivity reads see only what the
 * test triggered. The LessonsServerRule class rule serves all tests in the class.
 */
package com.landelor.languagelearning.app2022

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.ClassRule
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import app.bindingadapters.RemoteConfigDefaults
import app.exit.ui.NativeExitDialog
import app.ratedialog.RateDialog
import app.remoteconfig.FeatureFlags
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.db.WordsQuizDatabase
import com.landelor.languagelearning.app2022.model.HomeMenu
import com.landelor.languagelearning.app2022.model.Level
import com.revenuecat.purchases.Purchases
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.databinding.DataBindingUtil
import app.binding.SettingsBinding
import app.dialogs.ContinueDialog
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import subscription.OnboardingDialog
import utils.ActivityUtils
import java.util.concurrent.Executors

/** The paywall, level-test onboarding, rate and exit dialogs, each from where the app opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PaywallTest {

    /**
     * A getter, so each use reads the current test's application and not one kept from an earlier
     * test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Cleared first so values set by one test, such as enable_onboarding, do not carry into
        // the next.
        Remote.values.clear()
        FeatureFlags.get(app).addSource(Remote)
    }

    @After
    fun tearDown() {
        // Called with no entitlements, so a "premium" grant made by a test does not outlive it.
        Purchases.setActiveEntitlementsForTesting()
        FeatureFlags.get(app).setAdsEnabled(true)
    }

    @Test
    fun homePremiumButtonOpensTheSubscriptionDialogAndAPurchaseEndsUnpaid() {
        val main = startMain()
        val premium = main.findViewById<View>(R.id.btnPremium)
        // The premium button is visible at start for an unpaid user.
        assertEquals(View.VISIBLE, premium.visibility)
        premium.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as OnboardingDialog
        assertTrue(dialog.isShowing)
        // The offer lists four subscription rows.
        assertEquals(4, dialog.findViewById<RecyclerView>(R.id.rv_subs).adapter!!.itemCount)

        // With no entitlement set, continuing closes the dialog, shows the error toast and leaves
        // every unpaid check true.
        dialog.findViewById<View>(R.id.text_continue).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(main.getString(R.string.error_message), ShadowToast.getTextOfLatestToast())
        assertUnpaid(main)
        assertEquals(View.VISIBLE, premium.visibility)

        // Restore finds no purchase either.
        premium.performClick()
        idle()
        val again = ShadowDialog.getLatestDialog() as OnboardingDialog
        // Restore also closes the dialog and finds nothing, so the user stays unpaid.
        again.findViewById<View>(R.id.text_restore).performClick()
        idle()
        assertFalse(again.isShowing)
        assertUnpaid(main)
    }

    @Test
    fun aSubscribedUserOpensAccountManagementFromSettings() {
        // Granted before start, so the purchase path below finds an active entitlement and turns
        // ads off.
        Purchases.setActiveEntitlementsForTesting("premium")
        val main = startMain()
        main.findViewById<View>(R.id.btnPremium).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_continue).performClick()
        idle()
        assertFalse(FeatureFlags.get(main).isAdsEnabled())

        // Setting selectedItemId navigates as a tap on the item would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_settings
        reach(main, R.id.nav_settings)
        // The settings screen's root carries a SettingsBinding; advicesText is the
        // account-management entry.
        DataBindingUtil.getBinding<SettingsBinding>(screen(main))!!.advicesText.performClick()
        idle()
        val nav = MainActivity.getNavController(main)
        assertEquals(R.id.nav_acc_management, nav.currentDestination!!.id)
        // The dialog is looked for among the nav host fragment's children; single() fails if there
        // is not exactly one ContinueDialog.
        val account = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.filterIsInstance<ContinueDialog>().single()
        assertTrue(account.dialog!!.isShowing)
        account.requireView().findViewById<View>(R.id.btnContinue).performClick()
        idle()
        // For a subscribed user, the dialog's continue goes back to settings.
        assertEquals(R.id.nav_settings, nav.currentDestination!!.id)
    }

    @Test
    fun levelTestOnboardingRunsFromTheStartAndKeepsTheRightAnswers() {
        // Set before start, so that launch reads the flag when it leads to onboarding.
        Remote.values["enable_onboarding"] = true
        val main = startMain()
        reach(main, R.id.nav_onboarding)
        val screen = screen(main)
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        idleUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // Exactly one question page.
        assertEquals(1, pager.adapter!!.itemCount)
        val next = screen.findViewById<View>(R.id.btnNext)
        // Next stays disabled until an option is chosen.
        assertFalse(next.isEnabled)

        // The right option ("are" for "Hello! How ___ you?") is the first.
        val options = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rvOptions) }
        idleUntil { options()?.findViewHolderForAdapterPosition(0) != null }
        options()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(next.isEnabled)
        // One right answer is kept in the overall stats row, the count the level is told from.
        val stats = WordsQuizDatabase.getInstance(main).getQuizDao()
        // The DAO read runs on another thread while the test blocks on get(), so the main looper
        // never runs the query.
        val correct = { Executors.newSingleThreadExecutor().submit<Int?> { stats.getBriefStats()?.userLevelTestCorrectAnswerCount }.get() }
        idleUntil { correct() == 1 }
        // One right answer is at the A1 level, as in the table checked by
        // theLevelFollowsTheRightAnswers.
        assertTrue(Level.LanguageLevel.findLevel(main, correct()!!).startsWith("A1"))

        // The last page ends in the onboarding offer; closing it (unpaid) leads home.
        next.performClick()
        // The safe cast keeps the wait false while the latest dialog is of another kind.
        idleUntil { (ShadowDialog.getLatestDialog() as? OnboardingDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_close).performClick()
        reach(main, R.id.nav_home)
        assertUnpaid(main)
    }

    @Test
    fun theLevelFollowsTheRightAnswers() {
        // take(2) keeps only the level code. Traced: 0 and 1 give A1, 2 and 3 give A2, 4 and 5
        // give B1, 6 and 9 give B2.
        val levels = listOf(0, 1, 2, 3, 4, 5, 6, 9).map { Level.LanguageLevel.findLevel(app, it).take(2) }
        assertEquals(listOf("A1", "A1", "A2", "A2", "B1", "B1", "B2", "B2"), levels)
    }

    @Test
    fun rateDialogIsDueOnTheFourthUseAndFourStarsOpenTheStore() {
        val main = startMain()
        // Three earlier uses were counted; LESSONS is the fourth.
        app.getSharedPreferences("ratepref_tracker", Context.MODE_PRIVATE).edit().putInt("case_rate_initial", 3).commit()
        openLessons(main)
        val rate = rateDialog(main)
        val button = rate.requireView().findViewById<View>(R.id.btnRateNow)
        // Rate Now stays disabled until a rating is set.
        assertFalse(button.isEnabled)
        rateWith(rate, 4f)
        button.performClick()
        idle()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store is opened with a market: URI for this app's own package name.
        assertEquals("market://details?id=${main.packageName}", store.dataString)
        // The dialog has been removed from the fragment manager after the store opens.
        assertNull(main.supportFragmentManager.fragments.firstOrNull { it is RateDialog })
    }

    @Test
    fun threeStarsThankTheUserAndOpenNoStore() {
        val main = startMain()
        app.getSharedPreferences("ratepref_tracker", Context.MODE_PRIVATE).edit().putInt("case_rate_initial", 3).commit()
        openLessons(main)
        val rate = rateDialog(main)
        rateWith(rate, 3f)
        rate.requireView().findViewById<View>(R.id.btnRateNow).performClick()
        idle()
        // startMain emptied the queue, so null here means that three stars started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
        // The rated action goes on: LESSONS opens the units.
        reach(main, R.id.nav_units)
        // The rating is kept (below four, so the threshold is not reached).
        assertEquals(3f, app.getSharedPreferences("ratepref_tracker", Context.MODE_PRIVATE).getFloat("ratepref_last_rate", 0f))
    }

    @Test
    fun rateDialogIsNotDueOnTheFirstUses() {
        // With no stored count, this is an early use: LESSONS goes straight to the units and no
        // rate dialog appears.
        val main = startMain()
        openLessons(main)
        reach(main, R.id.nav_units)
        assertNull(main.supportFragmentManager.fragments.firstOrNull { it is RateDialog })
    }

    @Test
    fun backFromHomeShowsTheExitDialog() {
        val main = startMain()
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // single() requires exactly one NativeExitDialog, and the activity must not be finishing.
        val exit = main.supportFragmentManager.fragments.filterIsInstance<NativeExitDialog>().single()
        assertTrue(exit.dialog!!.isShowing)
        assertFalse(main.isFinishing)
    }

    private fun assertUnpaid(main: MainActivity) {
        // Unpaid means three things here: ads on, not premium, and no inactive-subscription state.
        assertTrue(FeatureFlags.get(main).isAdsEnabled())
        assertFalse(ActivityUtils.isPremium(main))
        assertFalse(RemoteConfigDefaults.isSubscriptionInactive(main))
    }

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // What the start opened on its own (the notification permission request) is set aside.
        while (shadowOf(main).nextStartedActivity != null) continue
        return main
    }

    private fun openLessons(main: MainActivity) {
        val menu = main.findViewById<RecyclerView>(R.id.rvMenu)
        // The enum's ordinal is used as the adapter position, so the home menu's row order must
        // follow HomeMenu.
        idleUntil { menu.findViewHolderForAdapterPosition(HomeMenu.LESSONS.ordinal) != null }
        menu.findViewHolderForAdapterPosition(HomeMenu.LESSONS.ordinal)!!.itemView.performClick()
        idle()
    }

    private fun rateDialog(main: MainActivity): RateDialog {
        // Waits until the RateDialog has a view, because callers use requireView(), which throws
        // before that.
        idleUntil { main.supportFragmentManager.fragments.any { it is RateDialog && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single()
    }

    /** A tap on the star at [stars] of the rating bar. */
    private fun rateWith(rate: RateDialog, stars: Float) {
        val bar = rate.requireView().findViewById<BaseRatingBar>(R.id.rateBar)
        // Aims at the middle of the star for that rating. Traced: no padding, width 500, 5 stars
        // and 4f give 500 × 3.5 / 5 = 350, the middle of the fourth star's span from 300 to 400.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Down then up at the same point, halfway up the bar, with zero times and meta state,
            // is one tap.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        // The bar's rating must equal the star aimed at, which shows the tap landed where
        // intended.
        assertEquals(stars, bar.rating)
    }

    companion object {
        @JvmField
        @ClassRule
        val lessonsServer = LessonsServerRule()
    }
}
