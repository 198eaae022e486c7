package app.outcomes

import com.onesignal.i3_2
import com.onesignal.k3_2
import org.json.JSONObject

class MeasureOutcomeRequest(client: i3_2) : BaseOutcomeRequest(client) {
    override fun send(jsonObject: JSONObject, responseHandler: k3_2) {
        // Posts to outcomes/measure; OutcomeManager uses this request only when the session is
        // unattributed.
        getClient().a("outcomes/measure", jsonObject, responseHandler)
    }
}
