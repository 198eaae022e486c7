/*
 * Holds the picture, subscribe button and close icon of the subscribe dialog; SubscriptionDialog
 * and ImagePicker both inflate this layout and wire the two buttons.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_dialog_instructor_subscribe. */
public class DialogInstructorSubscribeBinding extends AiBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final Button btnSubscribe;

    @NonNull
    public final ImageView btnClose;

    /**
     * All three views are found by id under root once, at construction; the layout must contain
     * them.
     */
    public DialogInstructorSubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.image = root.findViewById(R.id.image);
        this.btnSubscribe = root.findViewById(R.id.btnSubscribe);
        this.btnClose = root.findViewById(R.id.btnClose);
    }
}
