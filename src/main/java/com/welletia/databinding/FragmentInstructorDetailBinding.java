/*
 * Holds only the root of the instructor detail layout; no child lookups happen, so the binding
 * exposes nothing beyond that root.
 */
package com.welletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout ai_fragment_instructor_detail (a screen outside the chat; only its root is bound). */
public class FragmentInstructorDetailBinding extends AiBinding {
    public FragmentInstructorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
