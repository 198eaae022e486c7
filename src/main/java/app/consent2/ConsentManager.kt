/*
 * Runs the Google User Messaging Platform consent flow. askConsent checks that the activity is
 * alive and that ads are enabled, then skips the form when ads can already be requested unless
 * consent is forced. Otherwise it requests a consent info update, and loads and shows the form
 * when the status is REQUIRED or consent is forced. Every outcome except a dead activity runs the
 * completion listener. checkConsent answers right away from the stored consent status, without a
 * network request.
 */
package app.consent2

import analytics.Analytics
import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import app.instance.AppContext
import app.remoteconfig.FeatureFlags
import app.resources.StringResources
import utils.ActivityUtils
import utils.Logger

object ConsentManager {
	
	/**
	 * Tag passed to every Logger call in this object.
	 */
	private const val LOG_TAG = "Consent_"
	
	var customListener: ConsentListener? = null
	
	/**
	 * Forwards only the activity, completion listener and force flag to askConsent. It passes null
	 * for onStateDetermined, so the ads-allowed result is not reported back through this listener.
	 */
	val defaultListener: ConsentListener = object : ConsentListener {
		override fun showConsentFlow(
				activity: AppCompatActivity,
				completionListener: Runnable?,
				forceConsent: Boolean,
				checkResponse: Boolean,
				fragmentManager: FragmentManager?,
				triggerListener: (AppCompatActivity, Runnable) -> Unit) {
			askConsent(activity, completionListener, forceConsent, null)
		}
	}
	
	/**
	 * Runs after a successful requestConsentInfoUpdate and decides whether a form is needed. For
	 * example, with status OBTAINED and forceConsent false it finishes at once and logs
	 * consent_done; with forceConsent true it loads the form anyway.
	 */
	private fun onConsentInfoReady(informationResponse: ConsentInformation,
	                               forceConsent: Boolean,
	                               completionListener: Runnable?,
	                               activity: Activity,
	                               onStateDetermined: ((Boolean) -> Unit)?) {
		val isRequired: Boolean = informationResponse.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
		Logger.logVerbose("after requestConsentInfoUpdate can request ads: " + informationResponse.canRequestAds(), LOG_TAG)
		if (isRequired || forceConsent) {
			// forceConsent goes in as showErrorMessage, so a form load error shows a toast only
			// for forced requests.
			loadConsentForm(activity, forceConsent, completionListener, informationResponse, onStateDetermined)
		}
		else {
			Logger.logWarning("consent not required", LOG_TAG)
			completionListener?.run()
			Analytics.get(AppContext.context).logEvent("consent_done", null)
		}
	}
	
	/**
	 * showErrorMessage receives forceConsent from askConsent. The completion listener runs before
	 * the toast and the error log.
	 */
	private fun onConsentInfoFailed(completionListener: Runnable?, showErrorMessage: Boolean, activity: Activity, error: FormError) {
		// Handle the error.
		completionListener?.run()
		if (showErrorMessage) {
			showConsentError(activity, error.errorCode)
		}
		Logger.logError("CONSENT ERROR = " + error.errorCode + " / " + error.message, LOG_TAG)
		Analytics.get(AppContext.context).logEvent("consent_done", null)
	}
	
	/**
	 * Each request carries debug settings that set the EEA geography; they are built fresh from
	 * the activity on every askConsent call that gets past the early checks.
	 */
	private fun buildRequestParams(activity: Activity): ConsentRequestParameters {
		val debugSettings = ConsentDebugSettings.Builder(activity)
				.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
				.build()
		return ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
	}
	
	/**
	 * The first callback gets the loaded form and shows it; the second routes a load error to
	 * onConsentFormLoadFailed.
	 */
	private fun loadConsentForm(activity: Activity,
	                            showErrorMessage: Boolean,
	                            completionListener: Runnable?,
	                            info: ConsentInformation,
	                            onStateDetermined: ((Boolean) -> Unit)?) {
		UserMessagingPlatform.loadConsentForm(activity,
				{ consentForm -> showConsentForm(activity, info, onStateDetermined, completionListener, consentForm) }
		) { formError -> onConsentFormLoadFailed(showErrorMessage, activity, completionListener, formError) }
	}
	
	private fun showConsentForm(activity: Activity,
	                            info: ConsentInformation,
	                            onStateDetermined: ((Boolean) -> Unit)?,
	                            completionListener: Runnable?,
	                            consentForm: ConsentForm) {
		Logger.logVerbose("show consent form", LOG_TAG)
		// The dismissal callback can receive a null FormError, and onConsentFormDismissed treats
		// the error and no-error cases alike.
		consentForm.show(activity) { formError -> onConsentFormDismissed(info, onStateDetermined, completionListener, formError) }
	}
	
