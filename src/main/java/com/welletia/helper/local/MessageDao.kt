/*
 * Room DAO for chat messages keyed by conversationId: live and one-shot reads in id order, batch
 * insert and deletion of a whole conversation's messages.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welletia.model.Message

@Dao
interface MessageDao {
    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY id")
    fun observe(conversationId: Int): LiveData<List<Message>>

    @Query("SELECT * FROM messages WHERE conversationId = :conversationId ORDER BY id")
    fun list(conversationId: Int): List<Message>

    /**
     * No conflict strategy, so an existing id aborts the whole batch.
     */
    @Insert
    fun insert(vararg messages: Message)

    @Query("DELETE FROM messages WHERE conversationId = :conversationId")
    fun deleteAll(conversationId: Int)
}
