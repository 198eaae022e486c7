/*
 * Carries the two required arguments of the study screen, a Level and a Units value, between a
 * Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the keys
 * "level" and "unit", reject a missing key or a null value, and store both in a private map.
 * toBundle and toSavedStateHandle write that map back out under the same keys. The Builder copies
 * an existing instance's map, changes entries and passes its map to the private constructor.
 */
package com.landelor.languagelearning.app2022.ui.study;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable once built: no public method writes to the map after a factory or Builder.build()
 * returns.
 */
public class StudyFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names "level" and "unit"; values are stored as objects and cast back on
   * each read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the empty map themselves after validating the
   * input.
   */
  private StudyFragmentArgs() {
  }

  /**
   * Copies the entries, so later calls on the Builder that supplied the map do not change this
   * instance.
   */
  private StudyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both required keys in order, level first; any failure throws, so a returned object
   * always holds a non-null Level and a non-null Units.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudyFragmentArgs __result = new StudyFragmentArgs();
    // Gives the Bundle this app's class loader so that stored Parcelable or Serializable values of
    // app classes can be rebuilt when bundle.get reads them.
    bundle.setClassLoader(StudyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("level")) {
      // Depends only on the Level class, so for a given build it either throws on every call or
      // never throws; it runs before the value is read.
      if (!Parcelable.class.isAssignableFrom(Level.class) && !Serializable.class.isAssignableFrom(Level.class)) {
        throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Level level = (Level) bundle.get("level");
      // A key that is present but mapped to null is rejected just like a missing key, only with a
      // different message.
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("unit")) {
      if (!Parcelable.class.isAssignableFrom(Units.class) && !Serializable.class.isAssignableFrom(Units.class)) {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Units unit = (Units) bundle.get("unit");
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but the values come back from the handle already as objects, so
   * there is no class-loader step or Parcelable/Serializable check; a value of another type fails
   * at the cast.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static StudyFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StudyFragmentArgs __result = new StudyFragmentArgs();
    if (savedStateHandle.contains("level")) {
      Level level = (Level) savedStateHandle.get("level");
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("unit")) {
      Units unit = (Units) savedStateHandle.get("unit");
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns whatever the map holds; after either factory this is never null.
   */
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
   * Builds a fresh Bundle on each call; a key absent from the map is simply left out of the
   * result.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("level")) {
      Level level = (Level) arguments.get("level");
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable and read back by fromBundle under the same key.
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
   * Mirrors toBundle, choosing the same Parcelable-then-Serializable order for each value it sets
   * on a new handle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("unit")) {
      Units unit = (Units) arguments.get("unit");
      if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
        __result.set("unit", (Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(Units.class)) {
        __result.set("unit", (Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Folds the two values with multiplier 31, giving 961 + 31 * hash(level) + hash(unit); for
   * hashes 2 and 3 this is 31 * (31 + 2) + 3 = 1026.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getLevel() != null ? getLevel().hashCode() : 0);
    __result = 31 * __result + (getUnit() != null ? getUnit().hashCode() : 0);
    return __result;
  }

  /**
   * Two instances are equal when they have the same class, the same set of keys and equal values
   * for each key, matching what hashCode combines.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StudyFragmentArgs that = (StudyFragmentArgs) object;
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
    return true;
  }

  @Override
  public String toString() {
    return "StudyFragmentArgs{"
        + "level=" + getLevel()
        + ", unit=" + getUnit()
        + "}";
  }

  /**
   * Mutable companion used to create or alter arguments; build() copies its map, so one Builder
   * can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so only the arguments passed to the setters
     * change.
     */
    public Builder(StudyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    /**
     * Performs no check that both keys are set; it copies whatever the setters put in.
     */
    @NonNull
    public StudyFragmentArgs build() {
      StudyFragmentArgs result = new StudyFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null here, matching the null checks in fromBundle, and returns this so calls can be
     * chained.
     */
    @NonNull
    public Builder setLevel(@NonNull Level level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public Builder setUnit(@NonNull Units unit) {
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      return this;
    }

    /**
     * Reads the Builder's current map, so it reflects the latest setter call before build().
     */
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
  }
}
