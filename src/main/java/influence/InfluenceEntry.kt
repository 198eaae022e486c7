/*
 * Holds an influence id and its channel, both read-only after construction.
 */
package influence

import app.tracking.ChannelType

open class InfluenceEntry(influenceId: String, channel: ChannelType) {
    val influenceId: String
    val channel: ChannelType

    init {
        this.influenceId = influenceId
        this.channel = channel
    }
}
