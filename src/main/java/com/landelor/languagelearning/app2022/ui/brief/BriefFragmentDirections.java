/*
 * Packages one required Units value for a single navigation action into a NavDirections object.
 * The static factory passes the value to a private constructor that rejects null and stores it in
 * a map. getArguments later copies it into a new Bundle under the key "unit". equals, hashCode and
 * toString read it back through getUnit, together with the fixed action ID.
 */
package com.landelor.languagelearning.app2022.ui.brief;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class BriefFragmentDirections {
  @NonNull
  public static ActionBriefFragmentToNavSubcategory actionBriefFragmentToNavSubcategory(
      @NonNull Units unit) {
    return new ActionBriefFragmentToNavSubcategory(unit);
  }

  public static class ActionBriefFragmentToNavSubcategory implements NavDirections {
    /**
     * Raw-typed map keyed by argument name. Only the constructor writes to it, so after
     * construction it always holds the "unit" key with a non-null value.
     */
    private final HashMap arguments=new HashMap();

    private ActionBriefFragmentToNavSubcategory(@NonNull Units unit) {
      // The check runs before the put, so a null unit throws IllegalArgumentException and no
      // instance is returned.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so adding or removing keys in a returned Bundle does
      // not change this object's map.
      Bundle __result=new Bundle();
      if (arguments.containsKey("unit")) {
        Units unit = (Units) arguments.get("unit");
        // The branch depends on the declared Units class, not on the instance, and a null value
        // takes the Parcelable path. If Units is neither Parcelable nor Serializable, this fails
        // only when getArguments is called.
        if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
          __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
        } else if (Serializable.class.isAssignableFrom(Units.class)) {
          __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
        } else {
          throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Units getUnit() {
      return (Units) arguments.get("unit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Instances are equal when they have the same key set, equal unit values and the same action
      // ID. The key-presence check keeps an absent key distinct from a key mapped to null.
      ActionBriefFragmentToNavSubcategory that = (ActionBriefFragmentToNavSubcategory) object;
      if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
        return false;
      }
      if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash uses a 31 multiplier over unit, then action ID. With a unit hash of 5 and an action
      // ID of 7, the result goes 1, then 36, then 1123; large values wrap silently on int
      // overflow.
      int result = 1;
      result = 31 * result + ((getUnit() != null ? getUnit().hashCode() : 0));
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionBriefFragmentToNavSubcategory(actionId=" + getActionId() + "){"
          + "unit=" + getUnit()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource ID of this navigation action; equals and hashCode both include it.
      return R.id.action_briefFragment_to_nav_subcategory;
    }
  }
}
