/*
 * Keep-annotated message payload with thread id and timestamp; stream defaults to true.
 */
package com.welletia.api

import androidx.annotation.Keep

@Keep
data class MessageRequestResponse(
    val message: String? = null,
    val threadId: String? = null,
    val timestamp: String? = null,
    var stream: Boolean? = true
)
