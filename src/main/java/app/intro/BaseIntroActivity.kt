/*
 * Serves as the base for intro screens whose subclasses supply an IntroParams describing colours,
 * description text and images. getContentView inflates the binding and sets either getLogoView's
 * view or the binding root as content. onCreate calls super and then applyIntroStyle, which tints
 * the background, status bar, text and Lottie progress bar and fills in the app icon, app name,
 * description and foreground image. In IntroParams, a value of 0 means not set, and the matching
 * step is skipped.
 */
package app.intro

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.permissions.AppUtils
import app.res2.ColorRes
import app.ui.binding.IntroActivityBinding
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import intro.IntroActivity
import rating.RatingDialogs
import utils.DrawableUtils

abstract class BaseIntroActivity : IntroActivity() {

    /**
     * Assigned only in getContentView, so applyIntroStyle needs getContentView to have run during
     * super.onCreate, or it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: IntroActivityBinding

    data class IntroParams(
        val mainColor: Int = ColorRes.o_init_activity_bg_color,
        @StringRes val desc: Int = 0,
        val imgForeground: Int = 0,
        val drawableForBg: Int = 0,
        val progressBarColor: Int = 0,
        val customTextColor: Int = 0
    )

    abstract fun getIntroParams(): IntroParams

    override fun showAdmost(act: IntroActivity, runnable: Runnable) {
        RatingDialogs.show(act, runnable)
    }

    override fun getContentView(): View {
        binding = IntroActivityBinding.inflate(layoutInflater)
        val logo = getLogoView()
        // The binding is inflated even when a logo view is used as content, so the styling below
        // then goes to views that are not on screen.
        val mainView = logo ?: binding.root

        setContentView(mainView)
        return mainView
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyIntroStyle()
    }

    private fun applyIntroStyle() {
        // With mainColor 0, the whole colour block is skipped, including the visibility of
        // txtDesc, but the icon, name, description text and foreground image are still applied.
        if (getIntroParams().mainColor != 0) {
            val colorBackground = ContextCompat.getColor(this, getIntroParams().mainColor)

            if (getIntroParams().drawableForBg != 0) {
                binding.contentLayout.setBackgroundResource(getIntroParams().drawableForBg)
            } else {
                binding.contentLayout.setBackgroundColor(colorBackground)
            }

            // Only the contrast test and the progress bar's fallback tint use this darkened value;
            // the window's status bar gets the plain background colour.
            val statusBarColor = DrawableUtils.darkenColor(colorBackground)
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = colorBackground
            }
            // Text contrast is judged on the darkened colour, with 0.1 passed to isDarkColor.
            val isLightTheme = DrawableUtils.isDarkColor(statusBarColor, 0.1)

            // customTextColor takes priority; otherwise the light text colour is chosen when
            // isDarkColor returns true.
            val textColor = when {
                getIntroParams().customTextColor != 0 -> ContextCompat.getColor(this, getIntroParams().customTextColor)
                isLightTheme -> ContextCompat.getColor(this, ColorRes.o_init_activity_text_color_light)
                else -> ContextCompat.getColor(this, ColorRes.o_init_activity_text_color_dark)
            }

            binding.txtTitle.setTextColor(textColor)
            binding.txtDesc.setTextColor(textColor)
            binding.txtDesc.visibility = if (getIntroParams().desc != 0) View.VISIBLE else View.GONE
            // The wildcard KeyPath matches every layer, and the callback rebuilds the SRC_ATOP
            // filter from progressBarColor, or the darkened colour when progressBarColor is 0,
            // each time Lottie asks for it.
            binding.progressBar.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) { frameInfo ->
                PorterDuffColorFilter(
                    if (getIntroParams().progressBarColor != 0)
                        ContextCompat.getColor(this, getIntroParams().progressBarColor)
                    else statusBarColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        val appIcon = AppUtils.getAppIcon(this)
        binding.appIcon.setImageDrawable(appIcon)

        val appName = AppUtils.getAppName(this)
        binding.txtTitle.text = appName

        // The text is set here, outside the colour block, so a description shows even when
        // mainColor is 0.
        if (getIntroParams().desc != 0) {
            binding.txtDesc.setText(getIntroParams().desc)
        }

        // Glide loads the resource only when it is non-zero, leaving imgFg untouched otherwise.
        if (getIntroParams().imgForeground != 0) {
            Glide.with(this)
                .load(getIntroParams().imgForeground)
                .into(binding.imgFg)
        }
    }

}
