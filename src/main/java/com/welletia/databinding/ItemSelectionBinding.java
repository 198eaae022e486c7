/*
 * Binds only the root view of its layout; children are not looked up, and nothing is bound beyond
 * the base's no-ops.
 */
package com.welletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout ai_item_selection (a screen outside the chat; only its root is bound). */
public class ItemSelectionBinding extends AiBinding {
    public ItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
