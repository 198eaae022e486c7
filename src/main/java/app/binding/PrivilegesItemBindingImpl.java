/*
 * Concrete binding that shows the title of a Privileges value in a text view inside a
 * LinearLayoutCompat. The layout has no id table, so both views are found by binding tag and kept
 * as private fields. invalidateAll sets bit 0x2 and requests a rebind. executeBindings then reads
 * the title from the protected privileges field and passes it to setText as a string resource id.
 * On that invalidation pass it also hands the view to ViewBindingAdapters.setVisible.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.model.Privileges;

public class PrivilegesItemBindingImpl extends PrivilegesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so both slots of the size-2 array come from tagged views: slot 0
        // is the root and slot 1 is the title text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    // long isDirty Flags
    private long dirtyFlags = -1L;
    public PrivilegesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrivilegesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Privileges privileges = this.privileges;
        // Defaults to 0 when privileges is null, in which case setText is skipped.
        int titlePrivileges = 0;

        // Mask 0x3 covers the privileges bit 0x1 and the invalidate bit 0x2. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (privileges != null) {
                    // read privileges.title
                    titlePrivileges = privileges.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (titlePrivileges != 0) {
                this.titleText.setText(titlePrivileges);
            }
        }
        // Only the invalidate bit drives visibility: with flags of 0x1 alone the title is
        // refreshed but setVisible is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setVisible(this.titleText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): privileges
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
