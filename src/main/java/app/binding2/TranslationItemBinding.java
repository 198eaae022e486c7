/*
 * Concrete data binding for a translation list row that reuses WordsItemBinding's three view
 * fields and declares no variables. The public constructor maps the row into four slots by ID. The
 * private one hands slots 3, 1 and 2 to the superclass, clears the root tag and schedules a
 * rebind. executeBindings only resets the dirty flag that invalidateAll sets to 1 and
 * hasPendingBindings checks.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class TranslationItemBinding extends  WordsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 go to the views with IDs txtSrc, txtTarget and btnDelete; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(ViewIds.txtSrc, 1);
        sViewsWithIds.put(ViewIds.txtTarget, 2);
        sViewsWithIds.put(ViewIds.btnDelete, 3);
    }

    private final ConstraintLayout mboundView0;

    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public TranslationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private TranslationItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The inherited fields get views by slot, not by name: imgIcon holds the btnDelete view,
        // txtTitle holds the txtSrc view and txtWords holds the txtTarget view.
        super(bindingComponent, root, 0
                ,(AppCompatImageView) bindings[3]
                ,(AppCompatTextView) bindings[1]
                ,(AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Refuses every variable, since the row binds none.
        return false;
    }
}
