/*
 * Starts a fetch-and-activate and, once it completes, whether it succeeded or failed, shows the
 * update dialog. The dialog's finish flag is passed on to the listener. A context that is not a
 * FragmentActivity is passed to the dialog as null.
 */
package remoteconfig

import android.content.Context
import config.RemoteConfigProvider
import firebase.RemoteConfigClient

/** Waits for the remote config fetch that the app started and tells the listener once. */
object RemoteConfigInitializer {
    fun initialize(context: Context, listener: RemoteConfigClient.Listener) {
        RemoteConfigProvider.get(context).fetchAndActivate().addOnCompleteListener { task ->
            app.dialogs2.UpdateDialogFragment.show(context as? androidx.fragment.app.FragmentActivity, object : app.dialogs2.UpdateDialogFragment.UpdateResultListener { override fun onResult(isFinish: Boolean) = listener.onComplete(isFinish) })
        }
    }
}
