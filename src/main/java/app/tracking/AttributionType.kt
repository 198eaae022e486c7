/*
 * Adds status checks to the attribution states; only DIRECT and INDIRECT count as attributed.
 */
package app.tracking

/**
 * Attribution state; [fromName] parses it case-insensitively, defaulting to [UNATTRIBUTED].
 */
enum class AttributionType {
    DIRECT,

    INDIRECT,

    UNATTRIBUTED,

    DISABLED;


    fun isAttributed(): Boolean {
        return isDirect() || isIndirect()
    }

    fun isDirect(): Boolean {
        return this == DIRECT
    }

    fun isDisabled(): Boolean {
        return this == DISABLED
    }

    fun isIndirect(): Boolean {
        return this == INDIRECT
    }

    fun isUnattributed(): Boolean {
        return this == UNATTRIBUTED
    }

    companion object FactoryDelegate {
        fun fromName(name: String?): AttributionType {
            // A missing name is treated as unattributed.
            if (name == null) {
                return UNATTRIBUTED
            }

            // Names are unique, so the reversed search order does not change the result:
            // "indirect" gives INDIRECT and "unknown" gives UNATTRIBUTED.
            return entries.reversed()
                .find { attrType -> attrType.name.equals(name, true) } ?: UNATTRIBUTED
        }
    }
}
