/*
 * Concrete binding for a layout holding a RecyclerView and a LinearLayout plus an included
 * app_bar_white. The constructor maps views into a four-slot array, makes the app bar binding a
 * child and schedules a first bind. invalidateAll, hasPendingBindings and executeBindings each
 * also act on that child. A whole-binding change notice from the child sets dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public class MenuBindingImpl extends MenuBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root index 0 includes app_bar_white, whose binding fills slot 1; rvMenu and nativeBanner
    // take slots 2 and 3.
    sIncludes.setIncludes(0, new String[] {"app_bar_white"}, new int[] {1}, new int[] {R.layout.app_bar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMenu, 2);
    sViewsWithIds.put(R.id.nativeBanner, 3);
  }

  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  public MenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves local field 0 for the included app bar, the only id that onFieldChange
    // handles.
    super(bindingComponent, root, 1, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (InputFormBinding) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Makes this binding the app bar's container, so rebinds the child requests are routed through
    // this binding.
    setContainedBinding(this.appBar);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full refresh also rebinds the app bar.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((InputFormBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBar(InputFormBinding object, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The mask is cleared before the child binds, so a change flagged during that pass stays
    // pending.
    executeBindingsOn(appBar);
  }
}
