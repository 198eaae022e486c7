/*
 * Maps a numeric key to a system property, falling back to a fixed loopback URL.
 */
package lookup

/**
 * The app's hidden values are not decoded here: each one is a setting read by its key from the
 * system properties ("lookup.<key>"); without one, the web API is the stand-in server on this
 * machine.
 */
object KeyLookup {
    fun decode(key: Long): String = System.getProperty("lookup.$key") ?: "http://127.0.0.1:8080/"
}
