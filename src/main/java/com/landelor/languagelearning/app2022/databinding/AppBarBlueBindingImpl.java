/*
 * Maps seven view ids to slots in a nine-slot bindings array, fills the base class fields from
 * those slots, and holds one binding, which makes the title view visible. Dirty flags set by
 * invalidateAll are consumed by executeBindings. That method clears them under the lock and then
 * applies the visibility only if the bit was set.
 */
package com.landelor.languagelearning.app2022.databinding;

import com.landelor.languagelearning.app2022.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.ViewHelper;

public class AppBarBlueBindingImpl extends AppBarBlueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and slot 1, the title, has no entry in this table; the title is one
        // of the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296450, 2);
        sViewsWithIds.put(2131297174, 3);
        sViewsWithIds.put(2131297175, 4);
        sViewsWithIds.put(2131296732, 5);
        sViewsWithIds.put(2131297182, 6);
        sViewsWithIds.put(2131297168, 7);
        // The progress view is referenced through R.id rather than a literal, but it fills slot 8
        // in the same way.
        sViewsWithIds.put(R.id.progress, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so a binding pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public AppBarBlueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the title and the seven views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AppBarBlueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.skydoves.progressview.ProgressView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the title have their tags cleared before the binding is associated with the
        // root.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a rebind requested in
            // the meantime is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll, which the constructor calls, so the first pass makes
        // the title visible through ViewHelper.setVisible. Later passes repeat this after each
        // further invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewHelper.setVisible(this.title, true);
        }
    }
}
