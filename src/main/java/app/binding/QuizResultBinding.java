/*
 * Binding for a quiz result screen that includes an app bar layout and passes binding work on to
 * it. The app bar's LevelBaseBinding is watched as local field 0, so a change on it sets dirty bit
 * 0x1 here. executeBindings clears this class's flags and then runs the app bar's pending
 * bindings. invalidateAll invalidates both bindings, and hasPendingBindings checks this class
 * first and then the app bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landelor.languagelearning.app2022.R;

public class QuizResultBinding extends ResultPagerBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public QuizResultBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 slots: the root at 0, the included app bar at 1, and seven views found by id at 2
        // through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, QuizResultBinding.includes, QuizResultBinding.viewsWithIds));
    }

    private boolean onChangeAppBar(final LevelBaseBinding levelBaseBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty; any other id from the app bar is ignored and
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Local field 0 is the only one, matching the localFieldCount of 1 passed to the
        // superclass.
        return localFieldId == 0 && this.onChangeAppBar((LevelBaseBinding)variable, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs the app bar's pending work right after this binding clears its
        // own flags.
        ViewDataBinding.executeBindingsOn(super.appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so invalidateAll refreshes the app bar as well
        // as this class.
        super.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return super.appBar.hasPendingBindings();
    }

    private QuizResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (AppCompatButton) array[6], (AppCompatButton) array[7], (LinearLayoutCompat) array[5], (LinearLayout) array[8], (ViewPager2) array[3], (AppCompatTextView) array[2], (AppCompatTextView) array[4], (LevelBaseBinding) array[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        // The app bar is linked as a contained binding before the first invalidateAll, and that
        // call also invalidates it.
        this.setContainedBinding(super.appBar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (includes = new IncludedLayouts(9)).setIncludes(0, new String[]{"app_bar_blue"}, new int[]{1}, new int[]{R.layout.app_bar_blue});
        (viewsWithIds = new SparseIntArray()).put(R.id.textInstruction, 2);
        QuizResultBinding.viewsWithIds.put(R.id.pager, 3);
        QuizResultBinding.viewsWithIds.put(R.id.textResult, 4);
        QuizResultBinding.viewsWithIds.put(R.id.layButtons, 5);
        QuizResultBinding.viewsWithIds.put(R.id.btnNext, 6);
        QuizResultBinding.viewsWithIds.put(R.id.btnSkip, 7);
        QuizResultBinding.viewsWithIds.put(R.id.nativeBanner, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
