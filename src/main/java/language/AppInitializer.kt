/*
 * Obtains the FeatureFlags instance with the application context before the intro reads any flags.
 */
package language

import app.instance.AppContext
import app.remoteconfig.FeatureFlags

/** Readies the app's feature flags before the intro reads them. */
object AppInitializer {
    fun initialize() {
        FeatureFlags.get(AppContext.context)
    }
}
