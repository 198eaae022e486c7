/*
 * Carries the onboarding screen's single boolean argument, hideBanner, between a Bundle, a
 * SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle each build an instance
 * whose private map holds hideBanner, defaulting to true when the source lacks the key.
 * getHideBanner reads that value, and toBundle and toSavedStateHandle write it out again, so a
 * round trip keeps it. equals, hashCode and toString all go through getHideBanner.
 */
package com.landelor.languagelearning.app2022.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnBoardingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; each static factory puts hideBanner, so the getter's unboxing cast
   * finds a value for instances they build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OnBoardingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OnBoardingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingFragmentArgs __result = new OnBoardingFragmentArgs();
    // The class loader is set before any read so unparcelling can resolve classes through this
    // app's loader.
    bundle.setClassLoader(OnBoardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hideBanner")) {
      boolean hideBanner;
      hideBanner = bundle.getBoolean("hideBanner");
      __result.arguments.put("hideBanner", hideBanner);
    } else {
      // A missing key yields true, so an empty Bundle gives getHideBanner() == true.
      __result.arguments.put("hideBanner", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OnBoardingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OnBoardingFragmentArgs __result = new OnBoardingFragmentArgs();
    if (savedStateHandle.contains("hideBanner")) {
      boolean hideBanner;
      // The stored object is unboxed into a boolean here; a present key holding null would throw
      // NullPointerException at this assignment.
      hideBanner = savedStateHandle.get("hideBanner");
      __result.arguments.put("hideBanner", hideBanner);
    } else {
      __result.arguments.put("hideBanner", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHideBanner() {
    // Unboxes the stored Boolean, which throws NullPointerException only if the map lacks the key.
    return (boolean) arguments.get("hideBanner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hideBanner")) {
      boolean hideBanner = (boolean) arguments.get("hideBanner");
      __result.putBoolean("hideBanner", hideBanner);
    } else {
      // This fallback mirrors the default in the readers, so a map without the key still writes
      // true.
      __result.putBoolean("hideBanner", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hideBanner")) {
      boolean hideBanner = (boolean) arguments.get("hideBanner");
      __result.set("hideBanner", hideBanner);
    } else {
      __result.set("hideBanner", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnBoardingFragmentArgs that = (OnBoardingFragmentArgs) object;
    // Presence is compared before the value; factory-built instances always hold the key, so
    // equality comes down to comparing hideBanner.
    if (arguments.containsKey("hideBanner") != that.arguments.containsKey("hideBanner")) {
      return false;
    }
    if (getHideBanner() != that.getHideBanner()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: hideBanner true gives 31*1+1 = 32, false gives 31.
    result = 31 * result + (getHideBanner() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OnBoardingFragmentArgs{"
        + "hideBanner=" + getHideBanner()
        + "}";
  }
}
