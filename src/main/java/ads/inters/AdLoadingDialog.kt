/*
 * Shows a loading dialog that cannot be cancelled, waits a delay, runs a caller's listener and
 * then dismisses itself. show() reads the remote int flag adwarning_time: a negative value runs
 * the listener at once without adding the dialog, zero keeps the 500 ms default, and a positive
 * value becomes the delay in milliseconds. The listener never runs if the activity is not alive or
 * is not an AppCompatActivity.
 */
package ads.inters

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.remoteconfig.FeatureFlags
import app.resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.ActivityUtils

class AdLoadingDialog : DialogFragment() {
    companion object {
        fun show(activity: Activity?, listener: () -> Unit): AdLoadingDialog {
            val dialog =  AdLoadingDialog()
            // A dead activity gets back a new dialog with no listener attached, so the listener is
            // skipped.
            val isActivityAlive = ActivityUtils.isActivityAlive(activity)
            if (!isActivityAlive) {
                return dialog
            }

            dialog.onFinished = listener
            // Kept across a recreation of the activity, so the listener still runs after it.
            dialog.retainInstance = true

            // The activity is checked as alive a second time. Only an AppCompatActivity offers the
            // supportFragmentManager used below.
            if (activity != null && ActivityUtils.isActivityAlive(activity) && activity is AppCompatActivity) {
                val ffs = FeatureFlags.get(activity)
                val time = ffs.getInt("adwarning_time")
                if (time < 0)
                {
                    listener.invoke()
                    return dialog
                }

                // For example, a flag value of 1200 gives a 1.2 s delay, and 0 leaves delayMillis
                // at 500.
                if (time > 0) {
                    dialog.delayMillis = time.toLong()
                }

                val ft = activity.supportFragmentManager.beginTransaction()
                ft.add(dialog, dialog.tag)
                ft.commitAllowingStateLoss()
            }

            return dialog
        }
    }

    private var onFinished: () -> Unit = {}
    private var delayMillis: Long = 500

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ut_adloading_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches can't close it, so the dialog only ends through the
        // timed coroutine.
        isCancelable = false
        // This runs in the view's lifecycleScope. If the fragment is destroyed before the delay
        // ends, onFinished is skipped; a recreated activity's new view waits the delay again.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            // onFinished runs before the dismissal, so the dialog stays on screen until the
            // listener returns.
            onFinished.invoke()
            dismissAllowingStateLoss()
        }
    }
}
