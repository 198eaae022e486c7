/*
 * Both calls delegate to Firebase: get returns the default-app singleton whatever context is
 * given, and settings builds settings from a builder lambda.
 */
package config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfigSettings

/** Hands out the app's Firebase Remote Config. */
object RemoteConfigProvider {
    fun get(context: Context): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun settings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit) = remoteConfigSettings(init)
}
