/*
 * Rebuilds the book screen's two required text arguments from a navigation Bundle, and fails fast
 * instead of returning a half-filled object.
 */
package ui.book

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BookFragmentArgs(
  public val title: String,
  public val author: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(BookFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }

      val __author : String?
      if (bundle.containsKey("author")) {
        __author = bundle.getString("author")
        if (__author == null) {
          throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
      }

      return BookFragmentArgs(__title, __author)
    }
  }
}
