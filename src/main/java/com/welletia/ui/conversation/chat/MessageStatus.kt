/*
 * Models each stage of a chat message exchange as a closed set of cases, each passing its text up
 * to msg so callers can read it without matching on the subtype.
 */
package com.welletia.ui.conversation.chat

import androidx.annotation.Keep
import com.welletia.model.Message

@Keep
sealed class MessageStatus(val msg: String? = null) {
    @Keep data class Failed(val errorMessage: String) : MessageStatus(errorMessage)
    @Keep data class Success(val incomingMessage: String) : MessageStatus(incomingMessage)
    @Keep data class Disabled(val errorMessage: String) : MessageStatus(errorMessage)
    @Keep data class Streaming(val incomingMessages: String) : MessageStatus(incomingMessages)
    /**
     * Unlike the other cases, Started holds a whole Message and takes its shared text from that
     * message's msg.
     */
    @Keep data class Started(val outgoingMessage: Message) : MessageStatus(outgoingMessage.msg)
    @Keep data class Sending(val sendingMessage: String) : MessageStatus(sendingMessage)
    @Keep data class NeedSubscription(val errorMessage: String) : MessageStatus(errorMessage)
}
