/*
 * Binding for a word actions row that fills FavItemBinding from the mapped views. When the
 * invalidate-all bit 0x1 is set, it applies ViewBindingAdapters.setTextFlag(true) to both the
 * title and subtitle text. It observes no fields, so invalidateAll, which the constructor calls,
 * is the only path here that sets that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;

public class WordActionsBinding extends FavItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public WordActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the two text views at 1 and 2, and the two buttons found by id
        // at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 comes only from invalidateAll, so both texts get the flag once per invalidation
        // rather than on every pass.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindingAdapters.setTextFlag(this.txtTitle, true);
            ViewBindingAdapters.setTextFlag(this.txtSubtitle, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private WordActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        // Both text views take slots without viewsWithIds entries, and their tags are cleared here
        // like the root's.
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        WordActionsBinding.viewsWithIds.put(R.id.btnSpeak, 3);
        WordActionsBinding.viewsWithIds.put(R.id.btnFav, 4);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
