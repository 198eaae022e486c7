/*
 * Holds the same colour id as ColorIds in this package, copied from R.
 */
package app.resources;

import com.landelor.languagelearning.app2022.R;

/** Colour ids, taken from the app's R. */
public final class ColorRes {
    public static final int zaltetor_tutorial_main_color = R.color.zaltetor_tutorial_main_color;
}
