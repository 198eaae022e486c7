/*
 * Keeps removed messages in memory by conversation id. restore waits for the latest delete job
 * before reading that map, so an undo tapped straight away still finds the messages. What is held
 * here is lost with the view model.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.welletia.model.Conversation
import com.welletia.model.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.UserInfoRepository

/** The list of conversations; a deleted one keeps its messages here until the screen goes, so undo brings both back. */
class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = UserInfoRepository.from(application)
    private val deleted = mutableMapOf<Int, List<Message>>()
    private var deleting: Job? = null

    val conversations: LiveData<List<Conversation>> = repository.conversations

    fun delete(conversation: Conversation) {
        deleting = viewModelScope.launch { deleted[conversation.conversationId] = repository.delete(conversation) }
    }

    fun restore(conversation: Conversation) {
        viewModelScope.launch {
            deleting?.join()
            // With no saved messages for that id, the conversation comes back empty.
            repository.restore(conversation, deleted.remove(conversation.conversationId) ?: emptyList())
        }
    }
}
