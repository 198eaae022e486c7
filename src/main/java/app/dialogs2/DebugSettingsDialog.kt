/*
 * Opens a full-screen dialog for editing the remote-config defaults, but only if the device is
 * shaken just after show is called; otherwise the listener gets onResult(true) at once. The dialog
 * edits a copy of the defaults through DebugItemAdapter, and confirm hands the edited map to
 * RemoteConfigLoader.setDefaults. onStop also calls onResult(true), so the caller goes on after
 * the dialog leaves the screen, whether or not confirm was pressed.
 */
package app.dialogs2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.remoteconfig.RemoteConfigLoader
import app.resources.R
import utils.ActivityUtils

class DebugSettingsDialog : DialogFragment() {

    private var listener: UpdateDialogFragment.UpdateResultListener? = null

    companion object {

        fun show(activity: FragmentActivity?, listener: UpdateDialogFragment.UpdateResultListener) {
            if (!ActivityUtils.isActivityAlive(activity)) return
            // ShakeDetector calls this lambda once and then stops listening, so the decision is
            // taken only once; with the default thresholdMs of 100 it falls about 100 ms after the
            // first sensor reading unless a shake comes first.
            ShakeDetector(activity!!, {
                if (it) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val dialog = DebugSettingsDialog()
                    dialog.setListener(listener)
                    transaction.add(dialog, dialog.tag)
                    transaction.commitAllowingStateLoss()
                } else {
                    listener.onResult(true)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_custom_rc, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the dialog stops, including after the dismiss that confirm performs.
        listener?.onResult(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv: RecyclerView = view.findViewById(R.id.rv)
        val settings = RemoteConfigLoader.getDefaults()
        // getDefaults must not return null here, or !! throws; edits go to a new HashMap and reach
        // RemoteConfigLoader only when confirm is pressed.
        val adapter = DebugItemAdapter(HashMap(settings!!) as HashMap<String, Any>)
        rv.adapter = adapter
        view.findViewById<View?>(R.id.confirm)?.setOnClickListener {
            onConfirmClick(adapter = adapter, dialog = this, view = it)
        }
    }

    fun setListener(listener: UpdateDialogFragment.UpdateResultListener) {
        this.listener = listener
    }

    private fun onConfirmClick(adapter: DebugItemAdapter, dialog: DialogFragment, view: View) {
        // Writes the whole edited map back, including entries the user did not touch.
        RemoteConfigLoader.setDefaults(adapter.hm)
        dialog.dismissAllowingStateLoss()
    }
}
