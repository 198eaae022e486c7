/*
 * Passes activity lifecycle and context hooks to a LocaleDelegate. The base context and every
 * configuration context are routed through LocaleManager.updateContext. The layout direction is
 * set from the default locale before the activity is created. The locale is recorded on pause and
 * checked on resume, so a change made while the activity was in the background recreates it. The
 * AppCompat delegate is swapped for the wrapped one.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

open class LocaleActivity : AppCompatActivity() {

    private val localeDelegate: LocaleDelegate = LocaleDelegateImpl()

    /**
     * Persists the locale and recreates this activity so it reloads with the new resources.
     */
    open fun changeLocale(locale: Locale) = localeDelegate.applyLocale(this, locale)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.wrapBaseContext(newBase))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        return LocaleManager.updateContext(context)
    }

    override fun getApplicationContext(): Context =
        localeDelegate.wrapApplicationContext(super.getApplicationContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        localeDelegate.applyLayoutDirection(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The snapshot taken here is what checkLocaleChanged compares against in onResume.
        localeDelegate.updateCurrentLocale()
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.checkLocaleChanged(this)
    }

    override fun getDelegate(): AppCompatDelegate =
        localeDelegate.wrapDelegate(super.getDelegate())
}
