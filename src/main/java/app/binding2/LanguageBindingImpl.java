/*
 * Fills LanguageBinding from a seven-slot lookup: the ConstraintLayout root at slot 0 by tag and
 * six views at slots 1-6 by id. No field is observed and no variable is accepted, so the binding
 * lifecycle only sets and clears one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class LanguageBindingImpl extends LanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnBack, 1);
        sViewsWithIds.put(ViewIds.dotsTranslate, 2);
        // txtLng feeds languageLabel and mSearch feeds searchView; the constructor's argument
        // order, not the id names, decides which field gets which slot.
        sViewsWithIds.put(ViewIds.txtLng, 3);
        sViewsWithIds.put(ViewIds.searchHint, 4);
        sViewsWithIds.put(ViewIds.mSearch, 5);
        sViewsWithIds.put(ViewIds.rvLang, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public LanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the LanguageBinding constructor: btnBack 1, dotsTranslate 2, searchView
        // 5, rvLang 6, searchHint 4, languageLabel 3. If a slot's view doesn't match its cast,
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (SearchView) bindings[5]
                , (RecyclerView) bindings[6], (TextView) bindings[4], (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flag ends the pending state.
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
            // Resets to the one bit this class uses and schedules a pass that clears it.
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
