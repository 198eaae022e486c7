// Stand-in for the Adapty SDK (com.adapty) written for this project: the profile has no active access level, identify succeeds.
package com.adapty

import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {
    @Volatile private var customerUserId: String? = null

    @JvmStatic fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        // Works without activate; the Adapty SDK fails calls made before activation.
        val profile = AdaptyProfile(customerUserId, emptyMap())
        Handler(Looper.getMainLooper()).post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    @JvmStatic fun identify(customerUserId: String, callback: ErrorCallback) {
        this.customerUserId = customerUserId
        Handler(Looper.getMainLooper()).post { callback.onResult(null) }
    }
}
