/*
 * Concrete binding for a layout that includes app_bar_white as a nested binding alongside a
 * RecyclerView and a LinearLayout. The nested binding is local field 0, and its changes set bit
 * 0x1; invalidateAll sets bit 0x2, invalidates the nested binding and requests a rebind.
 * executeBindings clears this binding's flags before running the nested one, and
 * hasPendingBindings checks this binding first, then the nested one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class MenuListBindingImpl extends MenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at view index 0, and its binding takes slot 1. With
        // rvMenu at 2 and nativeBanner at 3, the four slots match IncludedLayouts(4) and the size
        // given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"app_bar_white"},
                new int[] {1}, new int[] {R.layout.app_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMenu, 2);
        sViewsWithIds.put(R.id.nativeBanner, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // long isDirty Flags
    private long dirtyFlags = -1L;
    public MenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the included binding's changes arrive at onFieldChange
        // as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (InputFormBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(appBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind, so the single rebind pass finds
        // it dirty as well.
        appBar.invalidateAll();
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
        // Only fieldId 0 sets bit 0x1 and returns true; for any other id the change is ignored and
        // false is returned.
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