	/**
	 * onStateDetermined gets canRequestAds before the completion listener runs, so a caller using
	 * both sees the ads state first.
	 */
	private fun onConsentFormDismissed(info: ConsentInformation, onStateDetermined: ((Boolean) -> Unit)?, completionListener: Runnable?, formError: FormError?) {
		Analytics.get(AppContext.context).logEvent("consent_done", null)
		Logger.logDebug(
				"CONSENT error : " + formError?.errorCode
						+ " / error message: " + formError?.message
						+ " / canRequestAds : " + info.canRequestAds(),
				LOG_TAG)
		onStateDetermined?.invoke(info.canRequestAds())
		completionListener?.run()
	}
	
	/**
	 * Unlike dismissal, a load failure never calls onStateDetermined; only the completion listener
	 * learns that the flow ended.
	 */
	private fun onConsentFormLoadFailed(showErrorMessage: Boolean,
	                                    activity: Activity,
	                                    completionListener: Runnable?,
	                                    formError: FormError) {
		Logger.logError("CONSENT ERROR = " + formError.errorCode + " / " + formError.message, LOG_TAG)
		Analytics.get(AppContext.context).logEvent("consent_done", null)
		if (showErrorMessage) {
			showConsentError(activity, formError.errorCode)
		}
		completionListener?.run()
	}
	
	/**
	 * Starts from unknown_error_message and replaces it only for the four listed codes.
	 * INTERNET_ERROR, for example, gives consent_internet_error_message, and any other code keeps
	 * the unknown message.
	 */
	private fun showConsentError(activity: Activity, errorCode: Int) {
		var errorResId: Int = StringResources.unknown_error_message
		when (errorCode) {
			FormError.ErrorCode.INTERNAL_ERROR -> errorResId = StringResources.consent_internal_error_message
			FormError.ErrorCode.INTERNET_ERROR -> errorResId = StringResources.consent_internet_error_message
			FormError.ErrorCode.INVALID_OPERATION -> errorResId = StringResources.invalid_operation_message
			FormError.ErrorCode.TIME_OUT -> errorResId = StringResources.consent_timeout_error_message
		}
		Toast.makeText(activity, errorResId, Toast.LENGTH_SHORT).show()
	}
	
	/**
	 * Public entry point; all callbacks and the force flag are optional. If the activity is not
	 * alive it returns without running the completion listener or logging any event.
	 */
	fun askConsent(activity: Activity?,
	               completionListener: Runnable? = null,
	               forceConsent: Boolean = false,
	               onStateDetermined: ((Boolean) -> Unit)? = null) {
		
		if (!ActivityUtils.isActivityAlive(activity)) {
			return
		}
		
		// When ads are disabled the flow ends with the completion listener but no consent_done
		// event.
		if (!FeatureFlags.get(activity!!).isAdsEnabled()) {
			Logger.logWarning("can not be shown, because user premium!", LOG_TAG)
			completionListener?.run()
			return
		}
		
		// params are built before the short-circuit below but are only used by
		// requestConsentInfoUpdate.
		val params = buildRequestParams(activity)
		val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
		// forceConsent skips this shortcut, so the form can be shown again even when ads are
		// already allowed.
		if (!forceConsent && consentInformation.canRequestAds()) {
			Logger.logWarning(
					"no need to show consent / can request ads : " + consentInformation.canRequestAds(),
					LOG_TAG)
			completionListener?.run()
			Analytics.get(AppContext.context).logEvent("consent_done", null)
			return
		}
		
		Logger.logVerbose("askConsent: waiting for consent response, canRequestAds : " + consentInformation.canRequestAds(), LOG_TAG)
		
		// Both callbacks run asynchronously after this call returns. forceConsent also serves as
		// the showErrorMessage flag on the failure path.
		consentInformation.requestConsentInfoUpdate(
				activity,
				params,
				{ onConsentInfoReady(consentInformation, forceConsent, completionListener, activity, onStateDetermined) },
				{ requestConsentError -> onConsentInfoFailed(completionListener, forceConsent, activity, requestConsentError) })
	}
	
	// Reports true only when consent is required or obtained and ads are enabled.
	fun checkConsent(activity: Activity?, onReady: (Boolean) -> Unit) {
		// A dead or null activity reports false without touching consent information.
		if (!ActivityUtils.isActivityAlive(activity)) {
			onReady.invoke(false)
			return
		}
		
		val consentInformation = UserMessagingPlatform.getConsentInformation(activity!!)
		val isAdsEnabled: Boolean = FeatureFlags.get(activity).isAdsEnabled()
		// This reads the stored status and requests no update, so the answer reflects the last
		// update. For example, NOT_REQUIRED with ads enabled reports false.
		val consentRequired = consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
		val consentObtained = consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED
		Logger.logDebug("consent; required : $consentRequired obtained : $consentObtained / adsEnabled : $isAdsEnabled", LOG_TAG)
		onReady.invoke((consentObtained || consentRequired) && isAdsEnabled)
	}
}
