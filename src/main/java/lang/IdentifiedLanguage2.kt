/*
 * Holds a language string with a confidence score, and bases equality, hashing and text output on
 * both fields.
 */
package lang

class IdentifiedLanguage2(
    val language: String,
    val confidence: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdentifiedLanguage2) {
            return false
        }
        if (language != other.language) {
            return false
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode so equal objects hash alike.
        return java.lang.Float.compare(confidence, other.confidence) == 0
    }

    override fun hashCode(): Int = language.hashCode() * 31 + confidence.hashCode()

    override fun toString(): String = "IdentifiedLng(lang=$language, conf=$confidence)"
}
