/*
 * Shares one main-looper Handler, created when the object is first used.
 */
package common

import android.content.Context
import android.os.Handler
import android.os.Looper

object HandlerProvider {
    private val handler = Handler(Looper.getMainLooper())

    fun getHandler(context: Context): Handler = handler
}
