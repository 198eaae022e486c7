/*
 * Binds a confirmation dialog layout that has two buttons on a FrameLayout root and passes them to
 * DialogProcessBinding. It has no variables, so executeBindings only clears the dirty flags.
 * invalidateAll and the constructor keep the usual rebind cycle going so that hasPendingBindings
 * reports correctly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class ConfirmDialogBinding extends DialogProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // btnYes lands in slot 1 and btnNo in slot 2 of the array built by mapBindings; slot 0 is
        // the root.
        viewsWithIds.put(R.id.btnYes, 1);
        viewsWithIds.put(R.id.btnNo, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public ConfirmDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole job; hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[2], the btnNo view, is passed before bindings[1], the btnYes view; the order
        // must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
