/*
 * Shows a bottom sheet with two buttons that cannot be cancelled, and passes a positive choice to
 * a SubscriptionFragment.DismissListener. The companion start adds the dialog to a live activity
 * through a fragment transaction. The fragment lifecycle then inflates the view binding, wires
 * both buttons to onClick and sizes the window in onStart. Only the primary button calls the
 * listener, with true. Either button then dismisses the dialog.
 */
package com.landelor.languagelearning.app2022.ui.subscribtion.cancel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.languagelearning.app2022.R
import app.binding.DialogProcessBinding
import com.landelor.languagelearning.app2022.ui.subscribtion.SubscriptionFragment
import utils.ActivityUtils

class ProcessDialog : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: DialogProcessBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because only then is
     * _binding non-null.
     */
    private val binding get() = _binding!!
    var listener: SubscriptionFragment.DismissListener? = null

    companion object {
        @JvmStatic
        fun start(activity: FragmentActivity?, listener: SubscriptionFragment.DismissListener?) {
            // Returns without showing anything when ActivityUtils reports that the activity is not
            // alive.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return
            }
            val dialog = ProcessDialog()

            // The lambda is invoked on the spot, so this just stores the caller's listener.
            dialog.listener = ({
                listener
            })()
            val ft = activity!!.supportFragmentManager.beginTransaction()
            ft.add(dialog, dialog.getTag())
            // Committing with state loss lets the dialog be added even after the activity has
            // saved its state, but such a transaction may not be restored.
            ft.commitAllowingStateLoss()
        }
    }


    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onClick(view: View?) {
        // The secondary button skips the listener entirely, so the listener never receives false.
        if (view?.id == binding.primaryButton.id) {
            listener?.onResult(true)
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        // Back presses and outside touches no longer dismiss the sheet, so the two buttons are the
        // only way to close it.
        isCancelable = false
    }
}
