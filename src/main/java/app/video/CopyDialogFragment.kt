/*
 * Shows a dialog that loops a bundled video and lets the user toggle a stored copy-popup flag
 * through TranslateTracker. showIfNeeded decides whether to show the dialog: the first call shows
 * it and records that, and later calls depend on forceShow and the stored flag. The binding lives
 * from onCreateView until onDestroyView, and a registered listener is told of each dismissal.
 */
package app.video

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.lockscreen.TranslateTracker
import app.resources3.ConfigIds
import app.translate.CopyDialogBase

class CopyDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: CopyDialogBase? = null
    private fun getBinding(): CopyDialogBase = binding!!
    private var mListener: DismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the fragment to the layout so its bindings can reach it.
        binding = CopyDialogBase.inflate(inflater, container, false).also {
            it.setDialog(this)
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismissed()
    }

    interface DismissListener {
        fun onDismissed()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = requireActivity()
        val tracker = TranslateTracker(ctx)

        "android.resource://${activity?.packageName}/${ConfigIds.tr_copy}".let {
            getBinding().video.setVideoURI(Uri.parse(it))
            getBinding().video.start()
            // Starting again on completion makes the video loop.
            getBinding().video.setOnCompletionListener {
                restartVideo(it)
            }
        }

        getBinding().btnDontShow.isChecked = tracker.isCopyPopupDialogCanShow()
        getBinding().copyDesc.isSelected = true

        getBinding().btnDontShow.setOnCheckedChangeListener { _, b ->
            if (activity == null) return@setOnCheckedChangeListener
            tracker.setCopyPopupDialogCanShow(b)
        }
    }

    private fun restartVideo(player: MediaPlayer) {
        getBinding().video.start()
    }

    fun setDismissListener(listener: DismissListener?) {
        mListener = listener
    }

    fun showIfNeeded(activity: FragmentActivity?, forceShow: Boolean) {
        activity?.let {
            val tracker = TranslateTracker(it)
            // the first time, always show the dialog and remember that it was opened
            if (!tracker.isCopyPopupDialogOpenedFirstTime()) {
                this.show(it.supportFragmentManager, tag)
                tracker.setCopyPopupDialogOpenedFirstTime(true)
                return
            }
            //then check if user allowed to see it
            if (forceShow || !tracker.isCopyPopupDialogCanShow()) {
                this.show(it.supportFragmentManager, tag)
            }
        }
    }
}
