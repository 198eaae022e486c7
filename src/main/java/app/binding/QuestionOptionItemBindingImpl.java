/*
 * Wires the option row. mapBindings builds a two-slot view array, with the root LinearLayoutCompat
 * at 0 and the cbAnswer radio button at 1 through the id map. With no variables, executeBindings
 * only clears the flag that invalidateAll set, and setVariable refuses every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class QuestionOptionItemBindingImpl extends QuestionOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // cbAnswer is found by id, so its slot has to be listed here, and the array size 2 given
        // to mapBindings must cover slot 1.
        viewsWithIds.put(R.id.cbAnswer, 1);
    }

    private long dirtyFlags = -1L;

    public QuestionOptionItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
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

    private QuestionOptionItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
                , (LinearLayoutCompat) bindings[0]
        );
        // Only the root was found by tag, so it is the only view whose tag is cleared here.
        this.optionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers this layout has no variables to set.
        return false;
    }
}
