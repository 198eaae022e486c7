/*
 * Declares the storage contract for influences: saving, updating, deleting and listing them,
 * keeping notification ids and a last id per type, and recording influence events together with a
 * response handler.
 */
package influence

import app.tracking.ChannelInfluence
import com.onesignal.OneSignalApiResponseHandler

interface InfluenceRepository {
    fun saveInfluence(influence: Influence)
    fun saveInfluenceIds(ids: Set<String>)
    fun getNotificationIds(): Set<String>
    fun saveLastId(type: String, id: String)
    fun updateInfluences(type: String, influences: List<ChannelInfluence>): List<ChannelInfluence>
    fun updateInfluence(influence: Influence)
    fun deleteInfluence(influence: Influence)
    fun saveInfluenceEvent(
        type: String,
        channelInfluenceType: Int,
        influence: Influence,
        eventParams: OneSignalApiResponseHandler
    )
    fun getInfluences(): List<Influence>
}
