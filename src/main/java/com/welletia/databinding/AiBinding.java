/*
 * Gives the instructor bindings a ViewDataBinding with no observable fields: every binding step is
 * a no-op, so data binding never schedules or runs work for these layouts.
 */
package com.welletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the AI instructor's bindings: their layouts bind no variables, so there is nothing to
 * execute; each subclass only looks up its views.
 */
public abstract class AiBinding extends ViewDataBinding {
    protected AiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means there is nothing for onFieldChange to watch.
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false tells callers that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
