/*
 * Checks whether the app or its caller holds INTERNET; a null context yields false because null
 * never equals PERMISSION_GRANTED.
 */
package com.welletia.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object PermissionUtils {
    /** The chat needs the network: whether the app holds the INTERNET permission. */
    fun hasPermission(context: Context?): Boolean =
        context?.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
}
