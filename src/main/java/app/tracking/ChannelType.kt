/*
 * Maps channel keys to channel types, and toString returns the lowercase key.
 */
package app.tracking

enum class ChannelType(private val key: String) {
    IAM("iam"),
    NOTIFICATION("notification");


    fun matchesName(otherName: String): Boolean {
        return key.equals(otherName)
    }

    override fun toString(): String = key

    companion object FactoryDelegate {
        fun fromName(name: String?): ChannelType {
            if (name == null) {
                return NOTIFICATION
            }
            // Matching is case-sensitive: "iam" gives IAM, while "IAM" or any other unmatched name
            // falls back to NOTIFICATION, as null does.
            var channelType =
                entries.reversed().find { channelType -> channelType.matchesName(name) }
            if (channelType == null) {
                channelType = NOTIFICATION
            }
            return channelType
        }

    }
}
