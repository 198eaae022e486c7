package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Single entry point for routing an Activity's onActivityResult values to registered callbacks.
 */
interface CallbackManager {
    /**
     * Factory that creates [CallbackManager] instances.
     */
    object Factory {
        /** @return a new [CallbackManager] */
        @JvmStatic
        fun create(): CallbackManager {
            // Each call returns a new instance, so callers that need shared routing must keep and
            // reuse one.
            return CallbackManagerImpl()
        }
    }

    /**
     * Values to be used to call onActivityResult on the [CallbackManager]
     */
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

    /**
     * @param requestCode the request code passed to the Activity's onActivityResult.
     * @param resultCode the result code passed to the Activity's onActivityResult.
     * @param data the data passed to the Activity's onActivityResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
