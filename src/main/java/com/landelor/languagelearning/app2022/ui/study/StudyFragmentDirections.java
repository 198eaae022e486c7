/*
 * Holds a Units value and a Level value for one navigation action and exposes them as
 * NavDirections. The static factory calls a private constructor that rejects nulls and puts unit,
 * then level, into a map. getArguments copies both into a new Bundle keyed "unit" and "level". The
 * getters, equals, hashCode and toString all read that map, and the last three also include the
 * fixed action ID.
 */
package com.landelor.languagelearning.app2022.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class StudyFragmentDirections {
  @NonNull
  public static ActionStudyFragmentToQuizFragment actionStudyFragmentToQuizFragment(
      @NonNull Units unit, @NonNull Level level) {
    return new ActionStudyFragmentToQuizFragment(unit, level);
  }

  public static class ActionStudyFragmentToQuizFragment implements NavDirections {
    /**
     * Raw-typed argument map written only by the constructor. Each instance that escapes the
     * constructor therefore holds both keys with non-null values.
     */
    private final HashMap arguments=new HashMap();

    private ActionStudyFragmentToQuizFragment(@NonNull Units unit, @NonNull Level level) {
      // Unit is checked and put before level is checked. If level is null, the exception aborts
      // construction after the first put, and no instance is returned.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The Bundle is rebuilt on every call, so a caller's edits to it do not affect later calls.
      Bundle __result=new Bundle();
      if (arguments.containsKey("unit")) {
        Units unit = (Units) arguments.get("unit");
        // The branch depends on the declared class, not on the runtime value, and null goes
        // through putParcelable. A type that is neither Parcelable nor Serializable throws here,
        // when getArguments is called, rather than at construction.
        if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
          __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
        } else if (Serializable.class.isAssignableFrom(Units.class)) {
          __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
        } else {
          throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("level")) {
        Level level = (Level) arguments.get("level");
        // The same declared-type test applies to level: Level.class chooses the branch, and a null
        // level would take putParcelable.
        if (Parcelable.class.isAssignableFrom(Level.class) || level == null) {
          __result.putParcelable("level", (Parcelable) Parcelable.class.cast(level));
        } else if (Serializable.class.isAssignableFrom(Level.class)) {
          __result.putSerializable("level", (Serializable) Serializable.class.cast(level));
        } else {
          throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Level getLevel() {
      // This cast from the raw map cannot fail, because the constructor is the only writer and it
      // stores a Level under "level".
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
      // Comparison runs in the order unit, level, action ID. The containsKey checks make an absent
      // key unequal to a key mapped to null, even though both getters would return null.
      ActionStudyFragmentToQuizFragment that = (ActionStudyFragmentToQuizFragment) object;
      if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
        return false;
      }
      if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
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
      // Unit is hashed before level and the action ID last. For example, hashes 2 and 5 with
      // action ID 3 give 1, then 33, then 1028, then 31871. Reordering the terms would change
      // every hash.
      result = 31 * result + ((getUnit() != null ? getUnit().hashCode() : 0));
      result = 31 * result + ((getLevel() != null ? getLevel().hashCode() : 0));
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      // Yields text such as ActionStudyFragmentToQuizFragment(actionId=N){unit=..., level=...},
      // using each value's toString.
      return "ActionStudyFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "unit=" + getUnit()
          + ", level=" + getLevel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource ID of this action. Because equals compares it, two instances of this class
      // always match on it.
      return R.id.action_studyFragment_to_quizFragment;
    }
  }
}
