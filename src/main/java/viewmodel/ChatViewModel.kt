/*
 * Connects the chat screens to UserInfoRepository and ChatApi. Once set, the chosen conversation
 * id is what nextConversationId returns. The free-message check reads the stored profile's use
 * counter. sendMessage stores the user's message even when sending is refused or fails, and it
 * counts a use and stores the reply only when reply text arrived.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welletia.StringRes
import com.welletia.api.ChatApi
import com.welletia.api.MessageRequestResponse
import com.welletia.billing.SubscriptionManager
import com.welletia.model.Conversation
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import com.welletia.model.UserInfo
import com.welletia.ui.conversation.chat.MessageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserInfoRepository

/**
 * The instructor list, the user's profile and one chat: [sendMessage] stores the user's message,
 * sends it and streams the reply into [getMessageStatus] (Started, Sending, Streaming..., Success),
 * or NeedSubscription once an unsubscribed user has used the free messages.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = UserInfoRepository.from(application)
    private val status = MutableLiveData<MessageStatus>()
    private var conversationId: Int? = null

    val instructors: List<Instructor> = Instructor.entries
    val userInfo: LiveData<UserInfo?> = repository.userInfo

    fun getMessageStatus(): LiveData<MessageStatus> = status

    fun getMessages(conversationId: Int): LiveData<List<Message>> = repository.messages(conversationId)

    /** The chat's id once set; before that a new id (seconds since the epoch). */
    fun nextConversationId(): Int = conversationId ?: (System.currentTimeMillis() / 1000).toInt()

    fun setConversationId(id: Int) {
        conversationId = id
    }

    fun startChat(conversationId: Int, instructor: Instructor) {
        // The conversation is saved with no last message; addMessages fills that in later.
        viewModelScope.launch { repository.saveConversation(Conversation(conversationId, instructor, null)) }
    }

    fun addMessage(message: Message) {
        viewModelScope.launch { repository.addMessages(message) }
    }

    /** Whether the user may chat: subscribed, or free messages left. */
    fun checkPermission(callback: (Boolean) -> Unit) {
        viewModelScope.launch { callback(mayChat(repository.get())) }
    }

    /**
     * Example: an unsubscribed user with aiExperienceTimes 2 may chat and one with 3 may not,
     * since FREE_MESSAGES is 3.
     */
    private fun mayChat(userInfo: UserInfo) =
        SubscriptionManager.getInstance(getApplication()).isSubscribed || userInfo.aiExperienceTimes < FREE_MESSAGES

    /** Stores the picked image as the profile image. */
    fun sendImage(path: String?) {
        if (path == null) return
        // Loads the profile, creating a default one if needed, then saves it with the new image
        // path.
        viewModelScope.launch { repository.save(repository.get().apply { profileImage = path }) }
    }

    fun sendMessage(accountProvider: String, message: Message, selectedProfile: String, token: String, assistantName: String) {
        viewModelScope.launch {
            // Started is posted before the profile is read, so observers see the message before
            // any network work begins.
            status.value = MessageStatus.Started(message)
            val userInfo = repository.get()
            if (!mayChat(userInfo)) {
                // A refused message is still stored in its conversation.
                repository.addMessages(message)
                status.value = MessageStatus.NeedSubscription(getApplication<Application>().getString(StringRes.ai_need_subscription))
                return@launch
            }
            status.value = MessageStatus.Sending(TYPING)
            val reply = StringBuilder()
            val request = MessageRequestResponse(message.msg, message.conversationId.toString(), message.date.toString())
            // runCatching turns an exception from the network call into a failure result instead
            // of ending the coroutine.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    ChatApi.send(request, selectedProfile, assistantName, accountProvider, token) { part ->
                        reply.append(part.message ?: "")
                        val text = reply.toString()
                        // Posting goes through a new coroutine on the main dispatcher, and the
                        // check keeps a late part from replacing Success.
                        viewModelScope.launch { if (status.value !is MessageStatus.Success) status.value = MessageStatus.Streaming(text) }
                    }
                }
            }
            // An empty reply counts as failure, so the use counter is not raised.
            if (result.isFailure || reply.isEmpty()) {
                repository.addMessages(message)
                status.value = MessageStatus.Failed(getApplication<Application>().getString(StringRes.ai_no_token_error))
                return@launch
            }
            // The counter rises only after a reply has arrived; the user's message and the
            // incoming reply are then stored together.
            userInfo.aiExperienceTimes++
            repository.save(userInfo)
            repository.addMessages(message, Message(message.conversationId, reply.toString(), MessageType.INCOMING))
            status.value = MessageStatus.Success(reply.toString())
        }
    }

    companion object {
        /** Messages an unsubscribed user may send. */
        const val FREE_MESSAGES = 3
        private const val TYPING = "..."
    }
}
