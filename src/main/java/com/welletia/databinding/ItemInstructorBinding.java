/*
 * Holds the picture and name of one instructor row, found by id under the row root once, at
 * construction.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_item_instructor. */
public class ItemInstructorBinding extends AiBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Nothing is bound through data binding here; callers set the image and text on these views
     * themselves.
     */
    public ItemInstructorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.image = root.findViewById(R.id.image);
        this.name = root.findViewById(R.id.name);
    }
}
