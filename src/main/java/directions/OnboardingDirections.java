/*
 * Offers the one argument-free action from onboarding to home; the private constructor keeps it a
 * holder of static methods.
 */
package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;

/** Directions from the level-test onboarding (nav_onboarding), as Safe Args would generate them. */
public class OnboardingDirections {
  private OnboardingDirections() {
  }

  @NonNull
  public static NavDirections actionNavOnboardingToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_nav_onboarding_to_nav_home);
  }
}
