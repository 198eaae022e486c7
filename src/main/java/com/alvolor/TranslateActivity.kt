/*
 * Hosts the translate screen: it reads a TranslateConfig and a TranslateFeatures value from its
 * launch intent, shows the layout, and then either jumps straight to the camera destination or
 * runs the interstitial-then-language-picker flow that TranslateConfig provides. The companion
 * start method packs those two extras and launches the activity for result with request code 1342.
 * onBackPressed answers with the same code and carries anythingDone back to the caller. Back
 * presses on any destination other than the translate fragment fall through to normal navigation.
 */
package com.alvolor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.translate.TranslateActivityBinding
import com.alvolor.lock_screen.model.TranslateFeatures
import navhost.NavControllerFinder
import app.overlay.OverlayPermissionDialog
import app.resources3.ResourceIds

class TranslateActivity : AppCompatActivity() {
    lateinit var binding: TranslateActivityBinding

    /**
     * Set only from the launch intent in onCreate; it stays null when the extra is absent or of
     * another type, which turns off both banners and the whole startup flow.
     */
    var config: TranslateConfig? = null
        private set
    var features: TranslateFeatures? = TranslateFeatures.TEXT
        private set
    var inputText: String? = null

    /**
     * Sent back as the isAnythingDone result extra when leaving from the translate fragment;
     * starts false.
     */
    var anythingDone = false

    private fun isOnTranslateFragment(navController: NavController): Boolean {
        val currentDest: NavDestination? = navController.currentDestination
        return currentDest != null && currentDest.id == ResourceIds.translateFragment
    }

    /**
     * Both banners are skipped when no config was delivered.
     */
    fun attachViews(bottom: LinearLayout, top: LinearLayout) {
        config?.showBottomBanner(this, bottom)
        config?.showTopBanner(this, top)
    }

    override fun onBackPressed() {
        val navController: NavController =
            NavControllerFinder.find(this, ResourceIds.tr_nav_host_fragment_content_main)
        // Only on the translate fragment does back close the activity with a result; other
        // destinations are popped by the default handling.
        if (isOnTranslateFragment(navController)) {
            val intent = Intent()
            intent.putExtra("isAnythingDone", anythingDone)
            setResult(1342, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // From API 33 the typed overload is used; older releases cast with as?, so a value of the
        // wrong type yields null instead of throwing.
        config =
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "config",
                TranslateConfig::class.java
            )
            else intent.getSerializableExtra("config") as? TranslateConfig

        // Overwrites the TEXT default, so a launch without this extra leaves features null and
        // never takes the camera branch.
        features =
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "notif_button_id",
                TranslateFeatures::class.java
            )
            else intent.getSerializableExtra("notif_button_id") as? TranslateFeatures
        inputText = config?.text

        binding = TranslateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        config?.let {
            val navController: NavController =
                NavControllerFinder.find(this, ResourceIds.tr_nav_host_fragment_content_main)

            // CAMERA skips the interstitial and the picker entirely, and the camera action is only
            // attempted while the translate fragment is the current destination.
            if (features == TranslateFeatures.CAMERA && isOnTranslateFragment(navController)) {
                navController.navigate(ResourceIds.action_translateFragment_to_cameraFragment)
            } else {
                TranslateConfig.showInterstitialIfAllowed(
                    this,
                    it.consentRequired,
                    object : OverlayPermissionDialog.DismissListener {
                        override fun onDismiss() {
                            // The picker appears only after the dialog flow reports dismissal, and
                            // only if interstitialEnabled is set.
                            if (it.interstitialEnabled) TranslateConfig.showLanguagePicker(this@TranslateActivity)
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * context must be an Activity, because it is cast for startActivityForResult; the 1342
         * request code is the same one onBackPressed replies with.
         */
        fun start(context: Context, config: TranslateConfig, features: TranslateFeatures?) {
            val intent = Intent(context, TranslateActivity::class.java)
            intent.putExtra("config", config)
            intent.putExtra("notif_button_id", features)
            (context as Activity).startActivityForResult(
                intent,
                1342
            )
        }
    }
}
