/*
 * Concrete binding for a practice screen that maps nine views from the inflated root and passes
 * eight of them to PagerScreenBinding, keeping the ConstraintLayout root for itself. It declares
 * no variables or observable fields, so its binding pass only clears a single dirty flag;
 * invalidateAll sets that flag and asks for a rebind, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landelor.languagelearning.app2022.R;
import com.skydoves.progressview.ProgressView;

public class PracticeScreenBinding extends PagerScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 through 8 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public PracticeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight ids listed in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the pass only marks everything clean.
            dirtyFlags = 0L;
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

    private PracticeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 2 (btnDismiss) is passed
        // first and slot 1 (layProgress) third, following the ids in the static block.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (AppCompatButton)bindings[6], (RelativeLayout)bindings[1], (ProgressBar)bindings[7], (LinearLayout)bindings[8], (ViewPager2)bindings[5], (ProgressView)bindings[4], (AppCompatTextView)bindings[3]);
        // Starts with every bit set, and the invalidateAll call below narrows it to the single
        // flag this class uses.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        PracticeScreenBinding.viewsWithIds.put(R.id.layProgress, 1);
        PracticeScreenBinding.viewsWithIds.put(R.id.btnDismiss, 2);
        PracticeScreenBinding.viewsWithIds.put(R.id.questionTitle, 3);
        PracticeScreenBinding.viewsWithIds.put(R.id.questionProgress, 4);
        PracticeScreenBinding.viewsWithIds.put(R.id.pager, 5);
        PracticeScreenBinding.viewsWithIds.put(R.id.btnNext, 6);
        PracticeScreenBinding.viewsWithIds.put(R.id.mProgress, 7);
        PracticeScreenBinding.viewsWithIds.put(R.id.nativeBanner, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
