/*
 * Holds the messages list screen's back button, list and layNoItem view; unlike the chat and main
 * screens, the back button is found directly and not through a TopBarBinding.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.R;

/** Binding of layout ai_fragment_messages_list. */
public class FragmentMessagesListBinding extends AiBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View layNoItem;

    public FragmentMessagesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The views are looked up once, here; swapping them later in the layout is not reflected
        // in these final fields.
        this.backButton = root.findViewById(R.id.backButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.layNoItem = root.findViewById(R.id.layNoItem);
    }
}
