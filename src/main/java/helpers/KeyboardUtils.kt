/*
 * Hides the soft keyboard using whichever window token the activity can offer.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of an activity. */
object KeyboardUtils {
    @JvmStatic
    fun hide(activity: Activity?) {
        if (activity == null) return
        // Falls back to the decor view when nothing has focus, and returns quietly when neither
        // exists.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
