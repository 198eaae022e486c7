/*
 * Room row for one conversation, keyed by a caller-supplied id. Instructor and Message fields
 * depend on the registered Converters; date defaults to creation time in milliseconds.
 */
package com.welletia.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "conversation")
data class Conversation(
    @PrimaryKey val conversationId: Int,
    val instructor: Instructor,
    var lastMessage: Message?,
    val date: Long = System.currentTimeMillis()
)
