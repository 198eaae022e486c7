package app.outcomes

import com.onesignal.i3_2

/**
 * Holds the API client so that subclasses only supply the endpoint and payload in send.
 */
abstract class BaseOutcomeRequest(private val client: i3_2) : OutcomeRequest {
    fun getClient(): i3_2 {
        return client
    }
}
