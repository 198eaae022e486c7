/*
 * Asks the messaging platform for its consent information and discards the result.
 */
package privacy

import android.content.Context
import com.google.android.ump.UserMessagingPlatform

/** Reads the stored consent state at start, before any screen asks for it. */
object ConsentManager {
    fun initialize(context: Context) {
        UserMessagingPlatform.getConsentInformation(context)
    }
}
