/*
 * Holds the avatar and message text of one incoming chat row; ItemChatOutgoingBinding has the same
 * two fields for outgoing rows, each looked up under its own row root.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_item_chat_incoming. */
public class ItemChatIncomingBinding extends AiBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView message;

    /**
     * Both lookups run once, at construction, and search only below this row's root.
     */
    public ItemChatIncomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.avatar = root.findViewById(R.id.avatar);
        this.message = root.findViewById(R.id.message);
    }
}
