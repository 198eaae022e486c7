/*
 * Keeps one global log level, NONE until init sets it; only init can change it.
 */
package logging

import android.app.Application

/** Holds the process-wide minimum log level set at start. */
object LogManager {
    var level: LogLevel = LogLevel.NONE
        private set

    fun init(application: Application, level: LogLevel) {
        this.level = level
    }
}
