/*
 * Carries the arguments of the subcategory screen: a required Units value under "unit" and a
 * boolean under "hideBanner". When "hideBanner" is absent, each reader and writer substitutes
 * true, so a caller that never sets it sees true. The factories validate input and fill a private
 * map; toBundle and toSavedStateHandle write it back under the same keys; the Builder copies and
 * edits a map before passing it to the private constructor.
 */
package com.landelor.languagelearning.app2022.ui.subcategory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable once built; the map keys are "unit" and "hideBanner".
 */
public class SubCategoryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SubCategoryFragmentArgs() {
  }

  private SubCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws on a missing or null unit; the optional flag never causes a failure here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubCategoryFragmentArgs __result = new SubCategoryFragmentArgs();
    // Lets bundle.get rebuild a Parcelable or Serializable Units of this app's classes.
    bundle.setClassLoader(SubCategoryFragmentArgs.class.getClassLoader());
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
    // The flag is optional, so its absence is not an error; getBoolean reads the stored primitive.
    if (bundle.containsKey("hideBanner")) {
      boolean hideBanner = bundle.getBoolean("hideBanner");
      __result.arguments.put("hideBanner", hideBanner);
    } else {
      // Stores the default explicitly so getHideBanner, equals and hashCode always find a Boolean
      // after this factory.
      __result.arguments.put("hideBanner", true);
    }
    return __result;
  }

  /**
   * Same rules as fromBundle without the class-loader step; the flag is read as a Boolean object
   * and unboxed.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubCategoryFragmentArgs __result = new SubCategoryFragmentArgs();
    if (savedStateHandle.contains("unit")) {
      Units unit = (Units) savedStateHandle.get("unit");
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideBanner")) {
      boolean hideBanner = (Boolean) savedStateHandle.get("hideBanner");
      __result.arguments.put("hideBanner", hideBanner);
    } else {
      __result.arguments.put("hideBanner", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Units getUnit() {
    return (Units) arguments.get("unit");
  }

  /**
   * Unboxes the stored Boolean; both factories store a value, so their results always return true
   * or false.
   */
  @SuppressWarnings("unchecked")
  public boolean getHideBanner() {
    return (boolean) arguments.get("hideBanner");
  }

  /**
   * Writes the unit under the same Parcelable-then-Serializable preference as the study arguments,
   * and always writes "hideBanner", using true when the map has no entry.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("hideBanner")) {
      boolean hideBanner = (boolean) arguments.get("hideBanner");
      __result.putBoolean("hideBanner", hideBanner);
    } else {
      __result.putBoolean("hideBanner", true);
    }
    return __result;
  }

  /**
   * Same layout as toBundle, but values go into a new SavedStateHandle via set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("hideBanner")) {
      boolean hideBanner = (boolean) arguments.get("hideBanner");
      __result.set("hideBanner", hideBanner);
    } else {
      __result.set("hideBanner", true);
    }
    return __result;
  }

  /**
   * Combines hash(unit) with 1 for true and 0 for false; for hash(unit) 5 and true this gives 31 *
   * (31 + 5) + 1 = 1117.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getUnit() != null ? getUnit().hashCode() : 0);
    __result = 31 * __result + (getHideBanner() ? 1 : 0);
    return __result;
  }

  /**
   * Requires the same class, the same keys present and equal unit and flag values, in that order
   * of checks.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubCategoryFragmentArgs that = (SubCategoryFragmentArgs) object;
    if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
      return false;
    }
    if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
      return false;
    }
    if (arguments.containsKey("hideBanner") != that.arguments.containsKey("hideBanner")) {
      return false;
    }
    if (getHideBanner() != that.getHideBanner()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "SubCategoryFragmentArgs{"
        + "unit=" + getUnit()
        + ", hideBanner=" + getHideBanner()
        + "}";
  }

  /**
   * Mutable companion; build() copies its map, so later setter calls do not change objects already
   * built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, including its stored flag.
     */
    public Builder(SubCategoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SubCategoryFragmentArgs build() {
      SubCategoryFragmentArgs result = new SubCategoryFragmentArgs(arguments);
      return result;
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
     * Has no null check because a primitive boolean cannot be null; the value is boxed into the
     * map.
     */
    @NonNull
    public Builder setHideBanner(boolean hideBanner) {
      this.arguments.put("hideBanner", hideBanner);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Units getUnit() {
      return (Units) arguments.get("unit");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideBanner() {
      return (boolean) arguments.get("hideBanner");
    }
  }
}
