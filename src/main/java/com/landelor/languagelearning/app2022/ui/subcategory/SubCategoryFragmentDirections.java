/*
 * Describes the navigation from the subcategory screen to the study screen as an object that the
 * navigation library reads through getActionId and getArguments. The static factory demands a
 * Level and a Units, which go into a private map under the keys "level" and "unit", the same keys
 * StudyFragmentArgs.fromBundle requires. Setters replace either value on the same instance before
 * navigation, and getArguments converts the map into a new Bundle each time it is called.
 */
package com.landelor.languagelearning.app2022.ui.subcategory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; each one builds a fresh action object.
 */
public class SubCategoryFragmentDirections {
  /**
   * Both parameters are required, so a caller cannot create this action without them.
   */
  @NonNull
  public static ActionNavSubcategoryToStudyFragment actionNavSubcategoryToStudyFragment(
      @NonNull Level level, @NonNull Units unit) {
    return new ActionNavSubcategoryToStudyFragment(level, unit);
  }

  /**
   * Mutable: the setters change this instance in place and return it for chaining.
   */
  public static class ActionNavSubcategoryToStudyFragment implements NavDirections {
    /**
     * Filled with both keys by the constructor, so getArguments always writes both.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks level before storing it and only then checks unit, so a null unit throws after level
     * has been stored.
     */
    private ActionNavSubcategoryToStudyFragment(@NonNull Level level, @NonNull Units unit) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
    }

    /**
     * Overwrites the value set by the factory; null is rejected to keep the study screen's
     * non-null requirement.
     */
    @NonNull
    public ActionNavSubcategoryToStudyFragment setLevel(@NonNull Level level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public ActionNavSubcategoryToStudyFragment setUnit(@NonNull Units unit) {
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      return this;
    }

    /**
     * Writes each value with putParcelable when its type is Parcelable, otherwise with
     * putSerializable, so the study screen can read it back under the same key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("level")) {
        Level level = (Level) arguments.get("level");
        if (Parcelable.class.isAssignableFrom(Level.class) || level == null) {
          __result.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(Level.class)) {
          __result.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("unit")) {
        Units unit = (Units) arguments.get("unit");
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

    /**
     * Returns the resource id of the navigation action linking the two screens; equals and
     * hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_nav_subcategory_to_studyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Level getLevel() {
      return (Level) arguments.get("level");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Units getUnit() {
      return (Units) arguments.get("unit");
    }

    /**
     * Extends the usual 31-multiplier fold with the action id; for hashes 2 and 3 it gives 31 *
     * 1026 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getLevel() != null ? getLevel().hashCode() : 0);
      __result = 31 * __result + (getUnit() != null ? getUnit().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Compares keys, values and action id, so two actions with the same arguments are equal only
     * if they also target the same action.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSubcategoryToStudyFragment that = (ActionNavSubcategoryToStudyFragment) object;
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
        return false;
      }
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

    /**
     * Includes the action id before the argument values, which separates actions with equal
     * arguments in logs.
     */
    @Override
    public String toString() {
      return "ActionNavSubcategoryToStudyFragment(actionId=" + getActionId() + "){"
          + "level=" + getLevel()
          + ", unit=" + getUnit()
          + "}";
    }
  }
}
