/*
 * Builds and styles the intro screen from the IntroParams a subclass returns. createContentView
 * inflates IntroBinding into the lateinit binding and shows the subclass's tutorial view, or the
 * binding root when that is null. onCreate calls applyIntroStyle after super.onCreate, so binding
 * must already be assigned by then, or the lateinit access throws. Styling derives a shade from
 * the main color to pick text and progress colors, then fills in the icon, title, description and
 * foreground image. Consent requests go to ConsentManager.
 */
package com.talnovik

import introbinding.IntroBinding
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.valsaria.R
import app.consent2.ConsentManager
import introcontent.IntroContent
import ui.Spacing
import colors.ColorUtils

abstract class BaseIntroActivity : ZaltetorIntroActivity() {
    private lateinit var binding: IntroBinding

    abstract fun getIntroParams(): IntroParams

    private fun applyIntroStyle() {
        val introStyle = getIntroParams()
        // MAIN COLORS //
        if (introStyle.mainColor != 0) {
            val mainColor = ContextCompat.getColor(this, introStyle.mainColor)

            // A background drawable takes priority over the main color for the container, while
            // the status bar still uses mainColor.
            if (introStyle.drawableForBg != 0)
                binding.container.setBackgroundResource(introStyle.drawableForBg)
            else
                binding.container.setBackgroundColor(mainColor)


            val shade = ColorUtils.shadeOf(mainColor)
            val isLightMode = ColorUtils.isLight(shade, 0.1)

            // Clearing translucency and enabling system bar background drawing are needed for
            // statusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            window.statusBarColor = mainColor;

            // TEXT COLORS //
            val textColor = if (introStyle.customTextColor != 0) {
                ContextCompat.getColor(this, introStyle.customTextColor)
            } else {
                // A light shade selects the light-mode text color resource, otherwise the
                // dark-mode one; a non-zero customTextColor overrides both.
                if (isLightMode) {
                    ContextCompat.getColor(this, R.color.o_init_activity_text_color_light)
                } else {
                    ContextCompat.getColor(this, R.color.o_init_activity_text_color_dark)
                }
            }

            binding.txtTitle.setTextColor(textColor)

            // DESC //
            binding.txtDesc.setTextColor(textColor)
            // The description is hidden when desc is 0, but this only runs when mainColor is
            // non-zero; otherwise the view keeps its layout visibility.
            binding.txtDesc.isVisible = introStyle.desc != 0

            binding.lottieProgress.addValueCallback(
                KeyPath("**"), // Update all layers
                LottieProperty.COLOR_FILTER
            ) {
                // The color is resolved on every callback; without progressBarColor, all lottie
                // layers are tinted with the computed shade.
                val color = if (introStyle.progressBarColor != 0)
                    ContextCompat.getColor(this, introStyle.progressBarColor)
                else shade

                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }

        // set drawables and texts //

        val topDrawable = IntroContent.getIntroDrawable(this)
        binding.imgIcon.setImageDrawable(topDrawable)

        val bigText = IntroContent.getIntroTitle(this)
        binding.txtTitle.text = bigText

        // This is set regardless of mainColor, unlike the visibility toggle above.
        if (introStyle.desc != 0) {
            binding.txtDesc.setText(introStyle.desc)
        }

        if (introStyle.imgForeground != 0) {
            Glide.with(this)
                .load(introStyle.imgForeground)
                .into(binding.imgForeground)
        }
    }

    override fun requestConsent(act: ZaltetorIntroActivity, runnable: java.lang.Runnable) {
        ConsentManager.askConsent(act, runnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyIntroStyle()
    }

    override fun createContentView(): View {
        binding = IntroBinding.inflate(layoutInflater)
        val view = this.getTutorialView() ?: binding.root
        setContentView(view)
        return view
    }

    override fun setupViews() {
        Spacing.create(this, 4f).attach()
    }

    /**
     * Each resource field treats 0 as unset; only mainColor has a non-zero default.
     */
    data class IntroParams(
        @ColorRes val mainColor: Int = R.color.o_init_activity_bg_color,
        @StringRes val desc: Int = 0,
        @DrawableRes val imgForeground: Int = 0,
        @DrawableRes val drawableForBg: Int = 0,
        @ColorRes val progressBarColor: Int = 0,
        @ColorRes val customTextColor: Int = 0
    )
}
