package locale

import android.content.Context
import com.zeugmasolutions.localehelper.LocaleHelper
import java.util.Locale

/** The app's locale store, kept by the locale helper library; the intro applies it at start. */
class LocaleManager private constructor(private val context: Context) {

    fun applyLocale() {
        // A started activity keeps its base context, so the locale of the wrapped context is put
        // into the activity's own resources.
        val wrapped = updateContext(context)
        context.resources.updateConfiguration(wrapped.resources.configuration, context.resources.displayMetrics)
    }

    companion object {
        private var deviceLanguage: String? = null

        fun getInstance(context: Context) = LocaleManager(context)

        fun setDeviceLanguage(language: String) {
            deviceLanguage = language
        }

        fun updateContext(context: Context): Context = LocaleHelper.onAttach(context)

        fun persistLocale(context: Context, locale: Locale) {
            LocaleHelper.setLocale(context, locale)
        }

        fun isRtl(locale: Locale) = LocaleHelper.isRTL(locale)
    }
}
