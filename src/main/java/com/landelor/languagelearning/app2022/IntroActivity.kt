/*
 * Serves as the launch screen. It records the launch, turns ads off when the premium remote flag
 * is true, and copies its own extras onto the intent for MainActivity. The app moves on only when
 * the update gate reports true, either after a fixed two-second wait or through an interstitial
 * that starts MainActivity when it finishes.
 */
package com.landelor.languagelearning.app2022

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.github.lanvotor.update.UpdateDialog
import g.RemoteConfig
import g8.IntentChecks
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o1.InterstitialAds.AdBuilder
import p6.AppPreferences
import v1.AdManager
import v1.UpdateChecker.UpdateGate

class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppPreferences.getInstance(this);
        setContentView(R.layout.activity_intro);
        prefs.registerLaunch()
        val zalteTorHelper = AdManager.getInstance(this);
        // A premium value of true passes false to setAdsEnabled, which turns ads off.
        RemoteConfig.observe("premium") {
            zalteTorHelper.setAdsEnabled(!it)
        }
        val i = Intent(this, MainActivity::class.java)
        intent.extras?.let {
            i.putExtras(it)
        }
        UpdateGate.check(this, object : UpdateDialog.UpdateListener {
            override fun onResult(result: Boolean) {
                // A false result does nothing, so the app stays on this screen.
                if (result)
                    startNormal(i)
            }
        })
    }

    private fun startNormal(f: Intent) {
        // This checks the intent that launched this activity, not f.
        if (IntentChecks.shouldSkipAds(intent)) {
            lifecycleScope.launch {
                // lifecycleScope cancels this wait if the activity is destroyed, and MainActivity
                // is then never started.
                delay(2000)
                startActivity(f)
                finish()
            }
        } else {
            AdBuilder(this)
                .setKeys("admost_open_ad_enable", "admost_app_id", "admost_open_ad_zone_id")
                .setTag("zaltetor_intro_inters")
                .setConfig(LngApp.adConfig())
                .build()
                .showThenStart(f, "zaltetor_intro_inters")
        }
        // This runs right away in both branches, before the delayed start happens or the ad
        // finishes.
        LngApp.let {
            it.nativeAds(this)
            it.prepare(this)
        }
    }
}
