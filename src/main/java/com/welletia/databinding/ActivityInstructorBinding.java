/*
 * Holds the top and bottom containers of the instructor activity's layout, looked up once by id
 * when the binding is built.
 */
package com.welletia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welletia.R;

/** Binding of layout ai_activity_instructor. */
public class ActivityInstructorBinding extends AiBinding {
    @NonNull
    public final LinearLayout top;

    @NonNull
    public final LinearLayout bottom;

    public ActivityInstructorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.top = root.findViewById(R.id.top);
        this.bottom = root.findViewById(R.id.bottom);
    }
}
