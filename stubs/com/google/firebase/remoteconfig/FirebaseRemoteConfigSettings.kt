// Stand-in for Firebase Remote Config settings (com.google.firebase.remoteconfig) written for this project.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {
    class Builder {
        /**
         * Unchecked here; Firebase's setters reject a negative value with
         * IllegalArgumentException.
         */
        var minimumFetchIntervalInSeconds: Long = 12 * 3600L
        var fetchTimeoutInSeconds: Long = 60L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
