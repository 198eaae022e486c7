/*
 * Exposes one string that is fetched from StringDecoder again on every read.
 */
package app.util

import fk.StringDecoder

object ResourceStrings {
    val value: String
        get() = StringDecoder.decode(-3611768429338078311L)
}
