/*
 * Shows an update prompt that cannot be cancelled, but only when the remote flag update_status is
 * flexible or immediate; for any other value it reports success at once. show() reads the flag and
 * then either calls the listener or adds the dialog through a fragment transaction. onViewCreated
 * connects both buttons to onClick, which reads the flag again when a button is tapped. The update
 * button opens the store page. The other button either lets the caller continue (flexible) or
 * closes the app's task (immediate).
 */
package com.github.lanvotor.update

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.lanvotor.R
import utils.ActivityUtils
import utils.Logger
import java.io.Serializable
import app.remoteconfig.FeatureFlags

class UpdateDialog : DialogFragment(), View.OnClickListener {

    private var listener: UpdateListener? = null

    /**
     * The update button is checked first, so the status only decides what the cancel button or a
     * null view does. Example: with status flexible, tapping btnCancel gives onResult(true); with
     * status immediate it calls finishAffinity, which finishes this activity and the ones below it
     * that share its affinity.
     */
    override fun onClick(v: View?) {
        val act = activity ?: return
        val status = FeatureFlags.get(act).getString("update_status")
        when {
            v?.id == R.id.btnUpdate -> {
                val appPackageName: String = act.packageName
                // This branch does not dismiss the dialog or call the listener, so the prompt is
                // still shown when the user comes back from the store.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appPackageName"
                        )
                    )
                )
                logD("status = $status, user wants to update it!")
            }
            status == "flexible" -> {
                logD("status = flexible, go next activity")
                listener?.onResult(true)
            }
            status == "immediate" -> {
                logW("status = immediate, finish activity ")
                ActivityCompat.finishAffinity(act)
            }
            else -> {
                listener?.onResult(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back presses and taps outside cannot close the dialog, so the user must press one of the
        // two buttons.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Swaps the default window background for a transparent one, so only what the layout draws
        // is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUpdate)?.setOnClickListener(this)
        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener(this)
    }

    fun setListener(listener: UpdateListener) {
        this.listener = listener
    }

    companion object {
        fun show(activity: FragmentActivity?, listener: UpdateListener) {
            // If the activity is no longer alive, this returns without calling the listener, so
            // the caller gets no result.
            if (!ActivityUtils.isActivityAlive(activity))
                return
            val status = FeatureFlags.get(activity!!).getString("update_status")
            // Any value other than these two skips the dialog and lets the caller go on.
            if (status != "flexible" && status != "immediate") {
                listener.onResult(true)
                return
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            val dialog = UpdateDialog()
            dialog.setListener(listener)
            transaction.add(dialog, dialog.tag)
            // This commit still goes ahead after the activity's state has been saved; in that case
            // the dialog may be lost when the state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun logD(msg: String) {
        Logger.logDebug(msg, "UpdateDialog_")
    }

    private fun logW(msg: String) {
        Logger.logWarning(msg, "UpdateDialog_")
    }

    interface UpdateListener : Serializable {
        fun onResult(result: Boolean)
    }
}
