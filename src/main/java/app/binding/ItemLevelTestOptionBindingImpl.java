/*
 * Concrete binding for the option layout whose executeBindings does view work: on a pass after
 * invalidation it hands the option text view to ViewBindingAdapters.setVisible with true. There
 * are no variables or observed fields, so only invalidateAll sets the dirty bit. The constructor
 * calls invalidateAll after mapping three slots and clearing tags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;

public class ItemLevelTestOptionBindingImpl extends ItemLevelTestOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layOption is found by its id and put in slot 2. Slot 1, the option text, has no entry
        // here, so mapBindings finds it by its binding tag.
        sViewsWithIds.put(R.id.layOption, 2);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    // long isDirty Flags
    private long dirtyFlags = -1L;

    public ItemLevelTestOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLevelTestOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The text view's tag is cleared once it has been resolved, just as the root's is.
        this.optionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;

        synchronized (this) {
            // Flags are copied and reset inside the lock so that an invalidateAll from another
            // thread is not lost, and the copy decides the work. For example, after invalidateAll
            // the copy is 0x1 and setVisible runs; on a later pass with nothing invalidated it is
            // 0 and nothing is touched.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0L) {
            ViewBindingAdapters.setVisible(this.optionText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
