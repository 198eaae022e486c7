/*
 * Binding for a title bar that subclasses ImageTextBinding and has no variables. Its only binding
 * work is to call ViewBindingAdapters.setTextFlag with true on the title text. This happens in
 * executeBindings whenever invalidateAll has set dirty bit 0x1, and since the constructor calls
 * invalidateAll, it runs on the first binding pass.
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

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;

public class TitleBarBinding extends ImageTextBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public TitleBarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root at 0, the title text at 1, and the two views found by id at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TitleBarBinding.includes, TitleBarBinding.viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so an invalidateAll arriving meanwhile is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long rootDirtyFlags = dirtyFlags & 0x1L;
        if (rootDirtyFlags != 0x0L) {
            // Only the invalidate-all bit leads here, so the flag is applied once per
            // invalidateAll, not on every pass.
            ViewBindingAdapters.setTextFlag(super.titleText, true);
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

    private TitleBarBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppCompatImageView) array[2], (AppCompatTextView) array[1], (AppCompatTextView) array[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        // titleText takes slot 1 without a viewsWithIds entry, and its tag is cleared like the
        // root's.
        super.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.btnBack, 2);
        TitleBarBinding.viewsWithIds.put(R.id.titleTop, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
