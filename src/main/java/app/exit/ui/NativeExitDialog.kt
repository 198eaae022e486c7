/*
 * Implements the exit dialog on a binding layout with two button pairs: the plain
 * btnExit/btnCancel pair and the btnExit2/btnCancel2 pair shown with the native ad section. During
 * super.onViewCreated the base calls one styling method. It casts config to NativeConfig and hides
 * the second button row when there is none. Otherwise it toggles which pair and section are
 * visible, tints the buttons from the color resource and loads the config image with Glide.
 */
package app.exit.ui

import ads.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.exit.base.BaseExitDialog
import app.res2.ColorIds
import app.res2.DrawableIds
import app.ui.binding.ExitDialogBinding
import utils.ActivityUtils
import utils.DrawableUtils
import com.bumptech.glide.Glide

class NativeExitDialog : BaseExitDialog() {
    private var binding: ExitDialogBinding? = null
    /**
     * Lazy so that resources is read only on first use, after the fragment is attached.
     */
    private val isRtlLazy = lazy {
        resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * The styling methods cast config to this type, so a config of another DialogConfig subclass
     * throws ClassCastException there.
     */
    class NativeConfig(
        listener: AdManager.NativeAdListener,
        @DrawableRes var imageRes: Int
    ) : BaseExitDialog.DialogConfig(listener)

    class Builder(activity: FragmentActivity) : BaseExitDialog.Builder<Builder>(activity) {
        fun show() {
            val dialog = NativeExitDialog()
            // No type is passed, so this dialog is always centered.
            showExit(dialog)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; calling it outside that window throws.
     */
    private fun getBinding() = binding!!
    private val isRtl: Boolean
        get() = isRtlLazy.value

    override fun getExitButton(): TextView = getBinding().btnExit
    override fun getCancelButton(): TextView = getBinding().btnCancel
    /**
     * Never null here, so onResume always offers this container to the config.
     */
    override fun getNativeContainer(): LinearLayout = getBinding().nativeLarge

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExitDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base has styled the buttons. The second pair gets the same actions as the
        // first.
        applyButtonTexts()
        getBinding().btnExit2.setOnClickListener { exitApplication() }
        getBinding().btnCancel2.setOnClickListener { trackAndDismiss() }

        // Set after super.onViewCreated, so it overrides any background chosen during styling.
        getBinding().dialogBg.setBackgroundResource(if (isRtl) DrawableIds.o_bg_flipped else DrawableIds.o_bg)
    }

    /**
     * Replaces each view's current text with a styled version built from that same text.
     */
    private fun applyButtonTexts() {
        val desc = DrawableUtils.createStyledText(
            context,
            getBinding().dialogDesc.text.toString()
        )

        val btnExit = DrawableUtils.createStyledText(
            context,
            getBinding().btnExit.text.toString()
        )

        val btnCancel = DrawableUtils.createStyledText(
            context,
            getBinding().btnCancel.text.toString()
        )

        getBinding().dialogDesc.text = desc
        getBinding().btnExit.text = btnExit
        getBinding().btnCancel.text = btnCancel
    }

    override fun styleNonNativeButtons(@ColorRes colorRes: Int) {
        // With no config the second row is hidden and the plain pair stays as laid out.
        val config = this.config as NativeConfig? ?: run {
            getBinding().btnLay2.visibility = View.GONE
            return
        }

        val ctx = requireContext()
        // Resolves the resource id to an ARGB color so it can be used for text and for the
        // contrast test.
        val color = ContextCompat.getColor(ctx, colorRes)
        updateButtonVisibility(config, false)
        // Text on the filled cancel button is white or black, chosen by isDarkColor with a 0.3
        // threshold on the resolved color.
        val desiredFallbackColor = if (DrawableUtils.isDarkColor(color, 0.3)) {
            ColorIds.white
        } else {
            ColorIds.black
        }

        // Exit gets the outlined drawable with colored text, while cancel gets the colored one
        // with contrasting text.
        val lineDrawable = DrawableUtils.createTintedDrawable(
            context = ctx,
            drawableRes = DrawableIds.o_btn_line,
            colorRes = colorRes,
        )

        val filledDrawable = DrawableUtils.createTintedDrawable(
            context = ctx,
            drawableRes = DrawableIds.o_btn_colored,
            colorRes = colorRes,
            fill = false,
        )

        getBinding().btnCancel.background = filledDrawable
        getBinding().btnExit.background = lineDrawable
        getBinding().btnExit.setTextColor(color)
        getBinding().btnCancel.setTextColor(ContextCompat.getColor(ctx, desiredFallbackColor))
    }

    override fun styleNativeButtons(@ColorRes colorRes: Int) {
        // Returns without touching visibility when the context is not valid.
        if (!ActivityUtils.isContextValid(context)) return
        // With no config, both the second button row and the native section are hidden.
        val config = this.config as NativeConfig? ?: run {
            getBinding().btnLay2.visibility = View.GONE
            getBinding().viewWithNative.visibility = View.GONE
            return
        }

        val ctx = requireContext()
        val color = ContextCompat.getColor(ctx, colorRes)
        updateButtonVisibility(config, true)

        val drawable = DrawableUtils.createTintedDrawable(
            context = ctx,
            drawableRes = DrawableIds.o_btn_line,
            colorRes = colorRes,
        )

        // The same drawable instance backs both buttons.
        getBinding().btnExit2.background = drawable
        getBinding().btnCancel2.background = drawable
        getBinding().btnExit2.setTextColor(color)
        getBinding().btnCancel2.setTextColor(color)
    }

    /**
     * True shows the second pair and native section and hides the plain pair; false does the
     * reverse.
     */
    private fun updateButtonVisibility(config: NativeConfig, useNative: Boolean) {
        // Button layout
        getBinding().btnLay2.visibility = if (useNative) View.VISIBLE else View.GONE

        getBinding().btnExit.visibility = if (useNative) View.GONE else View.VISIBLE
        getBinding().btnCancel.visibility = if (useNative) View.GONE else View.VISIBLE

        // Native ad section
        getBinding().viewWithNative.visibility = if (useNative) View.VISIBLE else View.GONE

        // Switches to the large background only if an ad view is already in the container when
        // styling runs.
        if (getBinding().nativeLarge.childCount > 0) {
            getBinding().dialogBg.setBackgroundResource(DrawableIds.o_bg_large)
        }

        // Runs on both styling paths, so the image loads whether or not the native section is
        // shown.
        Glide.with(requireContext())
            .load(config.imageRes)
            .into(getBinding().exitImg)
    }
}
