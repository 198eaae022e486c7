/*
 * Rebuilds the isNew and title navigation arguments from a Bundle, throwing
 * IllegalArgumentException when either key is missing or title holds null.
 */
package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AllFragmentArgs(
  public val isNew: Boolean,
  public val title: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AllFragmentArgs {
      // Set before any read, so values are unpacked with this class's loader.
      bundle.classLoader = AllFragmentArgs::class.java.classLoader
      val __isNew : Boolean
      // The key is checked first because getBoolean would quietly return false for an absent key.
      if (bundle.containsKey("isNew")) {
        __isNew = bundle.getBoolean("isNew")
      } else {
        throw IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null still fails, because title is non-null.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return AllFragmentArgs(__isNew, __title)
    }
  }
}
