/*
 * Shows a non-cancelable bottom sheet with a word, taken from the "answer" argument and
 * upper-cased, through a data-binding layout that also gets the fragment itself. When the dialog
 * is shown, the sheet's peek height is set to the sheet's height, once right away and once more
 * after the next layout pass, so the collapsed sheet shows its whole content. A callback given
 * through setListener hears onCancel each time dismissAllowingStateLoss runs, just before the
 * dismissal.
 */
package app.hangman.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.AnswerDialogBinding
import com.landelor.languagelearning.app2022.R.id as DesignIds
import hangman.dialog.DialogCallback
import com.landelor.languagelearning.app2022.R.style as StyleRes

class AnswerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: AnswerDialogBinding
    /**
     * Kept only in this field, not in arguments, so a fragment rebuilt by the system starts with
     * null and no callback fires.
     */
    private var listener: DialogCallback? = null

    override fun getTheme(): Int = StyleRes.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnswerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this@AnswerDialog

        // A missing bundle or key gives an empty answer; uppercase() does not depend on the device
        // locale, so "cat" becomes "CAT".
        val answer = arguments?.getString("answer")?.uppercase() ?: ""
        binding.answer = answer

        this.isCancelable = false
    }

    private fun expandBottomSheet(bottomSheetDialog: Dialog, di: DialogInterface) {
        val layout = bottomSheetDialog.findViewById<View>(DesignIds.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(layout)
        behavior.peekHeight = layout.height

        // The sheet height is only final after layout, so the peek height is applied again then.
        layout.viewTreeObserver.addOnGlobalLayoutListener(AnswerExpandListener(layout, behavior))
    }

    fun setListener(listener: DialogCallback?) {
        this.listener = listener
    }

    /**
     * Only this path notifies the callback; dismiss() is not overridden, so a plain dismiss()
     * closes the sheet without onCancel.
     */
    override fun dismissAllowingStateLoss() {
        listener?.onCancel()
        super.dismissAllowingStateLoss()
    }

    internal class AnswerExpandListener(
        private val layout: FrameLayout,
        private val behavior: BottomSheetBehavior<FrameLayout>,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            behavior.peekHeight = layout.height
        }
    }
}
