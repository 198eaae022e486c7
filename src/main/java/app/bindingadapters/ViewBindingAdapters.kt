/*
 * Small setters that lists and screens call to show values on views: visibility, selection,
 * resources, images loaded with Glide, elapsed times, and a side-dependent layout for the units
 * path. Two top-level helpers give a press effect and an active or passive button state.
 */
package app.bindingadapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

/** The view helpers that the app's lists and screens share. */
object ViewBindingAdapters {
    fun applyBackground(view: View, @DrawableRes background: Int) {
        view.setBackgroundResource(background)
    }

    fun loadFlag(view: ImageView, @DrawableRes flag: Int) {
        view.setImageResource(flag)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE is used, so a hidden view also gives up its space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** 0 (no value bound yet) leaves the view as it is. */
    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes image: Int) {
        if (image != 0) view.setImageResource(image)
    }

    @JvmStatic
    fun setTextRes(view: TextView, @StringRes text: Int) {
        if (text != 0) view.setText(text)
    }

    /** A time in milliseconds, as MM:SS or H:MM:SS. */
    @JvmStatic
    fun setTimeSpent(view: TextView, timeMillis: Long) {
        // formatElapsedTime takes seconds, and the division drops the milliseconds: 95000 gives
        // 01:35, and 3725000 gives 1:02:05.
        view.text = DateUtils.formatElapsedTime(timeMillis / 1000)
    }

    /** Selected, so that a marquee text scrolls. */
    @JvmStatic
    fun setTextFlag(view: TextView, flag: Boolean) {
        view.isSelected = flag
    }

    @JvmStatic
    fun applyTextFlag(view: TextView, flag: Boolean) = setTextFlag(view, flag)

    /** A picture from the web; null (no picture) leaves the view empty. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        // Glide ties the load to the view, so a recycled view gets the picture of its newest
        // request.
        if (url != null) Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = setImageUrl(view, url)

    @JvmStatic
    fun setImage(view: ImageView, @DrawableRes image: Int) = setImageRes(view, image)

    /**
     * Puts a view of the units path on its unit's side (a Gravity): an icon with its margins, a
     * title next to the view it is anchored to.
     */
    @JvmStatic
    fun applyDirection(view: View, direction: Int, marginStart: Int, marginEnd: Int, anchorId: Int, isIcon: Boolean) {
        // Only views in a ConstraintLayout are moved; others are left as they are.
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val start = direction == Gravity.START
        // Any direction other than START puts the view at the end: a bias of 0 hugs the start and
        // 1 hugs the end.
        params.horizontalBias = if (start) 0f else 1f
        if (isIcon) {
            params.marginStart = marginStart
            params.marginEnd = marginEnd
        } else if (anchorId != 0) {
            // On the start side the title is chained after the anchor, and on the end side before
            // it. The other constraint is cleared so the two don't conflict.
            params.startToEnd = if (start) anchorId else ConstraintLayout.LayoutParams.UNSET
            params.endToStart = if (start) ConstraintLayout.LayoutParams.UNSET else anchorId
        }
        // Assigning the params back makes the view lay out again with them.
        view.layoutParams = params
    }

    @JvmStatic
    fun applyTextStyle(view: TextView, bold: Boolean) {
        // The style is derived from the current typeface, so the font family stays.
        view.setTypeface(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** A short press effect on a tapped button. */
fun animateClick(view: View) {
    // Cancelling first lets a quick second tap restart from 0.9 instead of from the middle of the
    // first animation.
    view.animate().cancel()
    view.scaleX = 0.9f
    view.scaleY = 0.9f
    view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
}

/** A button shown active (alpha 1) or passive (alpha 0.5) with the background for that state. */
fun View.setButtonState(alpha: Float, @DrawableRes background: Int) {
    this.alpha = alpha
    setBackgroundResource(background)
}

/** A time in milliseconds, as MM:SS or H:MM:SS. */
fun Long.formatTime(): String = DateUtils.formatElapsedTime(this / 1000)
