/*
 * Re-exports one app style id for code in the hangman package.
 */
package hangman;

import com.landelor.languagelearning.app2022.R;

/** Style ids of the hangman screens, taken from the app's R. */
public final class StyleRes {
    public static final int HangManToolbarTextStyle = R.style.HangManToolbarTextStyle;
}
