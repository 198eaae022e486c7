/*
 * Carries a Level and a Units value for one navigation action. The static factory hands both to a
 * private constructor that rejects nulls and stores them in a map under "level" and "unit".
 * getArguments copies them into a new Bundle under the same keys, level first and then unit. The
 * getters, equals, hashCode and toString all read from that map, and equals and hashCode also mix
 * in the fixed action ID.
 */
package com.landelor.languagelearning.app2022.ui.lessons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class LessonsFragmentDirections {
  @NonNull
  public static ActionNavLessonsToStudyFragment actionNavLessonsToStudyFragment(
      @NonNull Level level, @NonNull Units unit) {
    return new ActionNavLessonsToStudyFragment(level, unit);
  }

  public static class ActionNavLessonsToStudyFragment implements NavDirections {
    /**
     * Raw-typed argument map. Only the constructor fills it, so every returned instance holds both
     * keys, each with a non-null value.
     */
    private final HashMap arguments=new HashMap();

    private ActionNavLessonsToStudyFragment(@NonNull Level level, @NonNull Units unit) {
      // Level is checked and stored before unit is checked, so a null unit throws after level is
      // already in the map. The exception leaves the constructor, so that half-filled instance is
      // never handed out.
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call returns a fresh Bundle, so callers may change it without touching the stored
      // arguments.
      Bundle __result=new Bundle();
      if (arguments.containsKey("level")) {
        Level level = (Level) arguments.get("level");
        // The branch depends on the declared class, not on the runtime value, and null goes
        // through putParcelable. A type that is neither Parcelable nor Serializable fails here,
        // when getArguments is called, not at construction.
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
        // Units follows the same rule as level: Units.class picks the branch, not the stored
        // instance.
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
    public Level getLevel() {
      // The cast is unchecked against the raw map. It cannot fail, because only the constructor
      // puts a value under "level", and that value is a Level.
      return (Level) arguments.get("level");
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
      // Fields are compared in the order level, unit, then action ID. For each argument, key
      // presence is checked before value equality, so a missing key never matches a key holding
      // null.
      ActionNavLessonsToStudyFragment that = (ActionNavLessonsToStudyFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // The order of terms matters. With a level hash of 2, a unit hash of 3 and an action ID of
      // 7, the result goes 1, then 33, then 1026, then 31813. Swapping the level and unit hashes
      // gives a different number.
      result = 31 * result + ((getLevel() != null ? getLevel().hashCode() : 0));
      result = 31 * result + ((getUnit() != null ? getUnit().hashCode() : 0));
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionNavLessonsToStudyFragment(actionId=N){level=..., unit=...},
      // where each value is shown through its own toString.
      return "ActionNavLessonsToStudyFragment(actionId=" + getActionId() + "){"
          + "level=" + getLevel()
          + ", unit=" + getUnit()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_lessons_to_studyFragment;
    }
  }
}
