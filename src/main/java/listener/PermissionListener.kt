/*
 * Callback pair that a permission request reports its final outcome through.
 */
package listener

/** Result of a PermissionManager request. */
interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: List<String>)
}
