/*
 * A builder-style requester holds the listener, an optional text to toast on denial, and the
 * permissions to ask for. check filters out the ones already granted. If any remain, it parks
 * itself in the static pending slot and starts PermissionActivity in a new task, because it
 * launches from the application context. PermissionActivity requests the permissions, clears
 * pending, finishes and calls deliver. deliver then reports success, or toasts the message and
 * reports the denied list.
 */
package requester

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.instance.AppContext
import listener.PermissionListener

/**
 * Asks for runtime permissions from any context: answers at once when all are granted, otherwise
 * opens PermissionActivity, which asks the system and reports back to the listener.
 */
class PermissionManager private constructor() {
    private var listener: PermissionListener? = null
    private var deniedMessage: String? = null
    private var permissions: Array<out String> = emptyArray()

    fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }

    fun setDeniedMessage(message: String?) = apply { deniedMessage = message }

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

    fun check() {
        val context = AppContext.context
        // Example: asking for camera and microphone when camera is already granted passes only
        // microphone on.
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            listener?.onPermissionGranted()
            return
        }
        // Only one request can be pending: a second check before the result arrives replaces the
        // first.
        pending = this
        context.startActivity(Intent(context, PermissionActivity::class.java)
            .putExtra(PermissionActivity.KEY_PERMISSIONS, denied.toTypedArray())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    internal fun deliver(activity: Activity, denied: List<String>) {
        if (denied.isEmpty()) {
            listener?.onPermissionGranted()
        } else {
            deniedMessage?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
            listener?.onPermissionDenied(denied)
        }
    }

    companion object {
        internal var pending: PermissionManager? = null

        @JvmStatic
        fun create() = PermissionManager()
    }
}

/** Invisible activity that shows the system permission dialog for PermissionManager. */
class PermissionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the request after recreation so the system dialog is not asked for twice.
        if (savedInstanceState == null) {
            requestPermissions(intent.getStringArrayExtra(KEY_PERMISSIONS) ?: emptyArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any permission whose result is missing or not granted is listed as denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val manager = PermissionManager.pending
        // Pending is cleared before delivery, so a listener that starts a new check gets its own
        // slot.
        PermissionManager.pending = null
        finish()
        manager?.deliver(this, denied)
    }

    companion object {
        const val KEY_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 7001
    }
}
