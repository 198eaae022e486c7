/*
 * Runs a chat screen with one instructor, taking the instructor and conversation id from
 * navigation arguments and, for a new chat, adding a welcome message in the device's language.
 * Typed text is sent through the view model only after a token is fetched, and only once profile
 * text from the user info is available. Stored messages fill the adapter and a local copy,
 * chatList; message status updates then add to chatList or rewrite its last entry and push it back
 * to the adapter. After a login, the last typed text is sent again.
 */
package com.welletia.ui.conversation.chat

import com.welletia.adapter.ChatAdapter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welletia.args.ChatFragmentArgs
import com.welletia.base.BaseFragment
import com.welletia.AiDrawableRes
import com.welletia.ColorRes
import com.welletia.LayoutIds
import com.welletia.StringRes
import com.welletia.TokenProvider
import com.welletia.model.Country
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import com.welletia.databinding.FragmentChatBinding
import com.welletia.dialog.SubscriptionDialog
import java.util.Locale
import com.welletia.keyboard.hideKeyboard
import com.welletia.profile.ProfileFormatter
import com.welletia.toast.showToast
import com.welletia.util.Logger
import com.welletia.util.NetworkUtils
import viewmodel.ChatViewModel

class ChatFragment : BaseFragment<FragmentChatBinding>(LayoutIds.ai_fragment_chat), SubscriptionDialog.Callback {
    private val navArgs: ChatFragmentArgs by navArgs()
    private val viewModel by viewModels<ChatViewModel>()
    /**
     * Set by the userInfo observer; while it is null or empty the send button does nothing.
     */
    private var profileText: String? = null
    /**
     * Holds the text read on the last send click, so onLoginStateChanged can send it again after a
     * login.
     */
    private var inputText: String? = null
    private var instructor: Instructor = Instructor.AI
    /**
     * Keeps the welcome message from being added twice when this same fragment instance builds its
     * view again.
     */
    private var chatStarted = false

