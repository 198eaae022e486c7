/*
 * Extension helpers that read the primary locale of a context or configuration on every API level,
 * and set a configuration's locale.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun Context.getContextLocale(): Locale = resources.configuration.getConfigLocale()

fun Configuration.getConfigLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        locale
    }

fun Configuration.setConfigLocale(locale: Locale) {
    setLocale(locale)
}
