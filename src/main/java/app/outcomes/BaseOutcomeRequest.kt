/*
 * Holds the API client that concrete outcome requests send through.
 */
package app.outcomes

import com.onesignal.OneSignalAPIClient

abstract class BaseOutcomeRequest(private val client: OneSignalAPIClient) : OutcomeRequest {
    fun getClient(): OneSignalAPIClient {
        return client
    }
}
