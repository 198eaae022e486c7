/*
 * Events the onboarding pager emits, mirroring ViewPager's page-change callbacks plus an Initial
 * state. Initial and PageSelected also carry whether onboarding has finished.
 */
package com.github.lanvotor.onboarding

/** What the onboarding pager reports, for the interstitial that may follow the last page. */
sealed class InterstitialState {
    data class Initial(val position: Int, val onboardingDone: Boolean) : InterstitialState()
    data class ScrollStateChanged(val state: Int) : InterstitialState()
    data class PageScrolled(val position: Int, val positionOffset: Float, val positionOffsetPixels: Int) : InterstitialState()
    data class PageSelected(val position: Int, val onboardingDone: Boolean) : InterstitialState()
}
