/*
 * Fills ReaderActivityBinding from a six-slot lookup for a list screen with a search toolbar, an
 * empty-state include and the rvAll list. Each included layout is bound with its own bind method
 * when its slot holds a view, and null is passed otherwise. Nothing is observed and no variable is
 * bound. The dirty flag only records whether the first scheduled pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class NoItemListBinding extends ReaderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3-5 come from ids; slots 0-2 are not mapped here and are filled from tags in the
        // layout, if present.
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.layNoItem, 4);
        sViewsWithIds.put(ViewIds.rvAll, 5);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    private final FrameLayout frameContainer;
    private long mDirtyFlags = -1;

    public NoItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ReaderActivityBinding's order: the start-reading include from slot 4,
        // the frame from slot 2, rvAll from slot 5 and the search toolbar include from slot 3. A
        // null include reaches the base class when its slot is empty.
        super(bindingComponent, root, 0
                , bindings[4] != null ? StartReadingBinding.bind((View) bindings[4]) : null, (FrameLayout) bindings[2], (RecyclerView) bindings[5], (bindings[3] != null) ? SearchToolbarBinding.bind((View) bindings[3]) : null
        );
        this.rootView = (LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
