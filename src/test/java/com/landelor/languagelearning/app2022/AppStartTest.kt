/*
 * Walks a new user's first start through IntroActivity, TutOnboardingActivity and MainActivity
 * under Robolectric. Each next activity is built from the Intent the previous one recorded as
 * started. idle moves the main looper's clock by whole seconds, so timed steps such as the intro's
 * run. show renders the whole window into a PNG under target/screenshots, numbered by the shared
 * shots counter, and prints the visible texts as a record of each screen. The second test starts
 * the intro twice in one app, so the second start sees the state the first one left behind.
 */
package com.landelor.languagelearning.app2022

import admost.sdk.AdMostInterstitial
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landelor.languagelearning.app2022.activities.IntroActivity
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.ui.tut_onboarding.TutOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The app as a new user starts it: intro, the three onboarding pages, then the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsFromTheLauncherAndReachesTheHomeMenu() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        show(intro)
        // Thirty seconds of looper time lets the intro finish its timed steps before its next
        // activity is read.
        idle(30)
        // nextStartedActivity returns the recorded Intent and takes it off Robolectric's list, so
        // each Intent is read only once.
        val onboardingIntent = shadowOf(intro).nextStartedActivity
        assertEquals(TutOnboardingActivity::class.java.name, onboardingIntent.component!!.className)

        val onboarding = Robolectric.buildActivity(TutOnboardingActivity::class.java, onboardingIntent).setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.pager)
        // There are three onboarding pages, and continue is tapped on each one; the one-second
        // idle before each tap lets the page settle.
        repeat(3) {
            idle(1)
            show(onboarding)
            currentPage(onboarding, pager).findViewById<View>(R.id.tv_continue).performClick()
        }
        idle(1)
        val mainIntent = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        idle(1)
        show(main)
        // The home screen has five bottom navigation items and four rows in its menu list.
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.nav_view).menu.size())
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rvMenu).adapter!!.itemCount)
    }

    /** Consent is asked on the first start; from the next start on, the intro shows the app-open ad and goes on once it is closed. */
    @Test
    fun theNextStartShowsTheAppOpenAdFirst() {
        val first = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle(30)
        // The first start goes on with no ad: consent was not yet given when it began.
        assertEquals(TutOnboardingActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        // A second IntroActivity in the same application acts as the next start, with the consent
        // state from the first start still kept.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idleUntil { (ShadowDialog.getLatestDialog() as? AdMostInterstitial.PlaceholderAd)?.isShowing == true }
        // Nothing is started while the ad is showing.
        assertNull(shadowOf(intro).nextStartedActivity)
        closeAd()
        // Only after the ad is closed does the intro go on to onboarding.
        assertEquals(TutOnboardingActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    private fun currentPage(activity: FragmentActivity, pager: ViewPager2): View =
        activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Writes what the screen shows to target/screenshots and prints its texts. */
    private fun show(activity: Activity) {
        val root = activity.window.decorView.rootView
        // Bitmap.createBitmap throws on a zero width or height, so a window not yet laid out still
        // gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Numbering every shot from a shared counter keeps later screens from overwriting earlier
        // ones; the screenshot directory is created on first use.
        val file = File("target/screenshots/${++shots}-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${file.path}: " + texts(root).joinToString(" | "))
    }

    /**
     * Collects non-blank texts depth-first. A view that is not VISIBLE hides its whole subtree,
     * even children that are themselves visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Kept in the companion because JUnit makes a new test instance for each test, and the
         * counter must run across all of them.
         */
        var shots = 0
    }
}
