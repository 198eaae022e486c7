/*
 * A java.util.logging handler that passes each record's logger name, level (from levelOf), message
 * and throwable to TlsLog. Flush and close do nothing because nothing is buffered.
 */
package tls

import java.util.logging.Handler
import java.util.logging.LogRecord

object TlsLogHandler : Handler() {
    override fun flush() {}
    override fun close() {}

    override fun publish(record: LogRecord) {
        val name = record.loggerName
        val level = record.levelOf()
        val message = record.message
        val thrown = record.thrown

        TlsLog.log(name, level, message, thrown)
    }
}
