package com.welletia.model

/** Who wrote a chat message: the user (OUTGOING) or the instructor (INCOMING). */
enum class MessageType { INCOMING, OUTGOING }
