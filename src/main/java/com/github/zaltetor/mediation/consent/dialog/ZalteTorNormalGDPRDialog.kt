/*
 * Shows GDPR consent UI in a plain, non-cancelable dialog whose behaviour comes entirely from a
 * BaseGDPRDialog delegate. newInstance creates a new delegate, gives it the params and the
 * fragment, and keeps it in a companion field that each later call replaces, so all instances
 * share the latest delegate. The view, start, click and dismiss callbacks are forwarded unchanged,
 * and no window animation or background is set here.
 */
package com.github.zaltetor.mediation.consent.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import consentmodel.GDPRDialogParams
import consentui.BaseGDPRDialog

@SuppressLint("StaticFieldLeak")
open class ZalteTorNormalGDPRDialog : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * No accessor is exposed, so only newInstance assigns this field.
         */
        private var baseGDPRDialog: BaseGDPRDialog? = null

        @JvmStatic
        fun newInstance(params: GDPRDialogParams?): ZalteTorNormalGDPRDialog {
            val instance = ZalteTorNormalGDPRDialog()
            baseGDPRDialog = BaseGDPRDialog()
            baseGDPRDialog?.setParams(params)
            baseGDPRDialog?.setDialogFragment(instance)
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
        // Returns null when newInstance was never called in this process, which leaves the dialog
        // without content.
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

    override fun onClick(view: View?) {
        baseGDPRDialog?.onClick(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The activity passed on is null once the fragment has been detached.
        baseGDPRDialog?.onDismiss(activity)
    }

}
