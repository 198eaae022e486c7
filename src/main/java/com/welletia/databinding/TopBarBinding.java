/*
 * Holds the shared top bar's views; the chat and main bindings build one on the included bar view,
 * so lookups stay inside that bar.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_top_bar. */
public class TopBarBinding extends AiBinding {
    @NonNull
    public final View topBarContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView btnMessages;

    public TopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // topBarContainer is the root itself, not a child found by id, so it is the included bar
        // view passed in.
        this.topBarContainer = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.titleView = root.findViewById(R.id.titleView);
        this.btnMessages = root.findViewById(R.id.btnMessages);
    }
}
