/*
 * Presents GDPR consent UI as a non-cancelable bottom sheet by passing the fragment's lifecycle
 * calls to a BaseGDPRDialog delegate. newInstance creates a fresh delegate, gives it the params
 * and the new fragment, and stores it in the companion object. Only one delegate is held at a
 * time, so the latest call replaces it for every instance. Afterwards the view, start, click and
 * dismiss events are forwarded to that delegate, whose createView supplies the content.
 */
package com.github.zaltetor.mediation.consent.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zaltetor.mediation.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import consentmodel.GDPRDialogParams
import consentui.BaseGDPRDialog

@SuppressLint("StaticFieldLeak")
open class ZalteTorBottomGDPRDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private var baseGDPRDialog: BaseGDPRDialog? = null
        fun getBaseGDPRDialog(): BaseGDPRDialog? = baseGDPRDialog
        fun setBaseGDPRDialog(dialog: BaseGDPRDialog?) {
            baseGDPRDialog = dialog
        }

        @JvmStatic
        fun newInstance(params: GDPRDialogParams?): ZalteTorBottomGDPRDialog {
            val instance = ZalteTorBottomGDPRDialog()
            setBaseGDPRDialog(BaseGDPRDialog())
            getBaseGDPRDialog()?.setParams(params)
            getBaseGDPRDialog()?.setDialogFragment(instance)
            // Back presses and taps outside the sheet do not close it, so it ends only through its
            // own controls.
            instance.isCancelable = false
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated fragment takes the delegate over from the instance it was made for.
        baseGDPRDialog?.setDialogFragment(this)
        baseGDPRDialog?.attachActivity(activity)
        val dialog = dialog
        val window = dialog?.window
        // The window and its attributes exist only once the dialog has been created, so each step
        // checks for null before setting the animation style.
        val params = window?.attributes

        // set the animations to use on showing and hiding the dialog
        if (params != null) {
            params.windowAnimations = R.style.BottomSheetDialogAnimations
        }
        // A transparent window background means only the returned view's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If no delegate has been set, this returns null and the fragment shows no view.
        return baseGDPRDialog?.createView(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        baseGDPRDialog?.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseGDPRDialog?.onViewCreated(view)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAnimations
    }

    override fun onClick(view: View?) {
        baseGDPRDialog?.onClick(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissal is reported to the delegate with the host activity, which is null if the
        // fragment is already detached.
        baseGDPRDialog?.onDismiss(activity)
    }

}