    // Resolves a string resource in the given language, then restores the original locale configuration.
    private fun getLocalizedString(languageCode: String, resId: Int): String {
        val config = context?.resources?.configuration
        val locale = Locale(languageCode)
        val originalConfig = Configuration(config)
        val newConfig = Configuration(config).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setLocale(locale)
            } else {
                @Suppress("DEPRECATION") setLocale(locale)
            }
        }
        val localizedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If the fragment has no context, the string is read in the current locale through
            // getString instead.
            context?.createConfigurationContext(newConfig)?.resources?.getString(resId) ?: getString(resId)
        } else {
            val localizedContext = context?.createConfigurationContext(newConfig)
            localizedContext?.resources?.getString(resId) ?: getString(resId)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            originalConfig.setLocales(config?.locales)
        } else {
            @Suppress("DEPRECATION") originalConfig.setLocale(config?.locale)
        }
        context?.createConfigurationContext(originalConfig)

        return localizedString
    }

    /**
     * A false state does nothing; a true state runs its work through the activity's postAction.
     */
    override fun onLoginStateChanged(state: Boolean) {
        if (state) instructorActivity()?.postAction {
            // Only resends after login if the action callback reports true and a text was already
            // typed.
            if (it && !inputText.isNullOrEmpty()) TokenProvider.requestToken(requireContext()) { token ->
                if (token.isNullOrEmpty()) {
                    showToast(StringRes.ai_no_token_error)
                    // With no token, the send button is dimmed and disabled; the status observer
                    // turns it back on when a later status is neither Streaming nor Sending.
                    binding.sendButton.alpha = 0.5f
                    binding.sendButton.isEnabled = false
                } else viewModel.sendMessage(
                    accountProvider = context?.packageName ?: "",
                    Message(
                        conversationId = viewModel.nextConversationId(),
                        msg = inputText ?: "",
                        messageType = MessageType.OUTGOING,
                    ),
                    selectedProfile = profileText ?: "",
                    token = token,
                    assistantName = context?.getString(instructor.assistantName) ?: "lingutown-instructor",
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instructor.valueOf throws IllegalArgumentException if instructorName matches no constant
        // of the enum.
        instructor = Instructor.valueOf(navArgs.instructorName)
        // A chatId of -1 stands for a new conversation, and nextConversationId() is used in its
        // place.
        viewModel.setConversationId(if (navArgs.chatId == -1) viewModel.nextConversationId() else navArgs.chatId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(view) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and chatList are local to this call, so both are rebuilt each time the view
        // is created.
        val adapter = ChatAdapter(instructor.image)
        val chatList = mutableListOf<Message>()
        binding.messageList.itemAnimator?.let {
            // With change animations off, a RecyclerView item whose text is rewritten many times
            // during streaming is redrawn in place and not cross-faded.
            if (it is SimpleItemAnimator) it.supportsChangeAnimations = false
        }
        // The welcome is added only for a new chat (-1), on a fresh start with no saved state, and
        // once per fragment instance.
        if (navArgs.chatId == -1 && savedInstanceState == null && !chatStarted) {
            chatStarted = true
            viewModel.startChat(viewModel.nextConversationId(), instructor = instructor)
            val locale = Country.getByLanguage().lng
            // For example, "Hi*Tip one*Tip two" becomes "Hi", then "  *Tip one" and "  *Tip two"
            // on their own lines.
            viewModel.addMessage(
                Message(
                    conversationId = viewModel.nextConversationId(),
                    // Puts each bullet point of the welcome text on its own line.
                    msg = getLocalizedString(locale, instructor.welcomingMessage).replace("*", "\n  *"),
                    messageType = MessageType.INCOMING
                )
            )
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let {
                profileText = ProfileFormatter.format(context, instructor, userInfo)
                adapter.setProfileImage(userInfo.profileImage)
            }
        }
        // A null or empty list is ignored, so the adapter and chatList keep their earlier content;
        // otherwise chatList is reloaded from the stored messages.
        viewModel.getMessages(viewModel.nextConversationId()).observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
                chatList.clear()
                chatList.addAll(it)
            }
        }
        binding.toolbar.backButton.setImageResource(AiDrawableRes.ai_btn_back_chat)
        binding.messageList.adapter = adapter
        binding.toolbar.titleView.setText(instructor.title)
        binding.toolbar.titleView.setTextColor(ContextCompat.getColor(context, ColorRes.ai_main_color))
        binding.sendButton.setOnClickListener {
            // Clicks are ignored until the profile text has been built from userInfo, and also
            // when the input is empty.
            if (profileText.isNullOrEmpty()) return@setOnClickListener
            inputText = binding.messageInput.text.toString()
            if (inputText.isNullOrEmpty()) return@setOnClickListener
            TokenProvider.requestToken(requireContext()) { token ->
                if (token.isNullOrEmpty()) {
                    showToast(StringRes.ai_no_token_error)
                    binding.sendButton.alpha = 0.5f
                    binding.sendButton.isEnabled = false
                } else viewModel.sendMessage(
                    accountProvider = this@ChatFragment.context?.packageName ?: "",
                    Message(
                        conversationId = viewModel.nextConversationId(),
                        msg = inputText ?: "",
                        messageType = MessageType.OUTGOING,
                    ),
                    selectedProfile = profileText ?: "",
                    token = token,
                    assistantName = this@ChatFragment.context?.getString(instructor.assistantName) ?: "lingutown-instructor",
                )
            }
            // The input is cleared and the keyboard hidden right away, without waiting for the
            // token callback; inputText still holds the text.
            binding.messageInput.setText("")
            hideKeyboard(activity)
        }
        viewModel.getMessageStatus().observe(viewLifecycleOwner) { status ->
            val isWaitTyping = ((status is MessageStatus.Streaming) || (status is MessageStatus.Sending))
            // Sending and Streaming dim the button and show progress; every other status turns the
            // button back on and hides progress.
            binding.sendButton.alpha = if (isWaitTyping) 0.5f else 1f
            binding.sendButton.isEnabled = !isWaitTyping
            binding.mProgress.visibility = if (isWaitTyping) View.VISIBLE else View.GONE
            // When offline the rest of the status is ignored: the list keeps its previous state.
            if (!NetworkUtils.isConnected(context)) return@observe
            Logger.debug("status : $status / status.msg : ${status.msg}")
            // This button and progress update runs before the early returns below, so it applies
            // even when a status is dropped.
            val newItem =
                if (!status.msg.isNullOrEmpty()) Message(conversationId = viewModel.nextConversationId(), msg = status.msg, messageType = MessageType.INCOMING)
                else null
            // Any status with a null or empty msg stops here, so a Started status with no msg does
            // not add its outgoing message, and a Success status with no msg does not scroll.
            if (newItem == null) {
                Logger.error("new item is null!")
                return@observe
            }
            when (status) {
                is MessageStatus.Started -> {
                    // Started adds the outgoing message carried by the status, not newItem.
                    chatList.add(status.outgoingMessage)
                    Logger.debug("started to chat")
                }

                is MessageStatus.Failed, is MessageStatus.Disabled -> {
                    // Failed and Disabled change the text of the last entry in place, for example
                    // the placeholder added by Sending, and do not add a new row.
                    val lastObject = chatList.lastOrNull() ?: return@observe
                    lastObject.msg = newItem.msg
                    chatList[chatList.size - 1] = lastObject
                }

                is MessageStatus.Sending -> {
                    // Sending adds newItem as the last entry, which later Streaming statuses
                    // rewrite.
                    chatList.add(newItem)
                    Logger.debug("send typing message")
                }

                is MessageStatus.Streaming -> {
                    // Each Streaming status replaces the last entry's text with status.msg; it
                    // does not add to the text.
                    val lastObject = chatList.lastOrNull() ?: return@observe
                    lastObject.msg = newItem.msg
                    chatList[chatList.size - 1] = lastObject
                }

                is MessageStatus.NeedSubscription -> {
                    // This fragment is passed as the dialog's SubscriptionDialog.Callback; the
                    // status text is also added to the list.
                    SubscriptionDialog.show(activity, instructor.image, this@ChatFragment)
                    chatList.add(newItem)
                    Logger.debug("need subscription, show dialog")
                }

                else -> {}
            }
            // The whole local list is pushed even for statuses with no branch above, such as
            // Success.
            adapter.setItems(chatList, true)
            if (NetworkUtils.isConnected(context) && chatList.isNotEmpty()) {
                Logger.debug("scroll to last item position")
                // Posting waits until the new items are laid out before jumping to the last
                // position.
                binding.messageList.post { binding.messageList.scrollToPosition(chatList.size - 1) }
            }
            // Success also smooth-scrolls to the end, after the jump posted above.
            if (status is MessageStatus.Success) binding.messageList.post {
                binding.messageList.smoothScrollToPosition(chatList.size - 1)
            }
        }
    }
}
