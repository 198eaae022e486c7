/*
 * Acts as the translate-specific AdManager, carrying the text and flags that TranslateActivity
 * reads. Its companion gathers static helpers for the language list, the current locale and the
 * startup dialogs. The language helpers build labels and codes from Language.values() in the same
 * order, so an index picked from one list maps to the other. getLocale looks up the saved index
 * from LanguagePrefs in the code list and narrows the result to one of the supported locales.
 * showInterstitialIfAllowed either shows the OverlayPermissionDialog or reports dismissal at once,
 * so callers can chain their next step on the listener.
 */
package com.alvolor

import android.content.Context
import ads.AdEnableKeys
import ads.AdManager
import androidx.fragment.app.FragmentActivity
import app.video.CopyDialogFragment
import app.language2.Language
import app.overlay.OverlayPermissionDialog
import app.prefs.LanguagePrefs
import settings.TranslateSettings
import java.util.Locale

class TranslateConfig(videoListener: AdManager.AdDisplayListener?, adEnableKeys: AdEnableKeys?) :
    AdManager("translate", videoListener, adEnableKeys) {
    var text: String? = null
    var interstitialEnabled: Boolean = false
    /**
     * Passed as isConsentRequired to showInterstitialIfAllowed; when false the dialog is not
     * shown.
     */
    var consentRequired: Boolean = false

    companion object {
        protected val supportedLocales =
            arrayOf<Locale>(
                Locale.US,
                Locale.CANADA,
                Locale.CHINA,
                Locale.FRANCE,
                Locale.GERMANY,
                Locale.ITALY,
                Locale.JAPAN,
                Locale.KOREA,
                Locale.TAIWAN
            )

        val locales: Array<Locale>
            get() = supportedLocales


        /**
         * Matches only the language part and scans in array order, so zh returns Locale.CHINA
         * before Locale.TAIWAN is reached; a null context or a code with no match gives Locale.US.
         */
        private fun findLocale(context: Context?, language: String?): Locale {
            if (context != null) {
                for (locale in locales) {
                    if (language == locale.language) return locale
                }
            }
            return Locale.US
        }

        fun getLocale(context: Context?): Locale {
            if (context != null) {
                // The saved index must lie within the range of Language.values(); the list is
                // rebuilt on every call.
                val language =
                    getLanguageCodes(context)[LanguagePrefs.getInstance(context).selectedLanguageIndex]
                return findLocale(context, language)
            }
            return Locale.US
        }

        fun getLanguageLabels(context: Context): java.util.ArrayList<String> {
            return buildLanguageList(context, 0)
        }

        fun getLanguageCodes(context: Context): java.util.ArrayList<String> {
            return buildLanguageList(context, 1)
        }

        private fun buildLanguageList(context: Context, mode: Int): ArrayList<String> {
            val list = listOf(*Language.values())

            val labels = ArrayList<String>()
            val codes = ArrayList<String>()

            for (l in list) {
                labels.add(context.getString(l.stringResId))
                codes.add(l.languageCode)
            }

            // Mode 0 returns labels and any other value returns codes; both lists are filled in
            // one loop, so their positions line up.
            return if (mode == 0) labels else codes
        }

        fun showLanguagePicker(
            activity: FragmentActivity?,
            checkNeeded: Boolean = false,
            listener: CopyDialogFragment.DismissListener? = null,
        ) {
            val dlg = CopyDialogFragment()
            dlg.setDismissListener(listener)
            dlg.showIfNeeded(activity, checkNeeded)
        }

        fun showInterstitialIfAllowed(
            activity: FragmentActivity?,
            isConsentRequired: Boolean,
            listener: OverlayPermissionDialog.DismissListener?,
        ) {
            // With no activity the listener is not called at all, unlike the other early exits.
            if (activity == null) return
            val isTranslateInSettings = TranslateSettings.getInstance(activity).isTranslateEnabled
            // When translation is off in settings, the listener fires immediately so the caller's
            // follow-up still runs.
            if (!isTranslateInSettings) {
                listener?.onDismiss()
                return
            }
            if (isConsentRequired) {
                showInterstitial(listener, activity)
            } else {
                listener?.onDismiss()
            }
        }

        fun showInterstitial(listener: OverlayPermissionDialog.DismissListener?, activity: FragmentActivity?) {
            val dlg = OverlayPermissionDialog()
            dlg.setDismissListener(listener)
            dlg.show(activity, dlg)
        }

    }
}
