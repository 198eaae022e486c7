/*
 * Holds the four views of one conversation row: picture, title, last message and date, each found
 * by id under the row's root when the binding is built.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_item_conversation. */
public class ItemConversationBinding extends AiBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final TextView date;

    /**
     * The row must define all four ids; each lookup searches only below this row's root, so
     * identical ids in other rows don't clash.
     */
    public ItemConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.lastMessage = root.findViewById(R.id.lastMessage);
        this.date = root.findViewById(R.id.date);
    }
}
