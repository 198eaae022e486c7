/*
 * Three thin adapters, each passing a context to LocaleManager.updateContext; applyContextLocale
 * discards the returned context.
 */
package locale

import android.content.Context

class LocaleContextHelper {

    fun wrapBase(base: Context): Context {
        return LocaleManager.updateContext(base)
    }

    fun wrapContext(context: Context): Context {
        return LocaleManager.updateContext(context)
    }

    fun applyContextLocale(context: Context) {
        LocaleManager.updateContext(context)
    }

}
