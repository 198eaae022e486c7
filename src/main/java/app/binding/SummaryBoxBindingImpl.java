/*
 * Binds the summary box. mapBindings fills six slots: the root at 0, three text views at 1 to 3,
 * the included app_bar_white binding at 4 and the nativeBanner container at 5. invalidateAll sets
 * bit 0x2 and invalidates the app bar, and executeBindings then shows the three texts and always
 * runs the app bar's bindings. A change reported by the app bar sets bit 0x1, which leads to only
 * the child pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindingAdapters;

import com.landelor.languagelearning.app2022.R;

public class SummaryBoxBindingImpl extends SummaryBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The root, slot 0, includes app_bar_white; its binding occupies slot 4.
        includes.setIncludes(0
                , new String[]{"app_bar_white"}
                , new int[]{4}
                , new int[]{R.layout.app_bar_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nativeBanner, 5);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat linearLayout;

    public SummaryBoxBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 comes only from invalidateAll; with flags 0x1 from onAppBarChanged, 0x1 & 0x2 is
        // 0 and the texts are left as they are.
        final boolean summaryBox02 = (dirtyFlags & 0x2L) != 0;
        if (summaryBox02) {
            ViewBindingAdapters.setVisible(this.firstText, true);
            ViewBindingAdapters.setVisible(this.secondText, true);
            ViewBindingAdapters.setVisible(this.thirdText, true);
        }
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the app bar child both count, so one parent pass handles both.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so the scheduled pass rebinds it through
        // executeBindingsOn.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((InputFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(final InputFormBinding OldAppBar, final int fieldId) {
        // Only fieldId 0 sets bit 0x1 and is reported as handled; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private SummaryBoxBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1 matches the single child handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (InputFormBinding) bindings[4]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        // Makes this the child's parent binding, so the child is driven from here.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
