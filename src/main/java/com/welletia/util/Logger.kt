/*
 * Writes debug and error lines to logcat under one shared tag.
 */
package com.welletia.util

import android.util.Log

object Logger {
    private const val TAG = "AI_INSTRUCTOR"
    fun debug(msg: String) { Log.d(TAG, msg) }
    fun error(msg: String) { Log.e(TAG, msg) }
}
