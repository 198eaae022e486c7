/*
 * Concrete data binding for a sample-text layout with a LinearLayoutCompat root, two text views
 * looked up by ID and no variables. The public constructor maps the tree into three slots. The
 * private one hands the two text views to GeneratedBindingBase, clears the root tag and schedules
 * a rebind. executeBindings only resets the dirty flag that invalidateAll sets to 1 and
 * hasPendingBindings reads.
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

import app.res.ViewIds;

public class SampleTextBinding extends  GeneratedBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts txtSample in slot 1 and txtName in slot 2 of the mapped array.
        sViewsWithIds.put(ViewIds.txtSample, 1);
        sViewsWithIds.put(ViewIds.txtName, 2);
    }

    private final LinearLayoutCompat mRootView;

    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public SampleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private SampleTextBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 2 (txtName) is passed before slot 1 (txtSample), so the superclass receives them in
        // that order.
        super(bindingComponent, root, 0
                ,(AppCompatTextView) bindings[2]
                ,(AppCompatTextView) bindings[1]
                );
        // Slot 0 holds the root view from the mapped array; its tag is cleared before setRootTag
        // links the root to this binding.
        this.mRootView = (LinearLayoutCompat) bindings[0];
        mRootView.setTag(null);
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
        // No variable exists in this layout, so every ID is refused.
        return false;
    }
}
