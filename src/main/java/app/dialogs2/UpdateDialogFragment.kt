/*
 * Checks the "update_status" feature flag to decide whether to show an update prompt the user
 * cannot cancel. For "flexible" or "immediate" it adds the dialog; for any other value it calls
 * onResult(true) without showing anything. In the dialog, the update button opens the app's store
 * page and leaves the prompt on screen. The other button lets the user go on when the status is
 * "flexible", and closes the activity's task when it is "immediate".
 */
package app.dialogs2

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.remoteconfig.FeatureFlags
import app.resources.R
import utils.ActivityUtils
import utils.Logger
import java.io.Serializable

class UpdateDialogFragment : DialogFragment(), View.OnClickListener {

    private var listener: UpdateResultListener? = null

    companion object Launcher {

        fun show(activity: FragmentActivity?, listener: UpdateResultListener) {
            if (!ActivityUtils.isActivityAlive(activity)) return
            when (FeatureFlags.get(activity!!).getString("update_status")) {
                "flexible", "immediate" -> {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val dialog = UpdateDialogFragment()
                    dialog.setListener(listener)
                    transaction.add(dialog, dialog.tag)
                    transaction.commitAllowingStateLoss()
                }

                else -> listener.onResult(true)
            }
        }
    }

    override fun onClick(item: View?) {
        val activity = activity ?: return
        // Reads the flag again at click time instead of keeping the value seen in show.
        val type: String = FeatureFlags.get(activity).getString("update_status")
        // This check comes before the status checks, so the update button behaves the same for
        // every status.
        if (item?.id == R.id.btnUpdate) {
            val appStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            )
            // The dialog is not dismissed, so it is still there when the user comes back from the
            // store.
            startActivity(appStoreIntent)
            logDebug("status = $type, user wants to update it!")
        } else if (type == "flexible") {
            logDebug("status = $type, go next activity")
            listener?.onResult(true)
            dismissAllowingStateLoss()
        } else if (type == "immediate") {
            logError("status = $type, finish activity ")
            // Finishes this activity and the activities below it in its task that share its
            // affinity; the listener is not called on this path.
            androidx.core.app.ActivityCompat.finishAffinity(activity)
        } else {
            // Covers a flag that no longer reads "flexible" or "immediate" at click time; the
            // dialog stays open.
            listener?.onResult(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside touches cannot dismiss the dialog, so only the two buttons can
        // act on it.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    private fun logDebug(message: String) = Logger.logDebug(message, "UpdateDialog_")

    private fun logError(message: String) = Logger.logError(message, "UpdateDialog_")

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(R.id.btnUpdate)?.setOnClickListener(this)
        view.findViewById<View?>(R.id.btnCancel)?.setOnClickListener(this)
    }

    fun setListener(listener: UpdateResultListener) {
        this.listener = listener
    }

    /**
     * Serializable so that an implementation can be put into a Bundle or Intent extra.
     */
    interface UpdateResultListener : Serializable {
        fun onResult(isFinish: Boolean)
    }
}
