/*
 * Holds the quiz screen's two required arguments, a Units value and a Level value, and moves them
 * between a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read
 * unit, then level, and throw IllegalArgumentException when either key is missing or holds null,
 * so a returned instance carries both values non-null. toBundle and toSavedStateHandle decide at
 * run time whether each type is stored as Parcelable or Serializable. equals, hashCode and
 * toString compare and print both values through the getters.
 */
package com.landelor.languagelearning.app2022.ui.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

public class QuizFragmentArgs implements NavArgs {
  /**
   * Maps "unit" and "level" to their objects; neither argument has a default, so the readers throw
   * instead of filling in a value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private QuizFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuizFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuizFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizFragmentArgs __result = new QuizFragmentArgs();
    bundle.setClassLoader(QuizFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unit")) {
      Units unit;
      // The check tests the class, not the value, so it decides the same way on every call; if
      // Units were neither Parcelable nor Serializable the read would throw
      // UnsupportedOperationException even with the key present. Bundle.get returns the stored
      // object, which the cast narrows to Units.
      if (Parcelable.class.isAssignableFrom(Units.class) || Serializable.class.isAssignableFrom(Units.class)) {
        unit = (Units) bundle.get("unit");
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected separately from a missing key, so the two cases get
      // distinct messages.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      // unit is checked before level, so a bundle missing both reports only the unit error.
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    // level goes through the same presence check, type check and null check as unit.
    if (bundle.containsKey("level")) {
      Level level;
      if (Parcelable.class.isAssignableFrom(Level.class) || Serializable.class.isAssignableFrom(Level.class)) {
        level = (Level) bundle.get("level");
      } else {
        throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuizFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    QuizFragmentArgs __result = new QuizFragmentArgs();
    if (savedStateHandle.contains("unit")) {
      Units unit;
      // The generic get needs no explicit cast here; a stored value of another type fails with
      // ClassCastException at this assignment.
      unit = savedStateHandle.get("unit");
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("level")) {
      Level level;
      level = savedStateHandle.get("level");
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Units getUnit() {
    // Returns whatever the factory stored with no further check; for factory-built instances it is
    // non-null.
    return (Units) arguments.get("unit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Level getLevel() {
    return (Level) arguments.get("level");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unit")) {
      Units unit = (Units) arguments.get("unit");
      // Parcelable is chosen when Units implements it, and a null unit also takes this branch,
      // where casting null succeeds. Otherwise the value is stored as Serializable, and the last
      // branch throws if Units is neither.
      if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
        __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(Units.class)) {
        __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A key absent from the map is skipped, unlike in the readers, which throw; the output holds
    // only the keys the map contains.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("unit")) {
      Units unit = (Units) arguments.get("unit");
      if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
        // The same Parcelable-or-Serializable choice as in toBundle applies here, so
        // fromSavedStateHandle can read back what this writes.
        __result.set("unit", (Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(Units.class)) {
        __result.set("unit", (Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("level")) {
      Level level = (Level) arguments.get("level");
      if (Parcelable.class.isAssignableFrom(Level.class) || level == null) {
        __result.set("level", (Parcelable) Parcelable.class.cast(level));
      } else if (Serializable.class.isAssignableFrom(Level.class)) {
        __result.set("level", (Serializable) Serializable.class.cast(level));
      } else {
        throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    QuizFragmentArgs that = (QuizFragmentArgs) object;
    // For each argument, presence is compared before the value, and unit before level; equals on
    // the values decides, and null on both sides counts as equal.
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
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Both hashes are combined in field order; e.g. a unit hash of 5 and a level hash of 7 give
    // 31*(31*1+5)+7 = 31*36+7 = 1123.
    result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
    result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Gives QuizFragmentArgs{unit=..., level=...}, using each value's own toString.
    return "QuizFragmentArgs{"
        + "unit=" + getUnit()
        + ", level=" + getLevel()
        + "}";
  }
}
