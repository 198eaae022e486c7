/*
 * Thin top-level wrappers that forward analytics events and set up the intro window.
 */
package helpers

import android.content.Context
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import analytics.Analytics

fun logEvent(context: Context, name: String) = Analytics.logEvent(context, name)

/**
 * Each map entry becomes one bundle key-value pair, so each key appears once in the bundle.
 */
fun logEventWithParams(context: Context, name: String, params: Map<String, Any?>) =
    Analytics.of(context).logEvent(name, bundleOf(*params.toList().toTypedArray()))

/** Lets the intro draw under a transparent status bar. */
fun setupWindow(window: Window) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}
