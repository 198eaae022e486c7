/*
 * Opens the system share chooser with plain text made of a localized message, formatted with
 * `appName`, followed by a store link built from the running app's package name.
 */
package app.permissions

import android.app.Activity
import android.content.Intent
import com.landelor.languagelearning.app2022.R

class AppSharer {

    companion object {

        fun shareApp(activity: Activity, appName: String) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                val shareText = String.format(activity.resources.getString(R.string.utils_share_app_text), appName)
                putExtra(Intent.EXTRA_TEXT, "$shareText\n\nhttps://play.google.com/store/apps/details?id=${activity.packageName}")
            }
            // A null chooser title leaves the chooser's heading to the system.
            activity.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
