/*
 * Sends outcome JSON as a POST to the client's outcomes/measure path, passing responses to the
 * given handler.
 */
package app.outcomes

import com.onesignal.OneSignalAPIClient
import com.onesignal.OneSignalApiResponseHandler
import org.json.JSONObject

class MeasureOutcomeRequest(client: OneSignalAPIClient) : BaseOutcomeRequest(client) {
    override fun send(jsonObject: JSONObject, responseHandler: OneSignalApiResponseHandler) {
        getClient().post("outcomes/measure", jsonObject, responseHandler)
    }
}
