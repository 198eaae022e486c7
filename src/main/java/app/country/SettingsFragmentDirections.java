/*
 * Builds NavDirections for the settings screen's actions, for NavController.navigate; an
 * action-only direction holds just the action id.
 */
package app.country;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;

public class SettingsFragmentDirections {

    /**
     * The settings screen's way to account management; carries no arguments.
     */
    @NonNull
    public static NavDirections actionNavSettingsToNavAccManagement() {
        return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_acc_management);
    }
}
