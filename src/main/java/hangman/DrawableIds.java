/*
 * Re-exports one app drawable id for code in the hangman package.
 */
package hangman;

import com.landelor.languagelearning.app2022.R;

/** Drawable ids of the hangman screens, taken from the app's R. */
public final class DrawableIds {
    public static final int hangman_ic_back = R.drawable.hangman_ic_back;
}
