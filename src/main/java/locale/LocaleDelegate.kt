/*
 * Hooks that LocaleActivity forwards its context creation, lifecycle and AppCompat delegate calls
 * to, so the locale handling lives outside the activity class.
 */
package locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

interface LocaleDelegate {
    fun wrapBaseContext(newBase: Context): Context

    fun applyLocale(activity: Activity, newLocale: Locale)

    fun checkLocaleChanged(activity: Activity)

    /**
     * Called from onPause to record the locale that checkLocaleChanged later compares against.
     */
    fun updateCurrentLocale()

    fun applyLayoutDirection(activity: Activity)

    fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate

    fun wrapApplicationContext(context: Context): Context
}
