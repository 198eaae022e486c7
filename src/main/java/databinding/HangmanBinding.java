/*
 * Subclasses keep their fields and override only executeBindings; all pending-state handling lives
 * here.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hangman screen's and dialogs' bindings share: one dirty flag, set by invalidateAll and by
 * a change of an observed LiveData, cleared by the subclass's executeBindings.
 */
public abstract class HangmanBinding extends ViewDataBinding {
    protected boolean dirty;

    protected HangmanBinding(@Nullable DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        // Returning true tells the framework the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, because subclasses expose typed setters; generic
        // setVariable calls report that nothing was set.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
