/*
 * Concrete data binding for the history dialog layout, which declares no variables. The public
 * constructor maps the view tree into a four-slot array, and the private one hands slots 0 to 3 to
 * the superclass fields, clears the root tag and schedules a first rebind. Because nothing is
 * bound, executeBindings only resets the dirty flag that invalidateAll sets and hasPendingBindings
 * reports.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class HighlightsHistoryBinding extends  HistoryDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view ID to its slot in the array filled by mapBindings; slot 0 is left for the
        // root.
        sViewsWithIds.put(ViewIds.btnHighlights, 1);
        sViewsWithIds.put(ViewIds.btnWords, 2);
        sViewsWithIds.put(ViewIds.rvHistory, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public HighlightsHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, since no variable or expression is bound.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private HighlightsHistoryBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 1 becomes btnHighlights, 2 becomes btnWords, 0 becomes the root layout and 3
        // becomes rvHistory, matching the indexes put into sViewsWithIds.
        super(bindingComponent, root, 0
                ,(AppCompatTextView) bindings[1]
                ,(AppCompatTextView) bindings[2]
                ,(LinearLayoutCompat) bindings[0]
                ,(RecyclerView) bindings[3]
                );
        // this.root is the inherited LinearLayoutCompat field, not the constructor's View
        // parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(
           final int viewDataBindingFieldId
            ,final Object object
            ,final int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable ID, because this layout has no variables to accept.
        return false;
    }
}
