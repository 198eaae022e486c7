/*
 * Wraps the config flag name that gates native ads in AdManager.
 */
package ads

import java.io.Serializable

class NativeEnableKey(val nativeEnableKey: String) : Serializable
