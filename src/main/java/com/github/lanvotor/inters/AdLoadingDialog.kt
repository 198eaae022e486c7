/*
 * Shows a non-cancelable loading dialog for a set time, then runs a caller's callback and
 * dismisses itself. show() builds the fragment and reads the "adwarning_time" setting from
 * AdManager. That setting decides whether to skip the dialog, keep the 500 ms default or use a
 * configured delay. Once the fragment's view exists, onViewCreated waits that long, calls the
 * listener and closes the dialog.
 */
package com.github.lanvotor.inters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import checks.ActivityChecks
import com.github.lanvotor.R
import config.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingDialog : DialogFragment() {

    companion object {
        /**
         * Always returns a dialog, but adds it only when the activity is alive and an
         * AppCompatActivity; for an activity that is not alive, the listener is never run.
         */
        fun show(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            val dialog = AdLoadingDialog()
            if (!ActivityChecks.isActivityAlive(activity)) return dialog
            dialog.setListener(listener)
            // Kept across a recreation of the activity, so the listener still runs after it.
            dialog.retainInstance = true
            if (activity != null && ActivityChecks.isActivityAlive(activity) && activity is AppCompatActivity) {
                val time = AdManager.getInstance(activity).getInt("adwarning_time")
                // A negative setting skips the dialog and calls the listener at once; zero keeps
                // the 500 ms default; a value such as 1200 waits 1200 ms.
                if (time < 0) {
                    listener.invoke()
                    return dialog
                }
                if (time > 0) {
                    dialog.time = time.toLong()
                }
                activity.supportFragmentManager.beginTransaction().apply {
                    // Added without a container, so the fragment is shown as a dialog; allowing
                    // state loss keeps the commit from throwing after the activity has saved its
                    // state.
                    add(dialog, dialog.tag)
                    commitAllowingStateLoss()
                }
            }
            return dialog
        }
    }

    private var listener: () -> Unit = {}
    private var time: Long = 500
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // The scope is tied to the view, so if the fragment is destroyed before the delay ends,
        // the listener is never called; a recreated activity's new view waits the delay again.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(time)
            listener()
            dismissAllowingStateLoss()
        }
    }

    private fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ut_adloading_dialog, container, false)
    }
}
