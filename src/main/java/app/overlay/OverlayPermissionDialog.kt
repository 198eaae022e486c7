/*
 * Shows a non-cancelable dialog that switches a stored flag in TranslateTracker on or off and
 * starts or stops TranslateService to match. Since Android M, requestOverlayPermission sends the
 * user to the overlay settings screen if the app cannot yet draw overlays. When the user comes
 * back, the launcher callback stores the real permission state, applies it to the service and
 * closes the dialog. If the permission is already granted, toggleEnabled flips the flag instead. A
 * checkbox shows the inverse of the show-again preference, and show() decides whether the dialog
 * appears at all.
 */
package app.overlay

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alvolor.service.TranslateService
import app.lockscreen.TranslateTracker
import app.resources3.ConfigIds
import app.translate.LsDialogBinding
import utils.ActivityUtils

class OverlayPermissionDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so using binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: LsDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes while the fragment does.
     */
    private lateinit var viewModel : OverlayViewModel

    /**
     * Null until onCreateView registers it, so requestOverlayPermission launches nothing if called
     * before then.
     */
    private var overlayLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Called just before dismiss() in both closing paths.
     */
    private var dismissListener: DismissListener? = null
    private lateinit var pref : TranslateTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only the dismiss paths
        // below can close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model has to exist before the binding receives it a few lines below.
        viewModel = ViewModelProvider(this).get(OverlayViewModel::class.java)
        _binding = LsDialogBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setPresenter(this)
        val context = requireActivity()
        // pref is lateinit, so any method that reads it before onCreateView runs throws.
        pref = TranslateTracker(context)

        viewModel.updateLabel()
        // A checked box means "don't show again", so it is the negation of the stored show-again
        // value.
        binding.btnDontShow.isChecked = !pref.isLsDialogShowAgain()

        // The result code is ignored and the actual permission is read again. For example, if the
        // user grants it, canDraw is true, the flag becomes true and the service is started.
        overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val canDraw = Settings.canDrawOverlays(activity)
                pref.setLsDialogCanShow(canDraw)
                pref.setPermissionsEnabled(canDraw)
                viewModel.updateLabel()
            }
            toggleService()
            // The listener is notified before the dialog closes, the same order
            // dismissWithCallback uses.
            dismissListener?.onDismiss()
            dismiss()
        }

        binding.lsDesc.isSelected = true

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            // A transparent window background leaves only the inflated layout visible.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun dismissWithCallback(){
        dismissListener?.onDismiss()
        dismiss()
    }

    private fun toggleService(){
        // The stored flag alone decides whether the service runs.
        if (pref.isLsDialogCanShow()){
            TranslateService.startTranslateService(activity)
        }
        else{
            TranslateService.stopTranslateService(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDontShow.setOnClickListener{
            // The box is re-derived from the stored value. For example, show-again true becomes
            // false and the box becomes checked.
            pref.setLsDialogShowAgain(!pref.isLsDialogShowAgain())
            binding.btnDontShow.isChecked = !pref.isLsDialogShowAgain()
        }
        // The URI points to the raw resource ConfigIds.tr_ls inside this app's package.
        val video = "android.resource://" + activity?.packageName + "/" + ConfigIds.tr_ls
        if (video != null) {
            binding.mVideo.setVideoURI(Uri.parse(video))
            binding.mVideo.start()
            // Loop the tutorial video
            binding.mVideo.setOnCompletionListener {
                binding.mVideo.start()
            }
        }
    }


    fun requestOverlayPermission() {
        // Returns silently when the fragment is not attached.
        val activity = this.activity ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    toggleEnabled()
                } else {
                    // The package: URI opens this app's own entry in the overlay settings.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireActivity().packageName}")
                    )
                    overlayLauncher?.launch(intent)
                }
            } else {
                // Before Android M the overlay permission is granted at install time, so no trip
                // to settings is needed.
                toggleEnabled()
            }
    }

    private fun toggleEnabled() {
        // A plain toggle. For example, false becomes true, the label switches to the disable text,
        // the dialog closes and the service starts.
        val canShow = pref.isLsDialogCanShow()
        pref.setLsDialogCanShow(!canShow)
        viewModel.updateLabel()
        dismissWithCallback()
        toggleService()
    }

    interface DismissListener {
        fun onDismiss()
    }



    // Shows the dialog while the feature is off and the user has not opted out; force always shows it
    fun show(activity: FragmentActivity?, dialog: OverlayPermissionDialog? = null, force: Boolean = false) {
        // Returns when either the given activity or this fragment is not alive.
        if (!ActivityUtils.isActivityAlive(activity) || !ActivityUtils.isFragmentAlive(this)) return
        val pref = TranslateTracker.create(activity!!)
        // The dialog that gets shown is the argument or a fresh instance, not this one.
        val dialogRef = dialog ?: OverlayPermissionDialog()
        if (force || (!pref.isLsDialogCanShow() && pref.isLsDialogShowAgain())) {
            dialogRef.show(activity.supportFragmentManager, dialogRef.tag)
        }

    }

    /**
     * Passing null removes the current listener.
     */
    fun setDismissListener(cleardialogFragment: DismissListener?) {
        dismissListener = cleardialogFragment
    }

    }
