/*
 * Binding for a title item layout that fills HomeMenuItemBinding's two image views and title text
 * from views found by id, keeping the ConstraintLayout root privately. It binds no variables:
 * executeBindings only clears the dirty flag, invalidateAll sets bit 0x1 and requests a rebind,
 * and hasPendingBindings reports whether a flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public class TitleItemBinding extends HomeMenuItemBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TitleItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root at 0, and btnBg, icon and txtTitle at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TitleItemBinding.includes, TitleItemBinding.viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    private TitleItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots map in order: btnBg becomes firstImage, icon becomes secondImage, and txtTitle
        // becomes titleText.
        super(bindingComponent, view, 0, (AppCompatImageView) array[1], (AppCompatImageView) array[2], (AppCompatTextView) array[3]);
        // -1 marks every bit dirty until the invalidateAll call below sets the single bit 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.btnBg, 1);
        TitleItemBinding.viewsWithIds.put(R.id.icon, 2);
        TitleItemBinding.viewsWithIds.put(R.id.txtTitle, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
