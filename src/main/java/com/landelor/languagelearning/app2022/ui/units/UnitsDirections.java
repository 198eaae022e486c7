/*
 * Static factories for navigation actions out of the units screen; the private constructor blocks
 * instances. The one action is built with no argument bundle, so its target falls back on the
 * graph's values.
 */
package com.landelor.languagelearning.app2022.ui.units;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;

/** Actions out of the units screen (nav graph xml/mobile_navigation). */
public class UnitsDirections {
    private UnitsDirections() {
    }

    /** To nav_onboarding; its hideBanner argument keeps the graph default (true). */
    @NonNull
    public static NavDirections actionNavUnitsToOnBoardingFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_units_to_onBoardingFragment);
    }
}
