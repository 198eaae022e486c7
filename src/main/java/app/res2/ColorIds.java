/*
 * Holds the white and black colour resource ids from R as static constants.
 */
package app.res2;

import com.landelor.languagelearning.app2022.R;

/** Colour ids, taken from the app's R. */
public final class ColorIds {
    public static final int white = R.color.white;
    public static final int black = R.color.black;
}
