/*
 * Carries the single boolean navigation argument hideBanner for the favorites screen, moving it
 * between a Bundle, a SavedStateHandle and a private map. Both factory methods always put
 * hideBanner into the map, using true when the source lacks the key. As a result, getHideBanner,
 * equals, hashCode and toString read a filled map, and toBundle and toSavedStateHandle carry the
 * value back out unchanged.
 */
package com.landelor.languagelearning.app2022.ui.favorite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoritesFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; every read casts back to Boolean, so only a
     * Boolean may be stored under hideBanner.
     */
    private final HashMap arguments = new HashMap();

    private FavoritesFragmentArgs() {
    }

    private FavoritesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FavoritesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
        // Gives the Bundle this class's loader before any key is read, for unparceling any stored
        // classes.
        bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("hideBanner")) {
            boolean hideBanner = bundle.getBoolean("hideBanner");
            __result.arguments.put("hideBanner", Boolean.valueOf(hideBanner));
        } else {
            // A missing key falls back to true, so an empty Bundle yields getHideBanner() == true.
            __result.arguments.put("hideBanner", Boolean.valueOf(true));
        }
        return __result;
    }

    @NonNull
    public static FavoritesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
        if (savedStateHandle.contains("hideBanner")) {
            // The stored value is cast to Boolean and unboxed: a stored null throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            boolean hideBanner = ((Boolean) savedStateHandle.get("hideBanner")).booleanValue();
            __result.arguments.put("hideBanner", Boolean.valueOf(hideBanner));
        } else {
            __result.arguments.put("hideBanner", Boolean.valueOf(true));
        }
        return __result;
    }

    public boolean getHideBanner() {
        return ((Boolean) this.arguments.get("hideBanner")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("hideBanner")) {
            __result.putBoolean("hideBanner", ((Boolean) this.arguments.get("hideBanner")).booleanValue());
        } else {
            __result.putBoolean("hideBanner", true);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("hideBanner")) {
            __result.set("hideBanner", Boolean.valueOf(((Boolean) this.arguments.get("hideBanner")).booleanValue()));
        } else {
            __result.set("hideBanner", true);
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
        FavoritesFragmentArgs that = (FavoritesFragmentArgs) object;
        if (this.arguments.containsKey("hideBanner") != that.arguments.containsKey("hideBanner")) {
            return false;
        }
        // After either factory both sides hold the key, so equality comes down to comparing the
        // two booleans, which matches hashCode.
        return getHideBanner() == that.getHideBanner();
    }

    @Override
    public int hashCode() {
        // Gives 32 when hideBanner is true and 31 when false, so equal objects share a hash.
        return 31 + (getHideBanner() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FavoritesFragmentArgs{hideBanner=" + getHideBanner() + "}";
    }
}
