/*
 * Chooses how outcomes are sent based on whether the config reports attribution: attributed uses
 * AttributedStrategy with a unique request, otherwise UnattributedStrategy with a measure request.
 * The config is built once from the session and outcome stores. getStrategy reuses a held strategy
 * only when its type matches the current attribution.
 */
package app.outcomes

import app.strategy.OutcomeStrategy
import com.onesignal.OneSignalAPIClient
import com.onesignal.OneSignalDb
import com.onesignal.OSSharedPreferences
import com.onesignal.OSLogger

class OutcomeManager(
    private val logger: OSLogger,
    private val apiClient: OneSignalAPIClient,
    sessionStore: OneSignalDb?,
    outcomeStore: OSSharedPreferences?
) {
    /**
     * Both stores must be non-null; the !! assertions throw when the manager is constructed
     * otherwise.
     */
    private val config: OutcomeConfig = OutcomeConfig(logger, sessionStore!!, outcomeStore!!)
    private var strategy: OutcomeStrategy? = null

    private fun createStrategy(): BaseOutcomeStrategy {
        return if (config.isAttributed()) {
            AttributedStrategy(logger, config, UniqueOutcomeRequest(apiClient))
        } else {
            UnattributedStrategy(logger, config, MeasureOutcomeRequest(apiClient))
        }
    }

    private val cachedStrategy: OutcomeStrategy
        private get() {
            // if there is a cached UnattributedStrategy
            // and we are not attributed, return
            if (!config.isAttributed() && strategy is UnattributedStrategy) {
                return strategy as UnattributedStrategy
            }

            // if there is a cached AttributedStrategy
            // and we are not unattributed, return
            if (config.isAttributed() && strategy is AttributedStrategy) {
                return strategy as AttributedStrategy
            }
            // A type mismatch, such as attribution on while an UnattributedStrategy is held,
            // yields a fresh strategy.
            return createStrategy()
        }

    fun getStrategy(): OutcomeStrategy {
        return if (strategy != null) cachedStrategy else createStrategy()
    }

}
