/*
 * Holds one chat message; its date defaults to the creation time in epoch milliseconds.
 */
package com.welletia.model

import androidx.annotation.Keep

@Keep
data class Message(
    val conversationId: Int,
    var msg: String,
    val messageType: MessageType,
    val date: Long = System.currentTimeMillis(),
    val id: Int = 0
)
