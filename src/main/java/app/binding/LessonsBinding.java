/*
 * Binds the lessons layout, whose root includes the app_bar_white layout as an InputFormBinding.
 * Every invalidate, pending check and binding pass is forwarded to that included binding, and a
 * change reported by it marks this binding dirty. This binding has no expressions of its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public class LessonsBinding extends LessonsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // Uses four slots: 0 for the root, 1 for the included app bar, 2 for the lesson list and 3
        // for the banner. The include is declared under slot 0, its parent.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"app_bar_white"}, new int[]{1}, new int[]{
                        R.layout.app_bar_white});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.rvLessons, 2);
        viewsIdMap.put(R.id.nativeBanner, 3);
    }

    @NonNull
    private final LinearLayoutCompat lessonsRoot;
    private long dirtyFlags = -1L;

    public LessonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsIdMap));
    }

    private LessonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field, id 0, is the included app bar, which is why onFieldChange
        // handles case 0.
        super((Object) bindingComponent, root, 1, (LinearLayout) bindings[3],
                (RecyclerView) bindings[2], (InputFormBinding)bindings[1]);
        this.lessonsRoot = (LinearLayoutCompat) bindings[0];
        this.lessonsRoot.setTag(null);
        // Registers appBar as contained in this binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared without being read because this layout binds nothing itself; only
        // the app bar's pending bindings are run.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar(
                        (InputFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(InputFormBinding AppBar, int fieldId) {
        // 0 means any property of the included app bar changed
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
