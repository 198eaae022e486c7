/*
 * Holds only the error dialog layout's root; no child views are looked up, so callers reach
 * children through the root themselves.
 */
package com.welletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout ai_dialog_error (a screen outside the chat; only its root is bound). */
public class DialogErrorBinding extends AiBinding {
    public DialogErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
