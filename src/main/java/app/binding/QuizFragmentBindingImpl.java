/*
 * Binds the quiz screen and coordinates its two included child bindings. The static tables tell
 * mapBindings which layouts are included into which slots and which ids map to which of the 13
 * slots. invalidateAll sets bit 0x8 and invalidates both children. executeBindings makes the title
 * and count visible on that bit and then always runs the children's bindings. hasPendingBindings
 * reports pending work in this binding or in either child, and changes reported by a child set bit
 * 0x1 or 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

import app.bindingadapters.ViewBindingAdapters;

public class QuizFragmentBindingImpl extends QuizFragmentBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 13 slots cover every mapped view; the entries for slots 0 and 1 describe layouts
        // included inside those containers.
        includes = new IncludedLayouts(13);
        // The root, slot 0, includes app_bar_title_blue, whose binding goes to slot 4.
        includes.setIncludes(0
                , new String[]{"app_bar_title_blue"}
                , new int[]{4}
                , new int[]{R.layout.app_bar_title_blue});
        // The header container, slot 1, includes brief_box_summary_stats, whose binding goes to
        // slot 5.
        includes.setIncludes(1
                , new String[]{"brief_box_summary_stats"}
                , new int[]{5}
                , new int[]{R.layout.brief_box_summary_stats});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatImageView2, 6);
        viewsWithIds.put(R.id.circularProgressBar, 7);
        viewsWithIds.put(R.id.linearLayoutCompat2, 8);
        viewsWithIds.put(R.id.layExpand, 9);
        viewsWithIds.put(R.id.rvWords, 10);
        viewsWithIds.put(R.id.btnNextLesson, 11);
        viewsWithIds.put(R.id.nativeBanner, 12);
    }

    /**
     * Starts with all bits set; replaced with 0x8 by the invalidateAll call at the end of the
     * constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat headerLayout2;

    public QuizFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x8 from invalidateAll triggers this; a change reported by a child skips it.
        // Example: after onAppBarChanged the flags are 0x1, 0x1 & 0x8 is 0, so only the children
        // are rebound.
        final boolean quiz32Visible = (dirtyFlags & 0x8L) != 0;
        if (quiz32Visible) {
            ViewBindingAdapters.setVisible(this.titleText, true);
            ViewBindingAdapters.setVisible(this.countText, true);
        }
        // Children execute after this binding's own views, on every pass.
        executeBindingsOn(this.summaryBox);
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work counts as pending here, so one parent pass covers both.
        if (this.summaryBox.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // and executeBindingsOn rebinds them too.
        this.summaryBox.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the app bar child and 1 the summary child, matching the local field
        // count 2 passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((ThreeLabelBinding) object, fieldId);
            case 1:
                return onSummaryChanged((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(final ThreeLabelBinding OldAppBar, final int fieldId) {
        // Only fieldId 0 sets bit 0x1 and is reported as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSummaryChanged(final ImageTextBinding OldSummary, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private QuizFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (ThreeLabelBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7]
                , (com.github.chuross.library.ExpandableLayout) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (ImageTextBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Links the child to this parent binding so it is driven from here; summaryBox gets the
        // same call below.
        setContainedBinding(this.appBar);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.headerLayout2.setTag(null);
        setContainedBinding(this.summaryBox);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
