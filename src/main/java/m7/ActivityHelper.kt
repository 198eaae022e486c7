/*
 * Forces portrait orientation on any activity passed in, whatever the device's rotation.
 */
package m7

import android.app.Activity
import android.content.pm.ActivityInfo

/** Common setup of the tutor screens: they are laid out for portrait only. */
object ActivityHelper {
    fun setup(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
