/*
 * Application that sends its base and application contexts through LocaleManager.updateContext and
 * updates its locale again whenever the device configuration changes.
 */
package locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration

open class LocaleApplication : Application() {
    private val contextHelper = LocaleContextHelper()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(contextHelper.wrapBase(base))
    }

    override fun getApplicationContext(): Context = contextHelper.wrapContext(super.getApplicationContext())

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The context returned by this call is not used here.
        contextHelper.applyContextLocale(this)
    }
}
