/*
 * Concrete binding for a layout that includes app_bar_white as a nested binding, plus a
 * RecyclerView, a start button and a LinearLayout. The nested binding is observed as local field
 * 0, and its changes set bit 0x1. invalidateAll sets bit 0x2, invalidates the nested binding and
 * requests a rebind. executeBindings clears the flags and then runs the nested binding, and
 * hasPendingBindings reports work pending in either one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class LevelStartBindingImpl extends CountryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, view index 0, includes app_bar_white, whose binding goes into slot 1. That
        // slot, the three id slots 2 to 4 and the root make the five slots given to
        // IncludedLayouts and mapBindings.
        sIncludes.setIncludes(0, new String[] {"app_bar_white"},
                new int[] {1}, new int[] {R.layout.app_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvLevel, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
        sViewsWithIds.put(R.id.nativeBanner, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // long isDirty Flags
    private long dirtyFlags = -1L;
    public LevelStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LevelStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves local field id 0 for the included binding
        // so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (InputFormBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(mAppBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(mAppBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        mAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((InputFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(InputFormBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
