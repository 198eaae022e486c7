/*
 * Copies three layout resource ids from R into static constants; each field holds exactly the id
 * of the layout with the same name.
 */
package app.res2;

import com.landelor.languagelearning.app2022.R;

/** Layout ids used by the app.ui.binding classes, taken from the app's R. */
public final class LayoutIds {
    public static final int o_dialog_exit = R.layout.o_dialog_exit;
    public static final int o_intro_activity = R.layout.o_intro_activity;
    public static final int r_dialog_rate = R.layout.r_dialog_rate;
}
