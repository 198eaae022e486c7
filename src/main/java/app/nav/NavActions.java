/*
 * Builds a new navigation directions object, with no arguments, for the single action id
 * R.id.action_nav_home_to_nav_units on each call.
 */
package app.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;

public class NavActions {

    @NonNull
    public static NavDirections homeToUnitsAction() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_units);
    }
}
