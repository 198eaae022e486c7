// Stand-in for the Facebook SDK's CallbackManagerImpl (the SDK is not in the build): no callbacks are registered, so no result is handled.
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
