/*
 * Lets the user edit the stored user name in a dialog. The field starts with the name held by
 * UserSettings, Save writes the new name back, and both Save and Cancel close the dialog through
 * one path that tells the listener. Callers should open it through show() so that a listener is
 * attached.
 */
package com.jalmeria.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valsaria.R
import com.valsaria.databinding.OceanTutorEditNameDialogBinding
import l7.UserSettings

class EditNameDialog : DialogFragment(R.layout.ocean_tutor_edit_name_dialog) {

    companion object {
        /**
         * Attaches the listener before showing the dialog, because onDismiss has no other way to
         * reach the caller.
         */
        fun show(activity: FragmentActivity, onDialogListener: DialogListener) {
            EditNameDialog().apply {
                this.onDialogListener = onDialogListener
                show(activity.supportFragmentManager, "edit_user_name_tag")
            }
        }
    }

    private lateinit var binding: OceanTutorEditNameDialogBinding
    /**
     * Set only by show(). When it is null, the dialog still closes but nobody is told.
     */
    private var onDialogListener: DialogListener? = null

    /**
     * Save and Cancel both close through this override, so the listener hears about either one
     * before the dialog is removed.
     */
    override fun dismissAllowingStateLoss() {
        onDialogListener?.onDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = OceanTutorEditNameDialogBinding.bind(view)

        binding.editUserName.setText(UserSettings.instance.getUserName())
        dialog?.window?.setBackgroundDrawableResource(R.drawable.ocean_rec_edit_username)

        binding.textSave.setOnClickListener {
            // Only a truly empty field is rejected. A name made only of spaces is not empty, so it
            // is saved.
            if (binding.editUserName.text.toString().isEmpty()) {
                Toast.makeText(context, getString(R.string.ocean_empty_user_name), Toast.LENGTH_SHORT).show()
            } else {
                UserSettings.instance.saveUserName(binding.editUserName.text.toString())
                dismissAllowingStateLoss()
            }
        }

        binding.textCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    interface DialogListener {
        fun onDismiss()
    }
}
