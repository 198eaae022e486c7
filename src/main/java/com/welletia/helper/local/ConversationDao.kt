/*
 * Room DAO for the conversation table: conversations newest first as live data, single lookup by
 * id, replace-on-conflict insert and delete.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welletia.model.Conversation

@Dao
interface ConversationDao {
    @Query("SELECT * FROM conversation ORDER BY date DESC")
    fun observeAll(): LiveData<List<Conversation>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM conversation WHERE conversationId = :conversationId")
    fun get(conversationId: Int): Conversation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversation: Conversation)

    @Delete
    fun delete(conversation: Conversation)
}
