/*
 * Derives colours from one theme colour: a darker shade made by scaling brightness, and a darkness
 * test delegated to DrawableUtils.
 */
package colors

import android.graphics.Color
import utils.DrawableUtils

object ColorUtils {
    /** A darker shade of the colour, for the status bar and progress tint. */
    fun shadeOf(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Brightness 1.0 becomes 0.8 and 0.5 becomes 0.4; hue, saturation and alpha are kept.
        hsv[2] *= 0.8f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    /** True when the colour is dark enough for the light text colours: its darkness (1 - brightness) reaches the threshold, as DrawableUtils.isDarkColor judges it for the other intro screen. */
    fun isLight(color: Int, threshold: Double): Boolean = DrawableUtils.isDarkColor(color, threshold)
}
