package com.landelor.languagelearning.app2022

import app.remoteconfig.FeatureFlags
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsTheRemoteConfigWithTheAppDefaults() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app is LngApp)

        val flags = FeatureFlags.get(app)
        assertTrue(flags.getBoolean("admost_open_ad_enable"))
        assertFalse(flags.getBoolean("enable_onboarding"))
        assertEquals("never", flags.getString("show_subs_screen"))
        // the fetch that the application started has completed and was reported
        assertTrue(Firebase.analytics.loggedEvents.any { it.name == "remote_config_loaded" })
    }
}
