/*
 * Both actions leave the same screen; only the chat action carries arguments, bundled from
 * ChatFragmentArgs.
 */
package com.welletia.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welletia.R
import com.welletia.args.ChatFragmentArgs

/** Directions from AIFragment: the conversation list, or a chat with an instructor. */
object WhatsappArgs {
    fun empty(): NavDirections = ActionOnlyNavDirections(R.id.action_AIWhatsappFragment_to_messagesListFragment)

    /**
     * Uses the same argument shape as ConversationDirections.action, so the chat reads its
     * arguments the same way from either entry.
     */
    fun forInstructor(instructorName: String, chatId: Int): NavDirections = object : NavDirections {
        override val actionId = R.id.action_AIWhatsappFragment_to_chatFragment
        override val arguments = ChatFragmentArgs(instructorName, chatId).toBundle()
    }
}
