/*
 * Tracks the locale an activity was last shown in and recreates the activity when the default
 * locale differs from it. Base contexts pass through LocaleManager, layout direction follows
 * whether the default locale is right-to-left, and the AppCompat delegate is wrapped once and
 * cached. Application contexts are returned as they are.
 */
package locale

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleHelperAppCompatDelegate
import java.util.Locale

class LocaleDelegateImpl : LocaleDelegate {
    private var appCompatDelegate: AppCompatDelegate? = null

    /**
     * Starts as the default locale at construction and is refreshed by updateCurrentLocale and
     * applyLocale.
     */
    private var currentLocale: Locale = Locale.getDefault()

    override fun wrapBaseContext(newBase: Context): Context = LocaleManager.updateContext(newBase)

    override fun applyLocale(activity: Activity, newLocale: Locale) {
        LocaleManager.persistLocale(activity, newLocale)
        currentLocale = newLocale
        // currentLocale is set to the new locale before recreating, so the check in onResume does
        // not trigger a second recreate unless the default locale differs from it.
        activity.recreate()
    }

    override fun checkLocaleChanged(activity: Activity) {
        if (currentLocale == Locale.getDefault()) {
            return // locale not changed
        }

        // recreate Activity to reflect locale change
        activity.recreate()
    }

    override fun updateCurrentLocale() {
        currentLocale = Locale.getDefault()
    }

    override fun applyLayoutDirection(activity: Activity) {
        // For example, an Arabic default locale gives RTL if LocaleManager.isRtl reports it so;
        // any locale it does not report gives LTR.
        val value = if (LocaleManager.isRtl(Locale.getDefault())) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        activity.window.decorView.layoutDirection = value
    }

    override fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate {
        // the wrapper is created once and reused afterwards
        if (appCompatDelegate == null) {
            appCompatDelegate = LocaleHelperAppCompatDelegate(delegate)
        }
        // Later calls return the first wrapper even if a different delegate is passed in.
        return appCompatDelegate!!
    }

    override fun wrapApplicationContext(context: Context): Context {
        return context
    }
}
