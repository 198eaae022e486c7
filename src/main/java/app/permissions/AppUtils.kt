/*
 * Reads the app's display label and icon, and tags intents with a fixed set of extras that
 * isCustomIntent checks later.
 */
package app.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppUtils {

    @JvmStatic
    fun getAppName(context: Context) : String{
        val applicationInfo: ApplicationInfo = context.applicationInfo
        val stringId: Int = applicationInfo.labelRes
        // A labelRes of 0 means the app has no label resource, so the non-localized label is used.
        // Every '#' is removed, so "My#App" becomes "MyApp".
        return (if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)).replace("#","")
    }

    @JvmStatic
    fun getAppIcon(context: Context) : Drawable{
        val icPackageManager: PackageManager = context.packageManager
        return icPackageManager.getApplicationIcon(context.applicationInfo)
    }

    @JvmStatic
    fun markAsCustomIntent(intent: Intent?) {
        // A null intent is ignored.
        intent?.putExtra("b_custom_intent", true)
        intent?.putExtra("b_open_module_intent", false)
        intent?.putExtra("b_module_int", -1)
    }
    @JvmStatic
    fun isCustomIntent(intent: Intent?): Boolean {
        // Only b_custom_intent is checked. It must be present and true.
        return intent != null && intent.hasExtra("b_custom_intent") && intent.getBooleanExtra("b_custom_intent", false)
    }
}
