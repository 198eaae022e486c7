/*
 * Shows a bottom sheet for a success, a failure or a hint, chosen from the "dialogType" argument
 * that the companion show() writes together with the answer and a callback. On first creation a
 * success or failure adds a statistics row through a fragment-scoped RoomViewModel, while a hint
 * runs a countdown that ends by calling onConfirm and closing. The public confirm, close and
 * closeAndShowAnswer all end in closeDialog, which stops the timer before dismissing; after a
 * failure, closeAndShowAnswer also opens AnswerDialog with the same answer and callback. Like the
 * other sheets, it is non-cancelable and sets its peek height to the sheet's height.
 */
package app.hangman.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drataro.model.StatisticsModel
import com.drataro.room.RoomViewModel
import databinding.ResultDialogBinding
import com.landelor.languagelearning.app2022.R.id as DesignIds
import hangman.dialog.DialogCallback
import model.DialogType
import com.landelor.languagelearning.app2022.R.string as StringIds
import com.landelor.languagelearning.app2022.R.style as StyleRes

class ResultDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), not shared with the activity.
     */
    private val viewModel: RoomViewModel by viewModels()

    private lateinit var dialogType: DialogType
    /**
     * Set only by the companion show() before the dialog is added; a fragment rebuilt by the
     * system has null here.
     */
    private var listener: DialogCallback? = null
    private var dialogTypeName = ""
    private var answer = ""
    private lateinit var binding: ResultDialogBinding
    private var timer: CountDownTimer? = null

    override fun getTheme(): Int = StyleRes.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTypeName = arguments?.getString("dialogType") ?: ""
        answer = arguments?.getString("answer") ?: ""

        // Any name other than the two results, including a missing one, falls back to HINT_DIALOG.
        // The savedInstanceState check records a result only on first creation, so a rotation does
        // not insert a second row; for "FAILED_DIALOG" the row is StatisticsModel(0, false).
        dialogType = when (dialogTypeName) {
            DialogType.SUCCESSFUL_DIALOG.name -> {
                if (savedInstanceState == null) getViewModel().insertStatistics(StatisticsModel(0, true))
                DialogType.SUCCESSFUL_DIALOG
            }
            DialogType.FAILED_DIALOG.name -> {
                if (savedInstanceState == null) getViewModel().insertStatistics(StatisticsModel(0, false))
                DialogType.FAILED_DIALOG
            }
            else -> DialogType.HINT_DIALOG
        }

        binding.actionText.text = when (dialogType) {
            DialogType.SUCCESSFUL_DIALOG -> getString(StringIds.hangman_continue)
            DialogType.FAILED_DIALOG -> getString(StringIds.hangman_try_again)
            DialogType.HINT_DIALOG -> String.format(getString(StringIds.hangman_video_starting), "3")
        }

        if (dialogType == DialogType.HINT_DIALOG) {
            binding.actionText.textSize = 14f

            // Counts down before the hint video starts, then confirms and closes the dialog.
            timer = object : CountDownTimer(4000, 1000) {
                // onConfirm reaches the callback before dismissal.
                override fun onFinish() {
                    listener?.onConfirm()
                    closeDialog()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The timer can still tick while the fragment is leaving; getString and the
                    // binding need it attached, so such ticks are skipped.
                    if (isAdded && context != null && activity != null) {
                        val i: Int = (millisUntilFinished / 1000).toInt()
                        binding.actionText.text = String.format(getString(StringIds.hangman_video_starting), i.toString())
                    }
                }
            }
            timer?.start()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this@ResultDialog
        binding.dialogType = dialogType
        this.isCancelable = false
    }

    /**
     * Stops the countdown so no tick or onFinish runs against a destroyed view.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private fun closeDialog() {
        timer?.cancel()
        dismissAllowingStateLoss()
    }

    private fun expandBottomSheet(bottomSheetDialog: Dialog, di: DialogInterface) {
        val layout = bottomSheetDialog.findViewById<View>(DesignIds.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(layout)
        behavior.peekHeight = layout.height

        // The sheet height is only final after layout, so the peek height is applied again then.
        layout.viewTreeObserver.addOnGlobalLayoutListener(ResultExpandListener(layout, behavior))
    }

    /**
     * Reports onCancel, not onConfirm, to the callback, then closes.
     */
    fun confirm() {
        listener?.onCancel()
        closeDialog()
    }

    fun close() {
        closeDialog()
    }

    fun closeAndShowAnswer() {
        closeDialog()
        // dialogType is lateinit, so this must run after onViewCreated; with no attached activity
        // no AnswerDialog is shown.
        if (dialogType == DialogType.FAILED_DIALOG) {
            showAnswerDialog(listener)
        }
    }

    private fun showAnswerDialog(listener: DialogCallback?) {
        activity?.let {
            val dialog = AnswerDialog()
            dialog.setListener(listener)
            dialog.arguments = bundleOf("answer" to answer)
            dialog.show(it.supportFragmentManager, "answer_tag")
        }
    }

    private fun storeListener(listener: DialogCallback?) {
        this.listener = listener
    }

    @JvmName("getRoomViewModel")
    private fun getViewModel(): RoomViewModel {
        return viewModel
    }

    internal class ResultExpandListener(
        private val layout: FrameLayout,
        private val behavior: BottomSheetBehavior<FrameLayout>,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            behavior.peekHeight = layout.height
        }
    }

    companion object {

        /**
         * dialog.tag is still null here because the fragment is not yet added, so the transaction
         * carries no tag.
         */
        fun show(activity: FragmentActivity,  dialogType: DialogType, answer: String, onResultDialogListener: DialogCallback) {
            val dialog = ResultDialog()

            dialog.arguments = bundleOf("dialogType" to dialogType.name, "answer" to answer)
            dialog.storeListener(onResultDialogListener)
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
}
