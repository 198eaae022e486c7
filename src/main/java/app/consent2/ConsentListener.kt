/*
 * Contract for a component that shows a consent flow for an activity, given a completion callback,
 * force and check flags, an optional fragment manager and a trigger callback.
 */
package app.consent2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

interface ConsentListener {
	fun showConsentFlow(
			activity: AppCompatActivity,
			completionListener: Runnable?,
			forceConsent: Boolean,
			checkResponse: Boolean,
			fragmentManager: FragmentManager?,
			triggerListener: (AppCompatActivity, Runnable) -> Unit)
}
