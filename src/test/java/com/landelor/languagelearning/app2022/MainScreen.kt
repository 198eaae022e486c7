/*
 * Shared helpers for the Robolectric UI tests: database access off the main thread, reading what
 * the speech engine said, waiting for navigation, pacing and closing ads, opening a feature from
 * the home menu, and supplying remote flag values. Most waiting idles the paused main looper in
 * small steps, with a real-time deadline, while other threads finish. Remote keeps a map that
 * tests fill before the app reads its flags and clear afterwards. LessonsServerRule starts and
 * stops the lessons server around a whole test class.
 */
package com.landelor.languagelearning.app2022

import admost.sdk.AdMostInterstitial
import android.app.Activity
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.TextToSpeechHelper
import app.remoteconfig.FeatureFlags
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.db.WordsQuizDao
import com.landelor.languagelearning.app2022.db.WordsQuizDatabase
import com.landelor.languagelearning.app2022.model.HomeMenu
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LessonsServer
import java.time.Duration
import java.util.concurrent.CompletableFuture

/** Runs [query] on the app's words database, off the main thread as Room wants. */
internal fun <T> db(main: MainActivity, query: WordsQuizDao.() -> T): T =
    CompletableFuture.supplyAsync { WordsQuizDatabase.getInstance(main).getQuizDao().query() }.get()

/** The last text the app's speech engine was asked to say; the engine reports ready first (Robolectric's does not). */
internal fun spoken(): String? = (TextToSpeechHelper::class.java.getDeclaredField("tts").apply { isAccessible = true }
    .get(TextToSpeechHelper) as TextToSpeech?)?.let { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS); shadowOf(it).lastSpokenText }

/** Waits until [id] is the destination and its fragment shows its view. */
internal fun reach(main: MainActivity, id: Int) {
    // The nav controller of the main activity's host.
    val nav = MainActivity.getNavController(main)
    // The state lambda names the current destination and fragment, for the timeout message only.
    idleUntil({ nav.currentDestination.toString() + " " + main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment }) {
        val fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment
        val destination = nav.currentDestination as? FragmentNavigator.Destination
        // The destination and the fragment must agree. During a transition the controller can
        // already point at the new destination while the old fragment is still primary, so
        // matching the class name and a created view avoids reading the old screen.
        destination?.id == id && fragment?.javaClass?.name == destination.className && fragment.view != null
    }
}

/**
 * The view of the destination that is showing. It fails if no primary fragment is set or its view
 * is gone.
 */
internal fun screen(main: MainActivity): View =
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/** The interstitial gate drops a second call within 750 ms (real time), as it would a double tap. */
internal fun afterAdGap() = Thread.sleep(800)

/** Waits for the placeholder interstitial (the main screen's every third ad-gated action, inters_frequency 3) and closes it as a user would. */
internal fun closeAd() {
    // The latest dialog must be the placeholder interstitial, and it must be showing.
    idleUntil { (ShadowDialog.getLatestDialog() as? AdMostInterstitial.PlaceholderAd)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AdMostInterstitial.PlaceholderAd).close.performClick()
    // Lets the close and the navigation that follows it reach the app.
    idle()
}

/** The home menu's [item] tapped on a new main screen: the [activity] it starts, each step followed by a second of the main looper. */
internal fun <T : Activity> startedFromHome(item: HomeMenu, activity: Class<T>): T {
    // One second of main-looper time, run after each step.
    val second = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    second()
    val menu = main.findViewById<RecyclerView>(R.id.rvMenu)
    // Rows that are off screen have no view holder, so up to 15 rounds of scrolling and waiting
    // bring the row into view.
    repeat(15) { if (menu.findViewHolderForAdapterPosition(item.ordinal) == null) { menu.scrollToPosition(item.ordinal); second() } }
    menu.findViewHolderForAdapterPosition(item.ordinal)!!.itemView.performClick()
    second()
    // Robolectric records the started activity instead of launching it, so it is built below from
    // that intent.
    val intent = shadowOf(main).nextStartedActivity
    // Fails at once if the menu row opened the wrong screen.
    assertEquals(activity.name, intent.component!!.className)
    val started = Robolectric.buildActivity(activity, intent).setup().get()
    second()
    return started
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** Runs the main looper (the server, Room and Retrofit answer on other threads) until [done] holds. */
internal fun idleUntil(state: () -> Any? = { null }, done: () -> Boolean) {
    // A deadline 30 seconds from now, in real time.
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        // On timeout the message includes state(), so the failure shows where the screen stood.
        check(System.currentTimeMillis() < end) { "timed out at ${state()}" }
        idle()
        // A real sleep gives the other threads time to post their results.
        Thread.sleep(20)
    }
}

/** What the remote config server would send, given to the app's own flag-source hook (FeatureFlags asks its sources first). */
internal object Remote : FeatureFlags.FlagValueSource {
    /**
     * One map for the whole JVM, because this is an object. Tests clear it after each run.
     */
    val values = mutableMapOf<String, Any>()
    override fun getSource() = "test_remote"
    /**
     * A missing key, or a value of another type, yields null.
     */
    override fun getBoolean(key: String) = values[key] as? Boolean
    override fun getInt(key: String) = values[key] as? Int
    override fun getString(key: String) = values[key] as? String
    override fun getDouble(key: String) = values[key] as? Double
}

/** Runs the stand-in lessons server (server/LessonsServer) for a whole test class. */
class LessonsServerRule : ExternalResource() {
    /**
     * Set in before, which after relies on having run.
     */
    private lateinit var server: LessonsServer
    override fun before() {
        server = LessonsServer.start()
    }
    override fun after() = server.stop()
}
