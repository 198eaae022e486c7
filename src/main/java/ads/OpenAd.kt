/*
 * A fun interface, so callers pass a lambda for showThenStart.
 */
package ads

import android.content.Intent

/** An ad shown on the way out of the intro; it starts the next screen when it is done. */
fun interface OpenAd {
    fun showThenStart(intent: Intent, tag: String?)
}
