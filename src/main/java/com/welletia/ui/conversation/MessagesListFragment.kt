/*
 * Shows a list of conversations held by a view model, pushing each change into the adapter and
 * showing an empty-state layout when there are none. Swiping a row deletes that conversation and
 * shows a snackbar whose undo action restores it. Tapping a row navigates to that conversation
 * using its instructor's name and id.
 */
package com.welletia.ui.conversation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welletia.IdRes
import com.welletia.LayoutIds
import com.welletia.StringRes
import com.welletia.model.Conversation
import com.google.android.material.snackbar.Snackbar
import com.welletia.databinding.FragmentMessagesListBinding
import com.welletia.base.BaseFragment
import viewmodel.MessagesViewModel
import com.welletia.adapter.MessagesAdapter
import com.welletia.swipe.SwipeActionCallback

class MessagesListFragment : BaseFragment<FragmentMessagesListBinding>(LayoutIds.ai_fragment_messages_list),
  MessagesAdapter.Listener {

  private val viewModel: MessagesViewModel by viewModels()

  /**
   * The fragment is passed as the adapter's listener, so row taps come back to
   * onConversationClicked.
   */
  private val adapter: MessagesAdapter = MessagesAdapter(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    binding<FragmentMessagesListBinding>().recyclerView.adapter = adapter
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
    // fragment itself lives on.
    viewModel.conversations.observe(viewLifecycleOwner) { 
      updateList(view, this, it)
    }

    // Attaches itself to the list; swiping a row deletes that conversation
    object : SwipeActionCallback(view.context, binding<FragmentMessagesListBinding>().recyclerView),
      SwipeActionCallback.ActionListener {
      override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        buffer: MutableList<SwipeActionCallback.UnderlayButton>
      ) {
        buffer.add(SwipeActionCallback.UnderlayButton(viewHolder.itemView.context, this))
      }

      /**
       * The position indexes the adapter's current items, so swiping the third row deletes
       * getItems()[2].
       */
      override fun onSwiped(position: Int) {
        adapter.getItems()[position].also {
          deleteConversation(it)
        }
      }
    }

    binding<FragmentMessagesListBinding>().backButton.setOnClickListener { navigateBack(fragment = this, view = it) }
  }

  override fun onConversationClicked(conversation: Conversation) {
    ConversationDirections.action(
      name = conversation.instructor.name,
      conversationId = conversation.conversationId
    ).also {
      navigate(IdRes.messagesListFragment, it)
    }
  }

  private fun navigateBack(fragment: MessagesListFragment, view: View) {
    fragment.findNavController().navigateUp()
  }

  private fun updateList(view: View, fragment: MessagesListFragment, conversations: List<Conversation>?) {

    // A null or empty list shows the empty layout, while a list of two conversations hides it.
    binding<FragmentMessagesListBinding>().layNoItem.visibility =
      if (!conversations.isNullOrEmpty()) View.GONE else View.VISIBLE
    fragment.adapter.submitList(conversations)
  }

  private fun deleteConversation(conversation: Conversation) {

    // Deletion happens at once, and the snackbar only offers a later restore.
    viewModel.delete(conversation)

    Snackbar.make(
      binding<FragmentMessagesListBinding>().root,
      getString(StringRes.ai_conversation_removed, getString(conversation.instructor.title)),
      Snackbar.LENGTH_SHORT
    ).apply {
      // The undo action captures the same conversation object that was deleted and passes it back
      // for restoring.
      setAction(getString(StringRes.ai_undo)) { undoDelete(fragment = this@MessagesListFragment, conversation = conversation, it) }

      setActionTextColor(Color.YELLOW)
    }.show()
  }

  private fun undoDelete(
    fragment: MessagesListFragment,
    conversation: Conversation,
    view: View
  ) {
    // The list is not changed here directly, only through the conversations observer.
    fragment.viewModel.restore(conversation)
  }
}
