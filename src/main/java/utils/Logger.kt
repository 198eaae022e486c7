/*
 * Thin wrappers over android.util.Log whose tag is always "ADKIT_" followed by the optional
 * prefix, so an omitted prefix gives the tag "ADKIT_"; @JvmStatic lets Java call them without the
 * INSTANCE field.
 */
package utils

import android.util.Log

object Logger {

    @JvmStatic
    fun logDebug(msg : String, prefix : String = "") {
        Log.d("ADKIT_"+prefix, msg)
    }


    @JvmStatic
    fun logWarning(msg : String, prefix : String = "") {
        Log.w("ADKIT_"+prefix, msg)
    }


    @JvmStatic
    fun logError(msg : String, prefix : String = "") {
        Log.e("ADKIT_"+prefix, msg)
    }

    @JvmStatic
    fun logInfo(msg : String, prefix : String = "") {
        Log.i("ADKIT_"+prefix, msg)
    }

    @JvmStatic
    fun logNotice(msg : String, prefix : String = "") {
        Log.i("ADKIT_"+prefix, msg)
    }

    @JvmStatic
    fun logVerbose(msg : String, prefix : String = "") {
        Log.v("ADKIT_"+prefix, msg)
    }


}
