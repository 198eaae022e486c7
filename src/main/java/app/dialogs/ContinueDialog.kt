/*
 * Shows the account-management layout as a dialog and keeps the caller's next step until continue
 * is pressed. show refuses a dead activity before it creates the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.DialogAccountManagementBinding
import utils.ActivityUtils

/** The account-management notice: its continue button closes it and runs the caller's next step. */
class ContinueDialog : DialogFragment() {
    private var onContinue: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAccountManagementBinding.inflate(inflater, container, false)
        binding.continueButton.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the tap comes after the
            // activity has saved its state.
            dismissAllowingStateLoss()
            onContinue?.invoke()
        }
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity?, onContinue: () -> Unit) {
            if (!ActivityUtils.isActivityAlive(activity)) return
            val dialog = ContinueDialog()
            // The step is held in a field, not in the fragment's arguments.
            dialog.onContinue = onContinue
            dialog.show(activity!!.supportFragmentManager, "continue_dialog")
        }
    }
}
