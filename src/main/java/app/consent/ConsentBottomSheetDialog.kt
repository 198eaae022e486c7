/*
 * A bottom-sheet dialog fragment that hands all of its work to one ConsentDialogController kept in
 * a companion field. show() builds the fragment and installs a fresh controller that holds the
 * dismiss runnable and this fragment. Each lifecycle callback (onCreateView, onViewCreated,
 * onStart, onDismiss) forwards to whichever controller is current at that moment. Because that
 * field is shared, calling show() again swaps the controller for any dialog still on screen.
 */
package app.consent

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.drawable.StyleResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ConsentBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Shared by every instance and read at call time, so the newest show() decides which
         * controller all open dialogs talk to.
         */
        private var currentController: ConsentDialogController? = null

        fun getController(): ConsentDialogController? {
            return currentController
        }

        fun setController(controller: ConsentDialogController?) {
            currentController = controller
        }


        /**
         * Builds and returns the dialog without displaying it; the caller still has to show it
         * through a FragmentManager.
         */
        fun show(runnable: Runnable?): ConsentBottomSheetDialog {
            val dialog = ConsentBottomSheetDialog()
            setController(ConsentDialogController())
            getController()?.setDismissListener(runnable)
            getController()?.setDialogFragment(dialog)
            // Back presses and outside taps do not close it, so it closes only through the
            // controller's button handling.
            dialog.isCancelable = false
            return dialog
        }
    }

    override fun getTheme(): Int {
        return StyleResources.BottomSheetDialogAnimations
    }

    override fun onClick(view: View?) {
        getController()?.onClick(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The activity is passed before inflation because onClick later uses it to save the
        // consent result.
        getController()?.setActivity(activity)
        dialog?.window?.attributes?.windowAnimations = StyleResources.BottomSheetDialogAnimations
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With no controller set this returns null, and the fragment has no view.
        return getController()?.createView(inflater, group)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        getController()?.notifyDismissed(activity)
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists, so the controller's full-screen layout takes effect.
        getController()?.applyWindowStyle()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        getController()?.bindViews(view)
    }
}
