/*
 * Fills in the hooks of BaseIntroActivity: style parameters, the content layout, the next
 * activity, consent handling and AdMost ad calls. onCreate runs the base setup first, then starts
 * Analytics, runs AppInitializer, applies the stored locale and records the default Locale's
 * language. createOpenAd reads a first-launch flag from shared preferences to choose the ad's
 * remote id key, and sets that flag as a side effect.
 */
package com.landelor.languagelearning.app2022.activities

import language.AppInitializer
import locale.LocaleManager
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.talnovik.BaseIntroActivity
import com.landelor.languagelearning.app2022.ui.tut_onboarding.TutOnboardingActivity
import com.landelor.languagelearning.app2022.AppColorRes
import com.landelor.languagelearning.app2022.AppDrawableRes
import com.landelor.languagelearning.app2022.AppMenuRes
import com.landelor.languagelearning.app2022.LngApp
import ads.OpenAd
import app.consent2.ConsentManager
import com.landelor.languagelearning.app2022.databinding.ActivityIntroBinding
import analytics.Analytics
import admost.AdmostAds
import ad.admost.AdMostManager
import adsettings.AdsSettings
import java.util.Locale

class IntroActivity : BaseIntroActivity() {
    /**
     * Preference key in AppPrefs2; once it is true, every later call of getInterstitialId returns
     * the app-open key.
     */
    private val firstLaunchKey = "FIRST_LAUNCH_COMPLETE"

    override fun getIntroParams(): IntroParams {
        return IntroParams(
            mainColor = AppColorRes.intro_main_color,
            desc = AppMenuRes.splash_desc,
            imgForeground = AppDrawableRes.img_splash
        )

    }

    // OVERRIDES
    override fun setupLayout() {
        ConsentManager.checkConsent(this) { accepted: Boolean? ->
            applyAdsConsent(this, accepted)
        }
    }

    /**
     * This is non-null, so BaseIntroActivity.createContentView shows this layout instead of its
     * own binding root; the cast throws if the inflated root is not a ConstraintLayout.
     */
    override fun getTutorialView(): ConstraintLayout = ActivityIntroBinding.inflate(layoutInflater).root as ConstraintLayout
    override fun getNextActivityClass(): Class<*> {
        return TutOnboardingActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languageManager = LocaleManager.getInstance(this)

        Analytics.start()
        AppInitializer.initialize()
        languageManager.applyLocale()
        LocaleManager.setDeviceLanguage(Locale.getDefault().language)
    }


    override fun prepareConsent() {
        AdMostManager.prepareAdMost(this, "admost_app_id")
    }

    override fun showInterstitialThen(block: Runnable) {
        AdMostManager.showInterstitial(this, block)
    }

    // The very first launch uses the interstitial id key and marks the launch as done;
    // later launches use the app-open interstitial id key.
    private fun getInterstitialId(): String {
        val sharedPrefs = getSharedPreferences("AppPrefs2", Context.MODE_PRIVATE)
        // A missing key reads as false, so a fresh install takes the first-launch branch.
        val isFirstLaunchComplete = sharedPrefs.getBoolean(firstLaunchKey, false)
        return if (isFirstLaunchComplete) {
            "applovin_app_open_inters_id"
        } else {
            val editor = sharedPrefs.edit()
            editor.putBoolean(firstLaunchKey, true)
            // apply writes to disk in the background, but the in-memory preferences update at
            // once, so a second call in the same process already sees true.
            editor.apply()
            "applovin_inters_id"
        }
    }

    override fun createOpenAd(): OpenAd {
        return AdmostAds.Builder(this)
            .setRemoteKeys("admost_open_ad_enable", getInterstitialId())
            .setPlacement("zaltetor_intro_inters")
            .setAdsSetting(LngApp.adsSetting(this@IntroActivity))
            .build()
    }

    private fun applyAdsConsent(activity: IntroActivity, accepted: Boolean?) {
        // True lifts the ad restriction, false restricts ads, and null changes nothing.
        accepted?.let { isAccepted ->
            AdsSettings.of(activity).setAdsRestricted(!isAccepted)
        }
    }
}
