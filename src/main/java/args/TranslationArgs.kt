/*
 * Navigation arguments read from a Bundle by fromBundle. All three strings are required; a missing
 * or null one throws IllegalArgumentException naming its key.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the book graph's translationDialog: the book and the selected text. */
public data class TranslationArgs(
  public val title: String,
  public val author: String,
  public val input: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TranslationArgs {
      // Lets the bundle unpack with this class's loader.
      bundle.classLoader = TranslationArgs::class.java.classLoader
      fun required(key: String): String = bundle.getString(key)
        ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
      return TranslationArgs(required("title"), required("author"), required("input"))
    }
  }
}
