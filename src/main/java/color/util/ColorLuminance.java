package color.util;

import android.graphics.Color;

public class ColorLuminance {

    // Weighted perceived brightness of the color, compared against a fixed threshold.
    public static boolean isLightColor(int color) {
        return Math.sqrt((double) (
                Color.red(color) * Color.red(color) * 0.241 +
                Color.green(color) * Color.green(color) * 0.691 +
                Color.blue(color) * Color.blue(color) * 0.068)) > 130f;
    }
}
