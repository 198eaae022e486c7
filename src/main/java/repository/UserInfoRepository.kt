/*
 * Wraps the database behind the instructor, conversation and message DAOs. Observed data comes
 * back as LiveData straight from the DAOs, and every suspend method switches to the IO dispatcher.
 * Changes that span conversations and messages run inside runInTransaction, so a conversation and
 * its messages are written or removed together.
 */
package repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.welletia.helper.local.UserInfoDB
import com.welletia.model.Conversation
import com.welletia.model.Message
import com.welletia.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The AI instructor's stored data (profile, conversations, messages); writes and one-off reads run on IO. */
class UserInfoRepository private constructor(private val db: UserInfoDB) {

    val userInfo: LiveData<UserInfo?> get() = db.instructorDao.observe()

    val conversations: LiveData<List<Conversation>> get() = db.conversationDao.observeAll()

    fun messages(conversationId: Int): LiveData<List<Message>> = db.messageDao.observe(conversationId)

    /** The stored profile; a default one is stored first when there is none yet. */
    suspend fun get(): UserInfo = withContext(Dispatchers.IO) {
        // The default profile is written before it is returned, so a second call reads it back
        // instead of creating another.
        db.instructorDao.get() ?: UserInfo().also { db.instructorDao.insert(it) }
    }

    suspend fun save(userInfo: UserInfo) = withContext(Dispatchers.IO) { db.instructorDao.insert(userInfo) }

    suspend fun saveConversation(conversation: Conversation) = withContext(Dispatchers.IO) { db.conversationDao.insert(conversation) }

    suspend fun conversation(conversationId: Int): Conversation? = withContext(Dispatchers.IO) { db.conversationDao.get(conversationId) }

    /** Adds the messages and makes the last one the conversation's last message. */
    suspend fun addMessages(vararg messages: Message) = withContext(Dispatchers.IO) {
        db.runInTransaction {
            db.messageDao.insert(*messages)
            // With no messages nothing more happens; otherwise the last argument, not the newest
            // by date, becomes lastMessage.
            val last = messages.lastOrNull() ?: return@runInTransaction
            // If the conversation row is missing, the messages stay inserted and no conversation
            // is updated.
            db.conversationDao.get(last.conversationId)?.let { db.conversationDao.insert(it.copy(lastMessage = last)) }
        }
    }

    /** Removes the conversation with its messages and gives the messages back, so that it can be restored. */
    suspend fun delete(conversation: Conversation): List<Message> = withContext(Dispatchers.IO) {
        // Messages are read before the transaction, so the caller still receives them after the
        // rows are deleted.
        val messages = db.messageDao.list(conversation.conversationId)
        db.runInTransaction {
            db.messageDao.deleteAll(conversation.conversationId)
            db.conversationDao.delete(conversation)
        }
        messages
    }

    suspend fun restore(conversation: Conversation, messages: List<Message>) = withContext(Dispatchers.IO) {
        db.runInTransaction {
            db.conversationDao.insert(conversation)
            db.messageDao.insert(*messages.toTypedArray())
        }
    }

    companion object {
        fun from(context: Context) = UserInfoRepository(UserInfoDB.getDatabase(context))
    }
}
