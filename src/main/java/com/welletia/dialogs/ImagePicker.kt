/*
 * Shows the subscribe layout with the given picture and reports the user's choice, true for
 * subscribe and false for close; it buys nothing and returns no handle to the dialog.
 */
package com.welletia.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.welletia.R
import com.welletia.databinding.DialogInstructorSubscribeBinding

/** Asks, with the instructor's picture, whether to go on to the subscription once the free messages are used. */
object ImagePicker {
    interface Listener {
        fun onPermissionResult(hasPermission: Boolean)
    }

    fun show(activity: Activity?, image: Int, listener: Listener) {
        // A null activity returns at once, so the listener is never called.
        activity ?: return
        val binding: DialogInstructorSubscribeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ai_dialog_instructor_subscribe, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.image.setImageResource(image)
        // Each button dismisses before reporting, so the listener sees the dialog already closed.
        binding.btnClose.setOnClickListener { dialog.dismiss(); listener.onPermissionResult(false) }
        binding.btnSubscribe.setOnClickListener { dialog.dismiss(); listener.onPermissionResult(true) }
        dialog.show()
    }
}
