/*
 * Checks and requests media, storage and notification runtime permissions, choosing the permission
 * names by Android version. Each request funnels into `requestAllPermissions`, which hands the
 * list to `PermissionManager` and reports the outcome through a Boolean callback. Around each
 * request, `trackPermissionResults` logs analytics events per permission. It keeps a
 * per-permission response flag in the "permission_tracker" preferences, so a permission stops
 * producing events once a granted response has been stored. The `has*` methods only read current
 * grant state and never prompt.
 */
package app.permissions

import analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.instance.AppContext
import com.landelor.languagelearning.app2022.R
import listener.PermissionListener
import requester.PermissionManager

object MediaPermissions {

    @JvmStatic
    fun requestMediaPermissions(
        context : Context?,
        onGranted : Runnable?,
        mediaType: String = "all",
        requestWrite: Boolean = false
    ) {
        // With a null context nothing is requested and `onGranted` is never run.
        context ?: return
        var permissions: MutableList<String> = mutableListOf()

        // Matching is a case-insensitive substring test, so "image|video" adds two permissions.
        // "all" combined with another type adds duplicates, such as READ_MEDIA_IMAGES twice for
        // "all,image".
        if (mediaType.contains("image", true))
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)

        if (mediaType.contains("audio", true))
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)

        if (mediaType.contains("video", true))
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)

        if (mediaType.contains("all", true)) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        }

        // Below Android 13 the media permissions are replaced by storage access
        if (!isAndroidT) {
            // Below API 33 the whole list is replaced, so any media entries are dropped and the
            // list is never empty. A mutable list is required because the write permission may be
            // appended next.
            permissions = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Write access is added only below API 29; for example, API 28 with `requestWrite` asks
        // for both READ and WRITE external storage.
        if (requestWrite && !isAndroidQ && !isAndroidT) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // On API 33 and above, a `mediaType` that names no known type (such as "document") leaves
        // the list empty, so `onGranted` runs at once without prompting.
        if (permissions.isEmpty()) {
            onGranted?.run()
        } else {
            requestPermissions(context, onGranted, *permissions.toTypedArray())
        }
    }

    @JvmStatic
    fun requestPermissions(context: Context?, allGranted: Runnable?, vararg permissions: String) {
        requestAllPermissions(context, permissions) { isGranted ->
            if (isGranted) allGranted?.run()
        }
    }

    @JvmStatic
    fun requestAllPermissions(
        context: Context?,
        permissions: Array<out String>,
        allGranted: (Boolean) -> Unit
    ) {
        // Request events are logged before the prompt appears, and result events are logged after
        // the callback has already run.
        context ?: return
        val permissionsTrackerPref = context.getSharedPreferences("permission_tracker", Context.MODE_PRIVATE)
        trackPermissionResults(context, permissions, permissionsTrackerPref, "request" )

        PermissionManager.create().setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                allGranted(true)
                trackPermissionResults(context, permissions, permissionsTrackerPref, "granted" )
            }
            override fun onPermissionDenied(deniedPermissions: List<String>) {
                allGranted(false)
                trackPermissionResults(context, permissions, permissionsTrackerPref, "denied", deniedPermissions )
            }
        })
        .setDeniedMessage(context.getString(R.string.utils_permission_not_granted))
        .setPermissions(*permissions)
        .check()
    }

    @JvmStatic
    fun requestNotificationPermission(
        context: Context?,
        permissionCallBack: (Boolean) -> Unit
    ) {
        // A null context reads as not granted. On API 33 and above the request then returns early,
        // so `permissionCallBack` is never called. Below API 33 it receives true.
        if (hasNotificationPermission(context)) {
            permissionCallBack(true)
            return
        }

        if (isAndroidT)
            requestAllPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), permissionCallBack)
        else
            permissionCallBack(true)
    }

    @JvmStatic
    fun hasMediaPermissions(context: Context?, mediaType : String): Boolean {
        context ?: return false

        return if (isAndroidT) {
            when(mediaType) {
                "image" -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                }
                "audio" -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                }
                "video" -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }
                else -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }
            }.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        } else if (isAndroidQ) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context?): Boolean {
        context ?: return false

        return if (isAndroidT) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Granted results pass no denied list, so the empty default makes every permission count as
     * granted.
     */
    private fun trackPermissionResults(context: Context, permissions: Array<out String>, sp : SharedPreferences, state : String, deniedPermissions : List<String>? = mutableListOf()) {
        for (permission in permissions) {
            // "android.permission.READ_MEDIA_IMAGES" becomes "read_media_images", which gives the
            // preference key "has_read_media_images_response".
            val permissionLabel = permission.substring(permission.lastIndexOf(".") + 1).lowercase()

            // Check if the corresponding flag is true
            if (sp.getBoolean("has_${permissionLabel}_response", false)) {
                Log.v("SAMPLEAPP_PERMISSIONS", "$permissionLabel : hasPermissionResponse: true")
                continue
            }

            val hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

            // Update the corresponding flag
            if (state != "request")
                sp.edit().putBoolean("has_${permissionLabel}_response", hasPermission).apply()

            val eventToSend = when(state) {
                "request" -> "${permissionLabel}_permission_request"
                else -> {
                    // A permission counts as denied only if it appears in `deniedPermissions`; a
                    // null list makes every permission report as granted.
                    if (deniedPermissions?.contains(permission) == true) {
                        "${permissionLabel}_permission_denied"
                    } else {
                        "${permissionLabel}_permission_granted"
                    }
                }
            }

            // Send the event
            Analytics.getInstance(AppContext.instance).logEvent(eventToSend, null)
            Log.v("SAMPLEAPP_PERMISSIONS", "sendPermissionEvents: $eventToSend")
        }
    }

    /**
     * Q is API 29; TIRAMISU below is API 33.
     */
    private val isAndroidQ: Boolean
        get() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

    private val isAndroidT: Boolean
        get() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
}
