/*
 * Provides a non-cancelable exit-confirmation dialog whose subclasses supply the views and
 * styling. A subclass Builder passes an optional DialogConfig and a DialogType through the
 * fragment arguments, and onCreate reads both back. onViewCreated wires the exit and cancel
 * clicks, then picks native or non-native styling. onStart sizes and places the window, and
 * onResume asks the config to show a native ad.
 */
package app.exit.base

import ads.AdManager
import ads.NativeEnableKey
import analytics.Analytics
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.instance.AppContext
import app.remoteconfig.FeatureFlags
import app.resources.ColorIds
import utils.ActivityUtils

abstract class BaseExitDialog : DialogFragment() {
    /**
     * Null when the arguments held no config; styling then takes the non-native path and onResume
     * requests no ad.
     */
    protected var config: DialogConfig? = null
        private set
    private var dismissListener: DismissListener? = null
    private var dialogType: DialogType = DialogType.CENTER

    interface DismissListener {
        fun onDismissed()
    }

    /**
     * Also an AdManager for the "exit" placement, so onResume can call showNative on it directly.
     */
    abstract class DialogConfig(
        listener: AdManager.NativeAdListener
    ) : AdManager(
        "exit",
        null, null,
        listener,
        NativeEnableKey("exit_native_enabled")
    ) {
        /**
         * Holds a color resource id, not a resolved color, and is handed as-is to the styling
         * methods.
         */
        var color: Int = ColorIds.zaltetor_tutorial_main_color
        val dimAmount = 1f
    }

    /**
     * onStart applies this gravity to the window; BOTTOM also gets the full screen width and
     * CENTER gets 90% of it.
     */
    enum class DialogType(val gravity: Int) {
        BOTTOM(Gravity.BOTTOM),
        CENTER(Gravity.CENTER)
    }

    protected abstract fun getExitButton(): TextView
    protected abstract fun getCancelButton(): TextView
    protected abstract fun getNativeContainer(): LinearLayout?
    protected abstract fun styleNonNativeButtons(@ColorRes colorRes: Int)
    protected abstract fun styleNativeButtons(@ColorRes colorRes: Int)

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /**
     * Dismisses even if state was already saved, so it does not throw after onSaveInstanceState.
     */
    protected fun trackAndDismiss() {
        Analytics.from(AppContext).logEvent("user_in_app_from_exit_dialog", null)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only dismiss calls do.
        this.setCancelable(false)
        // API 33 and up use the typed getSerializable, while older versions cast the result; a
        // missing bundle, key or type falls back to CENTER.
        this.dialogType = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("dialogType", DialogType::class.java) as? DialogType
            } else {
                it.getSerializable("dialogType") as? DialogType
            }
        } ?: DialogType.CENTER

        // Unlike dialogType this has no default, so a missing entry leaves config null.
        this.config = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("configure", DialogConfig::class.java)
            } else {
                it.getSerializable("configure") as? DialogConfig
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getExitButton().setOnClickListener { exitApplication() }
        getCancelButton().setOnClickListener { trackAndDismiss() }

        applyButtonStyle()
    }

    /**
     * Native styling needs both a config and the remote flag. A config with the flag off still
     * takes the non-native path, using the config's color.
     */
    private fun applyButtonStyle() {
        val context = view?.context ?: return
        val isNativeEnabled = FeatureFlags.get(context).getBoolean("exit_native_enabled")
        val useNative = config != null && isNativeEnabled
        val color = config?.color ?: ColorIds.zaltetor_tutorial_main_color

        if (useNative) {
            styleNativeButtons(color)
        } else {
            styleNonNativeButtons(color)
        }
    }

    protected fun exitApplication() {
        Analytics.from(AppContext).logEvent("user_exit_with_dialog", null)
        // With no activity attached nothing finishes, but the event is still logged.
        activity?.finishAndRemoveTask()
    }

    /**
     * Runs on every resume, so showNative is requested again each time the dialog returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        if (ActivityUtils.isActivityAlive(activity) && getNativeContainer() != null) {
            config?.showNative(requireActivity(), getNativeContainer()!!)
        }
    }


    override fun onStart() {
        super.onStart()
        Analytics.from(AppContext).logEvent("exit_opened", null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 1080-pixel-wide screen gives 1080 for BOTTOM and 972 for CENTER.
        val width = if (dialogType == DialogType.BOTTOM) {
            resources.displayMetrics.widthPixels
        } else {
            (resources.displayMetrics.widthPixels * 0.9f).toInt()
        }

        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(config?.dimAmount ?: 1f)
        dialog?.window?.setGravity(dialogType.gravity)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    /**
     * Self-typed so that configure returns the concrete subclass Builder and calls can be chained.
     */
    abstract class Builder<T : Builder<T>>(private val activity: FragmentActivity?) {
        private var dismissListener: DismissListener? = null

        private var config: DialogConfig? = null

        fun configure(configure: DialogConfig): T {
            this.config = configure

            return this as T
        }

        /**
         * Does nothing if the activity is not alive. Otherwise the listener is set on the instance
         * and the config and type go through the arguments.
         */
        protected fun showExit(dialog: BaseExitDialog, dialogType: DialogType = DialogType.CENTER) {
            if (!ActivityUtils.isActivityAlive(activity)) return

            val ft = activity!!.supportFragmentManager.beginTransaction()
            dialog.setDismissListener(dismissListener)

            // These keys must match the ones onCreate reads.
            dialog.arguments = bundleOf(
                "dialogType" to dialogType,
                "configure" to config,
            )

            ft.add(dialog, dialog.tag)
            ft.commitAllowingStateLoss()
        }
    }
}
