/*
 * Rebuilds the detail screen's two required string arguments from a navigation Bundle, and fails
 * at once when either one is absent or null.
 */
package app.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
    val title: String,
    val author: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            // Sets the class loader before any value is read, so the bundle unpacks using this
            // class's loader.
            bundle.setClassLoader(DetailFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value fail with different messages, so
            // the containsKey check and the null check are both needed.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("author")) {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            val author = bundle.getString("author")
                ?: throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
            // Title is checked first, so a bundle that lacks both keys reports only the title
            // error.
            return DetailFragmentArgs(title, author)
        }
    }
}
