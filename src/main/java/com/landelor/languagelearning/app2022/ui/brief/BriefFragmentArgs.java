/*
 * Holds the two required navigation arguments of the brief screen, a Units value under key "unit"
 * and a Level under key "level", in a map. fromBundle and fromSavedStateHandle read and check
 * them, throwing IllegalArgumentException when a key is missing or its value is null, while
 * toBundle and toSavedStateHandle write them back out. The nested Builder assembles a new set
 * under the same non-null checks. equals, hashCode and toString depend only on the two values.
 */
package com.landelor.languagelearning.app2022.ui.brief;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landelor.languagelearning.app2022.model.Level;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

public class BriefFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values back, so a value of the wrong type
   * under a key surfaces there as ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private BriefFragmentArgs() {
  }

  private BriefFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map never reach an args object already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BriefFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BriefFragmentArgs __result = new BriefFragmentArgs();
    // Sets the class loader before reading so the bundle can rebuild the app's own Parcelable or
    // Serializable classes.
    bundle.setClassLoader(BriefFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unit")) {
      // This test depends only on the classes, so for a given build it either always passes or
      // always throws; the value itself is then checked for null.
      if (Parcelable.class.isAssignableFrom(Units.class) || Serializable.class.isAssignableFrom(Units.class)) {
        Units unit = (Units) bundle.get("unit");
        if (unit == null) {
          throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("unit", unit);
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    // Level is read only after unit succeeds, so a bundle missing both reports the unit error.
    if (bundle.containsKey("level")) {
      if (Parcelable.class.isAssignableFrom(Level.class) || Serializable.class.isAssignableFrom(Level.class)) {
        Level level = (Level) bundle.get("level");
        if (level == null) {
          throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("level", level);
      } else {
        throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BriefFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BriefFragmentArgs __result = new BriefFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable test here; the stored value is
    // cast directly.
    if (savedStateHandle.contains("unit")) {
      Units unit = (Units) savedStateHandle.get("unit");
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("level")) {
      Level level = (Level) savedStateHandle.get("level");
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
    // Null only if the key was never put, which every checked construction path prevents.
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
      // Parcelable is chosen over Serializable when Units implements both; the null test only
      // routes a null value to putParcelable.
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
    // Mirrors toBundle, preferring Parcelable over Serializable for each value.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("unit")) {
      Units unit = (Units) arguments.get("unit");
      if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
        __result.set("unit",(Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(Units.class)) {
        __result.set("unit",(Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("level")) {
      Level level = (Level) arguments.get("level");
      if (Parcelable.class.isAssignableFrom(Level.class) || level == null) {
        __result.set("level",(Parcelable) Parcelable.class.cast(level));
      } else if (Serializable.class.isAssignableFrom(Level.class)) {
        __result.set("level",(Serializable) Serializable.class.cast(level));
      } else {
        throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BriefFragmentArgs that = (BriefFragmentArgs) object;
    // Compares key presence before values, so a set lacking a key never equals one that holds it.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two hashes with multiplier 31: a unit hash of 5 and a level hash of 7 give 31 *
    // (31 * 1 + 5) + 7 = 1123, and equal values always give equal hashes.
    result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
    result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BriefFragmentArgs{"
        + "unit=" + getUnit()
        + ", level=" + getLevel()
        + "}";
  }

  /**
   * Builds a new args object, starting either from both required values or from a copy of an
   * existing object, then overriding with the setters.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BriefFragmentArgs original) {
      // Copies the source's entries, so setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Units unit, @NonNull Level level) {
      // Checks run in order, so a null unit throws before level is looked at and the map is left
      // partly filled.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
    }

    @NonNull
    public BriefFragmentArgs build() {
      // Each call hands the map to a constructor that copies it, so successive builds stay
      // independent.
      BriefFragmentArgs result = new BriefFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUnit(@NonNull Units unit) {
      // Throws before the map changes, so a rejected null keeps the previous unit; returns this
      // for chaining.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      return this;
    }

    @NonNull
    public Builder setLevel(@NonNull Level level) {
      if (level == null) {
        throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("level", level);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Units getUnit() {
      return (Units) arguments.get("unit");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Level getLevel() {
      return (Level) arguments.get("level");
    }
  }
}
