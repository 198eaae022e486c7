/*
 * Shows an exit confirmation dialog with two different backgrounds: a native-ad layout when a
 * native ad can appear, otherwise a plain one. onViewCreated picks the background, wires Stay to
 * close the dialog and Leave to close the host task, then asks the app's ad loader to fill the
 * large native view. show adds a new instance to the activity's fragment manager, and only when
 * canShowDialog passes.
 */
package com.landelor.languagelearning.app2022.ui.exit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.landelor.languagelearning.app2022.LngApp
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ExitLayoutBinding
import com.landelor.languagelearning.app2022.ui.BaseDialog
import d2.ActivityChecks.canShowDialog
import p6.AdHelper

class ExitDialog : BaseDialog<ExitLayoutBinding>(R.layout.exit_layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // The native layout is used only when ads are not removed and a native ad is available;
        // with ads removed, the container is hidden and exit_bg is used.
        val nativeAvailable = !AdHelper.isAdsRemoved(context) && AdHelper.isNativeAvailable(context)
        val background = if(nativeAvailable) R.drawable.native_bg else R.drawable.exit_bg
        binding.nativeContainer.isVisible = nativeAvailable
        binding.imgBg.setImageResource(background)
        // Dismissing with state loss allowed still works after the activity has saved its state.
        binding.textStay.setOnClickListener { dismissAllowingStateLoss() }
        binding.textLeave.setOnClickListener {
            // If the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.finishAndRemoveTask()
        }

        // The request for the native ad is made whenever an activity is attached, whatever
        // nativeAvailable was.
        activity?.let { LngApp.getAdLoader(it).showNative(it, binding.nativeLarge) }
    }

    companion object {

        fun show(activity: FragmentActivity?) {
            if(!canShowDialog(activity)) return

            val dialog = ExitDialog()
            dialog.show(activity!!.supportFragmentManager, dialog.tag)
        }
    }
}
