/*
 * Makes the same ConsentManager call as ConsentFlow.show but with true as the third argument, and
 * reuses ConsentFlow's callback type.
 */
package consent

import androidx.appcompat.app.AppCompatActivity
import app.consent2.ConsentManager

/** The consent platform's own request, forced even when ads may already be requested. */
object ConsentSdk {
    fun requestConsent(activity: AppCompatActivity, callback: ConsentFlow.ConsentCallback) {
        ConsentManager.askConsent(activity, null, true) { callback.onConsentResult(it) }
    }
}
