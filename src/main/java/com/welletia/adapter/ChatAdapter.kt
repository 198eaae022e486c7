/*
 * RecyclerView adapter for one chat. It keeps its own copy of the messages and picks an incoming
 * or outgoing row layout from each message's type. Every row gets text and an avatar. The outgoing
 * avatar comes from the path given to setProfileImage, which redraws every row.
 */
package com.welletia.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welletia.R
import com.welletia.databinding.ItemChatIncomingBinding
import com.welletia.databinding.ItemChatOutgoingBinding
import com.welletia.model.Message
import com.welletia.model.MessageType
import java.io.File

/** The messages of a chat: the instructor's with [instructorImage], the user's with the profile image. */
class ChatAdapter(private val instructorImage: Int) : RecyclerView.Adapter<ChatAdapter.Holder>() {
    private val items = mutableListOf<Message>()
    private var profileImage: String? = null

    class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Message>) = setItems(list, true)

    /** Copies [list]: rows changed in place (a streamed reply) show at the next call. */
    fun setItems(list: List<Message>, notify: Boolean) {
        /**
         * Clearing before adding means that passing in the very list getItems returns empties the
         * adapter, since both are the same list.
         */
        items.clear()
        items.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    fun setProfileImage(path: String?) {
        profileImage = path
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own mutable list as a read-only view, not a copy, so later setItems
     * calls change it.
     */
    fun getItems(): List<Message> = items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].messageType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Any message type other than INCOMING gets the outgoing layout.
        val layout = if (viewType == MessageType.INCOMING.ordinal) R.layout.ai_item_chat_incoming else R.layout.ai_item_chat_outgoing
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The binding class generated for the inflated layout chooses the branch.
        when (val binding = holder.binding) {
            is ItemChatIncomingBinding -> {
                binding.message.text = items[position].msg
                binding.avatar.setImageResource(instructorImage)
            }
            is ItemChatOutgoingBinding -> {
                binding.message.text = items[position].msg
                // The path is used only if its file exists at bind time; otherwise, and when no
                // path is set, the default avatar shows.
                val file = profileImage?.let { File(it) }?.takeIf { it.exists() }
                if (file != null) binding.avatar.setImageURI(Uri.fromFile(file)) else binding.avatar.setImageResource(R.drawable.ai_profile_default)
            }
        }
    }
}
