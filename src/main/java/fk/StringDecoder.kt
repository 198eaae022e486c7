/*
 * Maps a numeric key to a system property, with a fixed fallback.
 */
package fk

/** Like lookup.KeyLookup: a setting by its key ("lookup.<key>"), not a decoding; "local" without one. */
object StringDecoder {
    fun decode(key: Long): String = System.getProperty("lookup.$key") ?: "local"
}
