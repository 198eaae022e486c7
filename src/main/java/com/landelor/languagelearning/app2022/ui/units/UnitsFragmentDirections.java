/*
 * Builds the navigation action from the units list to the subcategory screen, carrying the chosen
 * Units value. The static factory is the only way to build it, since both constructors are
 * private.
 */
package com.landelor.languagelearning.app2022.ui.units;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Units;

/** Actions out of nav_units that carry arguments (xml/mobile_navigation). */
public class UnitsFragmentDirections {
  private UnitsFragmentDirections() {
  }

  @NonNull
  public static ActionNavUnitsToNavSubcategory actionNavUnitsToNavSubcategory(@NonNull Units unit) {
    return new ActionNavUnitsToNavSubcategory(unit);
  }

  /** To nav_subcategory with the unit; hideBanner keeps the graph default (true). */
  public static class ActionNavUnitsToNavSubcategory implements NavDirections {
    private final Units unit;

    private ActionNavUnitsToNavSubcategory(@NonNull Units unit) {
      // Java callers can still pass null, so the check fails here, when the action is built,
      // rather than when the destination reads the argument.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.unit = unit;
    }

    @NonNull
    public Units getUnit() {
      return unit;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_units_to_nav_subcategory;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Each call makes a new bundle, with the unit stored as Serializable under "unit".
      result.putSerializable("unit", unit);
      return result;
    }
  }
}
