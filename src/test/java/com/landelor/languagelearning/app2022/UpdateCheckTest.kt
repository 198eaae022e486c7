/*
 * Checks the update prompt that IntroActivity shows while it starts. Each test sets the defaults
 * RemoteConfigLoader answers with, starts the intro, lets the main looper run for a second, and
 * looks for UpdateDialogFragment among the intro's fragments. The defaults belong to
 * RemoteConfigLoader, not to the test instance, so they are saved when the test class is built and
 * put back after every test.
 */
package com.landelor.languagelearning.app2022

import android.os.Looper
import android.view.View
import app.dialogs2.UpdateDialogFragment
import app.remoteconfig.RemoteConfigLoader
import app.resources.R as AppR
import com.landelor.languagelearning.app2022.activities.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The intro's remote config step runs the update check: "update_status" decides whether the update dialog shows. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val saved = RemoteConfigLoader.getDefaults()

    @After
    fun restore() = RemoteConfigLoader.setDefaults(saved!!)

    @Test
    fun aFlexibleUpdateShowsTheDialogAndCancelClosesIt() {
        // Adding a pair to the map adds or replaces only update_status; every other key keeps its
        // saved value.
        RemoteConfigLoader.setDefaults(saved!! + ("update_status" to "flexible"))
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle()
        val dialog = intro.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().single()
        dialog.requireView().findViewById<View>(AppR.id.btnCancel).performClick()
        idle()
        // isAdded turns false once the dismissal has gone through the fragment manager, which is
        // why the looper runs first.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun noUpdateStatusShowsNoDialog() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        idle()
        // With the saved defaults unchanged, the check must leave the intro without any update
        // dialog.
        assertEquals(0, intro.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().size)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
