/*
 * Builds the navigation action from the conversation list to a chat, packing the name and
 * conversation id as ChatFragmentArgs.
 */
package com.welletia.ui.conversation

import androidx.navigation.NavDirections
import com.welletia.R
import com.welletia.args.ChatFragmentArgs

/** Directions from the conversation list to one chat. */
object ConversationDirections {
    fun action(name: String, conversationId: Int): NavDirections = object : NavDirections {
        override val actionId = R.id.action_messagesListFragment_to_chatFragment
        override val arguments = ChatFragmentArgs(name, conversationId).toBundle()
    }
}
