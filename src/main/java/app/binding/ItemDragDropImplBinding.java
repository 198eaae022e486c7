/*
 * Concrete binding for the drag-and-drop item. Its constructor maps the layout's views into a
 * seven-slot array, with the root in slot 0 and the views from viewsIdMap in slots 1 to 6. It then
 * hands them to ItemDragDropBinding in that class's parameter order. There are no variables or
 * expressions, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public class ItemDragDropImplBinding extends ItemDragDropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers, not
        // the field order, decide which cast in the private constructor receives which view.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.layBlanks, 1);
        viewsIdMap.put(R.id.rvFillBlanks, 2);
        viewsIdMap.put(R.id.divider, 3);
        viewsIdMap.put(R.id.txtAnswerMeaning, 4);
        viewsIdMap.put(R.id.img, 5);
        viewsIdMap.put(R.id.rvOptions, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemDragDropImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsIdMap));
    }

    private ItemDragDropImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: divider is slot 3 but the first view argument,
        // img is slot 5, and so on. A new id in viewsIdMap therefore needs a matching cast here.
        super((Object) bindingComponent, root, 0, (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[1],
                        (RecyclerView) bindings[2], (RecyclerView) bindings[6],
                        (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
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
