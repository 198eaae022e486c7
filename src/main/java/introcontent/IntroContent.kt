/*
 * Delegates to AppUtils, so the intro header matches the installed app's icon and label.
 */
package introcontent

import android.content.Context
import app.permissions.AppUtils

/** What the intro shows on top: the app's icon and name. */
object IntroContent {
    fun getIntroDrawable(context: Context) = AppUtils.getAppIcon(context)

    fun getIntroTitle(context: Context) = AppUtils.getAppName(context)
}
