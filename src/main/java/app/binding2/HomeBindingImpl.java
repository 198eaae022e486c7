/*
 * Fills HomeBinding from a 12-slot view lookup and binds its two included layouts with their own
 * bind methods rather than as tracked child bindings. Nothing is observed and no variable is
 * accepted, so after the first pass executeBindings only clears the single dirty bit. The lists
 * and texts are set by other code through the public fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0-2 and 4 are absent from this map; mapBindings fills them from tags in the
        // layout, or leaves them null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.bookTitle, 5);
        sViewsWithIds.put(ViewIds.btnNewAll, 6);
        sViewsWithIds.put(ViewIds.rvBooks, 7);
        sViewsWithIds.put(ViewIds.recentTitle, 8);
        sViewsWithIds.put(ViewIds.btnAllRecents, 9);
        sViewsWithIds.put(ViewIds.layRecent, 10);
        sViewsWithIds.put(ViewIds.rvRecent, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final EmptyLayoutBinding recentBooksInclude;
    private long mDirtyFlags = -1;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes at slots 3 and 4 are bound with bind() on their root views, so
        // invalidateAll and hasPendingBindings here never reach them.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[7], (RecyclerView) bindings[11], (bindings[3] != null) ? SearchToolbarBinding.bind((View) bindings[3]) : null
        );
        this.frameBooks.setTag(null);
        this.frameRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // When slot 4 is empty the include is null, and so is layNoItem, so callers must check
        // before use.
        this.recentBooksInclude = (bindings[4] != null) ? EmptyLayoutBinding.bind((View) bindings[4]) : null;
        // Copied into the public HomeBinding field, since the base constructor takes no argument
        // for it.
        this.layNoItem = this.recentBooksInclude;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the flag.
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
            // Setting 0x1 keeps hasPendingBindings true until the scheduled pass runs.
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
