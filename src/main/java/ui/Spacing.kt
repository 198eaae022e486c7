/*
 * attach converts dp to pixels with the display density and truncates the result. At density 2.0,
 * 8 dp becomes 16 px on each side of the content frame.
 */
package ui

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup

/** Pads the activity's content by the given dp on every side. */
class Spacing private constructor(private val activity: Activity, private val dp: Float) {

    fun attach() {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.resources.displayMetrics).toInt()
        activity.findViewById<ViewGroup>(android.R.id.content).setPadding(px, px, px, px)
    }

    companion object {
        fun create(activity: Activity, dp: Float) = Spacing(activity, dp)
    }
}
