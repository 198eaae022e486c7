/*
 * Configures the shared onboarding flow with three tutorial pages, an interstitial ad built from
 * named config keys and a tag, and MainActivity as the screen opened afterwards.
 */
package com.landelor.languagelearning.app2022.ui.tut_onboarding

import ads.inters.ZalteTorInters
import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.landelor.languagelearning.app2022.LngApp
import com.landelor.languagelearning.app2022.activity.MainActivity
import app.ads.AdMostInterstitialAdapter

class TutOnboardingActivity : BaseOnboardingActivity() {

    /**
     * Indices 0 to 2 match the three cases handled in TutOnboardingFragment.onViewCreated.
     */
    override val pages: List<Fragment> = listOf(
        TutOnboardingFragment.newInstance(0),
        TutOnboardingFragment.newInstance(1),
        TutOnboardingFragment.newInstance(2)
    )

    /**
     * The builder receives key names, not values, and reports ad revenue to the application
     * instance.
     */
    override fun createInterstitialAd(): ZalteTorInters =
        AdMostInterstitialAdapter.Builder(this)
            .withKeys("tutorial_inters_enabled", "admost_app_id", "admost_inters_zone_id")
            .withTag("zaltetor_tutorial_inters")
            .withRevenueListener(LngApp.getInstance())
            .build()

    override val nextActivityClass: Class<out Activity> = MainActivity::class.java
}
