/*
 * Shows a non-cancelable bottom sheet whose data-binding layout gets both the fragment and a
 * RoomViewModel. The view model comes from activityViewModels, so it is the same instance the
 * hosting activity and its other fragments obtain that way, and the sheet reflects their shared
 * state. On show, the peek height is set to the sheet's height now and again after the next layout
 * pass, so the collapsed sheet shows everything. The fragment takes no arguments and no callback.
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
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drataro.room.RoomViewModel
import databinding.MessageDialogBinding
import com.landelor.languagelearning.app2022.R.id as DesignIds
import com.landelor.languagelearning.app2022.R.style as StyleRes

class MessageDialog : BottomSheetDialogFragment() {

    private val viewModel: RoomViewModel by activityViewModels()
    private lateinit var binding: MessageDialogBinding

    /**
     * The JVM method is named getRoomViewModel; Kotlin code in this class still calls
     * getViewModel().
     */
    @JvmName("getRoomViewModel")
    private fun getViewModel(): RoomViewModel {
        return viewModel
    }

    override fun getTheme(): Int = StyleRes.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this@MessageDialog
        binding.viewModel = getViewModel()
        // Back presses and touches outside the sheet do not close it; only code that dismisses the
        // fragment does.
        this.isCancelable = false
    }

    private fun expandBottomSheet(bottomSheetDialog: Dialog, di: DialogInterface) {
        val layout = bottomSheetDialog.findViewById<View>(DesignIds.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(layout)
        behavior.peekHeight = layout.height

        // The sheet height is only final after layout, so the peek height is applied again then.
        layout.viewTreeObserver.addOnGlobalLayoutListener(MessageExpandListener(layout, behavior))
    }

    private class MessageExpandListener(
        private val layout: FrameLayout,
        private val behavior: BottomSheetBehavior<FrameLayout>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Removes itself first, so the peek height is updated on one layout pass only, not on
         * every later one.
         */
        override fun onGlobalLayout() {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            behavior.peekHeight = layout.height
        }
    }
}
