package app.consent2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.k_2

interface ConsentListener {
	/**
	 * Implementations drive the consent UI; ConsentManager.defaultListener is the built-in one.
	 */
	fun showConsentFlow(
			activity: AppCompatActivity,
			completionListener: Runnable?,
			forceConsent: Boolean,
			checkResponse: Boolean,
			fragmentManager: k_2?,
			triggerListener: (AppCompatActivity, Runnable) -> Unit)
}
