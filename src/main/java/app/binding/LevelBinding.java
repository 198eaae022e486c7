/*
 * Binds the level layout. The constructor maps nine slots, with the root in slot 0, txtLevel in
 * slot 1 found through its tag and the rest found through viewsIdMap, and passes them on to
 * LevelBaseBinding. The only expression styles txtLevel through
 * ViewBindingAdapters.applyTextStyle, and it runs only on a pass after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;
import com.skydoves.progressview.ProgressView;

public class LevelBinding extends LevelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        includedLayouts = null;
        // Slot 1 is absent from this map because txtLevel, the one view with a binding expression,
        // is found by its tag instead.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.btnBack, 2);
        viewsIdMap.put(R.id.txtProcessCurrent, 3);
        viewsIdMap.put(R.id.txtProcessMax, 4);
        viewsIdMap.put(R.id.layLevel, 5);
        viewsIdMap.put(R.id.txtTitle, 6);
        viewsIdMap.put(R.id.txtLevelByText, 7);
        viewsIdMap.put(R.id.progress, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LevelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9,
                includedLayouts, viewsIdMap));
    }

    private LevelBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The casts follow the slot numbers, not the parameter order: txtLevel comes from slot 1
        // although it is the fourth view argument, progress comes from slot 8, and so on.
        super((Object) bindingComponent, root, 0,
                (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[5],
                        (ProgressView) bindings[8], (AppCompatTextView) bindings[1],
                        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3],
                        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and txtLevel were tagged for mapping, so only they need the tag reset.
        this.txtLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x1, so the text style is applied once after construction
        // and again only after another full invalidate. With no variables, nothing else sets the
        // bit.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.applyTextStyle(
                    this.txtLevel, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
