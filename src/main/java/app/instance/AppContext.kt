/*
 * Hands the application context stored in ContextHolder to Kotlin, and to Java through static
 * getters.
 */
package app.instance

import android.content.Context
import app.foreground.ContextHolder

/** The application context, as LngApp stores it in ContextHolder. */
object AppContext {
    @JvmStatic
    val context: Context get() = ContextHolder.getInstance().context

    @JvmStatic
    val instance: Context get() = context
}
