/*
 * Concrete binding for a layout that includes app_bar_white. The constructor maps views into a
 * five-slot array, registers the included app bar binding as a child and schedules a first bind.
 * Invalidation, pending checks and execution each pass through to that child, so the app bar is
 * refreshed together with this layout. A change notice for the child sets dirty bit 0x1.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public class FavBindingImpl extends FavBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Root index 0 includes app_bar_white, and its binding fills slot 1 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"app_bar_white"}, new int[] {1}, new int[] {R.layout.app_bar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFav, 2);
    sViewsWithIds.put(R.id.layNoItem, 3);
    sViewsWithIds.put(R.id.nativeBanner, 4);
  }

  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  public FavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the count of observed local fields: the included app bar is watched as field 0,
    // the id that onFieldChange switches on.
    super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[2], (InputFormBinding) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Records this binding as the app bar's container, so a rebind the child requests goes through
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
    // Invalidates the child too, so a full refresh does not leave the app bar with stale values.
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
    executeBindingsOn(appBar);
  }
}
