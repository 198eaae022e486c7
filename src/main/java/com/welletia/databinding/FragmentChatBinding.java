/*
 * Holds the chat screen's views: the message list, text input, send icon, progress bar, and the
 * top bar, which gets its own nested binding.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.R;

/** Binding of layout ai_fragment_chat. */
public class FragmentChatBinding extends AiBinding {
    @NonNull
    public final TopBarBinding toolbar;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ProgressBar mProgress;

    public FragmentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The nested TopBarBinding takes the R.id.toolbar view as its root, so its back button,
        // title and messages icon are looked up only inside that bar.
        this.toolbar = new TopBarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        this.messageList = root.findViewById(R.id.messageList);
        this.messageInput = root.findViewById(R.id.messageInput);
        this.sendButton = root.findViewById(R.id.sendButton);
        this.mProgress = root.findViewById(R.id.mProgress);
    }
}
