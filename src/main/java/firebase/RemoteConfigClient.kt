/*
 * Declares the callback that a remote config start reports its outcome through.
 */
package firebase

/** Callbacks of the remote config start. */
object RemoteConfigClient {
    interface Listener {
        fun onComplete(next: Boolean)
    }
}
