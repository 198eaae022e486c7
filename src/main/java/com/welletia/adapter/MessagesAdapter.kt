/*
 * Holds the list it is given without copying it and redraws all rows on each submitList; a null
 * list shows nothing.
 */
package com.welletia.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welletia.R
import com.welletia.databinding.ItemConversationBinding
import com.welletia.model.Conversation

/** The conversations: instructor, last message and date; a tap opens one. */
class MessagesAdapter(private val listener: Listener) : RecyclerView.Adapter<MessagesAdapter.Holder>() {
    private var items: List<Conversation> = emptyList()

    interface Listener {
        fun onConversationClicked(conversation: Conversation)
    }

    class Holder(val binding: ItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Conversation>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun getItems(): List<Conversation> = items

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ai_item_conversation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = items[position]
        holder.binding.image.setImageResource(conversation.instructor.image)
        holder.binding.title.setText(conversation.instructor.title)
        // A conversation with no last message shows empty text.
        holder.binding.lastMessage.text = conversation.lastMessage?.msg ?: ""
        // The date is read as milliseconds since the epoch and shown relative to now, so one from
        // five minutes ago reads as "5 minutes ago" in English.
        holder.binding.date.text = DateUtils.getRelativeTimeSpanString(conversation.date)
        // The listener is set again on every bind, so a recycled row reports the conversation it
        // shows now.
        holder.binding.root.setOnClickListener { listener.onConversationClicked(conversation) }
    }
}
