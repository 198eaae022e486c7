/*
 * Returns the SDK extension version for the given id, or 0 below API 30, where SdkExtensions is
 * not available.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkVersion {
    fun getExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Api30Helper.getExtensionVersion()
        else 0
    }

    /**
     * Keeping the API 30 call in its own object keeps it out of code paths that run on older
     * versions.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object Api30Helper {
        fun getExtensionVersion(): Int {
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
