/*
 * Holds the canonical class names of HostActivity and CallbackActivity, computed once when the
 * object is first accessed.
 */
package naming

import activities.CallbackActivity
import activities.HostActivity

object CanonicalNames {

    val THIS_activity_CLASS_NAME: String = HostActivity::class.java.canonicalName as String
    val CALLBACK_activity_NAME: String = CallbackActivity::class.java.canonicalName as String

}
