/*
 * Navigation arguments carried in a bundle under the keys instructorName and chatId. fromBundle
 * reverses toBundle: it throws IllegalArgumentException when instructorName is missing and reads
 * an absent chatId as -1.
 */
package com.welletia.args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of chatFragment (ai_nav_graph): the instructor's name and the chat id, -1 for a new chat. */
data class ChatFragmentArgs(val instructorName: String, val chatId: Int = -1) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("instructorName", instructorName)
        putInt("chatId", chatId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChatFragmentArgs(
            requireNotNull(bundle.getString("instructorName")) { "Argument \"instructorName\" is missing" },
            bundle.getInt("chatId", -1)
        )
    }
}
