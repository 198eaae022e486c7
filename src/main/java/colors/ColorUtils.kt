package colors

import android.graphics.Color

object ColorUtils {
    /** A darker shade of the colour, for the status bar and progress tint. */
    fun shadeOf(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.8f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    /** True when the colour's luminance is above the threshold (0..1) by more than a half. */
    fun isLight(color: Int, threshold: Double): Boolean =
        androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5 - threshold
}
