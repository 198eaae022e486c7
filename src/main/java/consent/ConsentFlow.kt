/*
 * Relays the boolean from ConsentManager.askConsent to a callback, passing false as the third
 * argument where ConsentSdk passes true.
 */
package consent

import androidx.appcompat.app.AppCompatActivity
import app.consent2.ConsentManager

/** The app's consent step: asks through the consent manager and reports whether ads may be requested. */
object ConsentFlow {
    interface ConsentCallback {
        fun onConsentResult(consentAllowsAds: Boolean)
    }

    fun show(activity: AppCompatActivity, callback: ConsentCallback) {
        ConsentManager.askConsent(activity, null, false) { callback.onConsentResult(it) }
    }
}
