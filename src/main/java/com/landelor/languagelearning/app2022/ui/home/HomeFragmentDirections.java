/*
 * Builds the NavDirections for the two navigation actions leaving the home screen. One goes to the
 * subcategory screen, carrying a required Units value and an optional hideBanner flag; the other
 * goes to the onboarding screen, carrying only hideBanner. Each action class keeps its arguments
 * in a private map filled by its constructor and setter calls, then turns them into a Bundle in
 * getArguments, writing true for hideBanner when no setter ran. The static factory methods create
 * the actions, and the setters return the same object so that calls can be chained before the
 * directions are handed to navigation.
 */
package com.landelor.languagelearning.app2022.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.Units;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
    @NonNull
    public static ActionNavHomeToNavSubcategory actionHomeToSubcategory(@NonNull Units unit) {
        return new ActionNavHomeToNavSubcategory(unit);
    }

    @NonNull
    public static ActionNavHomeToOnBoardingFragment actionHomeToOnBoarding() {
        return new ActionNavHomeToOnBoardingFragment();
    }

    public static class ActionNavHomeToNavSubcategory implements NavDirections {
        /**
         * Holds unit (a Units) and, once setHideBanner runs, hideBanner (a Boolean); the getters
         * cast on read.
         */
        private final HashMap arguments;

        private ActionNavHomeToNavSubcategory(@NonNull Units unit) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null unit throws IllegalArgumentException despite the annotation, so a constructed
            // instance always has a non-null unit under its key.
            if (unit != null) {
                hashMap.put("unit", unit);
                return;
            }
            throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionNavHomeToNavSubcategory setUnit(@NonNull Units unit) {
            // Same null rule as the constructor, so the unit entry stays non-null; a valid call
            // replaces the previous unit and returns this for chaining.
            if (unit != null) {
                this.arguments.put("unit", unit);
                return this;
            }
            throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionNavHomeToNavSubcategory setHideBanner(boolean hideBanner) {
            this.arguments.put("hideBanner", Boolean.valueOf(hideBanner));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("unit")) {
                Units unit = (Units) this.arguments.get("unit");
                // Decides how unit is stored by checking the Units class, not the instance: as a
                // Parcelable when Units implements it (a null unit also goes this way, since
                // casting null succeeds), otherwise as a Serializable, otherwise it throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Units.class) || unit == null) {
                    __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
                } else if (Serializable.class.isAssignableFrom(Units.class)) {
                    __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
                } else {
                    throw new UnsupportedOperationException(Units.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("hideBanner")) {
                __result.putBoolean("hideBanner", ((Boolean) this.arguments.get("hideBanner")).booleanValue());
            } else {
                __result.putBoolean("hideBanner", true);
            }
            return __result;
        }

        @NonNull
        public Units getUnit() {
            return (Units) this.arguments.get("unit");
        }

        public boolean getHideBanner() {
            // Reads the map, not the Bundle. Without an earlier setHideBanner call, the key is
            // missing and the default true is returned, matching what getArguments() would
            // report.
            return !this.arguments.containsKey("hideBanner") || ((Boolean) this.arguments.get("hideBanner")).booleanValue();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Ties these directions to the action resource id in R; navigation looks the action up
            // by this id.
            return R.id.action_nav_home_to_nav_subcategory;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToNavSubcategory that = (ActionNavHomeToNavSubcategory) object;
            if (this.arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
                return false;
            }
            // Compares units with equals and treats two nulls as equal.
            if (getUnit() != null) {
                if (!getUnit().equals(that.getUnit())) {
                    return false;
                }
            } else if (that.getUnit() != null) {
                return false;
            }
            // Presence of hideBanner is compared on its own, so an instance with
            // setHideBanner(true) is not equal to one that never set it, even though both report
            // true.
            if (this.arguments.containsKey("hideBanner") != that.arguments.containsKey("hideBanner")) {
                return false;
            }
            return getHideBanner() == that.getHideBanner() && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines the unit hash, hideBanner and actionId as ((h + 31) * 31 + b) * 31 +
            // actionId, where h is 0 for a null unit and b is 1 for true; with h = 5 and true this
            // is (36 * 31 + 1) * 31 + actionId = 34627 + actionId.
            return (((((getUnit() != null ? getUnit().hashCode() : 0) + 31) * 31) + (getHideBanner() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavHomeToNavSubcategory(actionId=" + getActionId() + "){unit=" + getUnit() + ", hideBanner=" + getHideBanner() + "}";
        }
    }

    public static class ActionNavHomeToOnBoardingFragment implements NavDirections {
        /**
         * Empty until setHideBanner runs; hideBanner is the only argument this action has.
         */
        private final HashMap arguments;

        private ActionNavHomeToOnBoardingFragment() {
            this.arguments = new HashMap();
        }

        @NonNull
        public ActionNavHomeToOnBoardingFragment setHideBanner(boolean hideBanner) {
            // Overwrites any earlier value and returns this, so after repeated calls the last
            // value wins.
            this.arguments.put("hideBanner", Boolean.valueOf(hideBanner));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("hideBanner")) {
                __result.putBoolean("hideBanner", ((Boolean) this.arguments.get("hideBanner")).booleanValue());
            } else {
                __result.putBoolean("hideBanner", true);
            }
            return __result;
        }

        public boolean getHideBanner() {
            // Returns the default true unless setHideBanner was called first, because the
            // constructor leaves the map empty.
            return !this.arguments.containsKey("hideBanner") || ((Boolean) this.arguments.get("hideBanner")).booleanValue();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_nav_home_to_onBoardingFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToOnBoardingFragment that = (ActionNavHomeToOnBoardingFragment) object;
            // As in the subcategory action, a set true and an unset default are not equal, because
            // key presence is compared first.
            if (this.arguments.containsKey("hideBanner") != that.arguments.containsKey("hideBanner")) {
                return false;
            }
            return getHideBanner() == that.getHideBanner() && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Gives (1 + 31) * 31 + actionId = 992 + actionId when hideBanner is true, and 961 +
            // actionId when false.
            return (((getHideBanner() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavHomeToOnBoardingFragment(actionId=" + getActionId() + "){hideBanner=" + getHideBanner() + "}";
        }
    }
}
