/*
 * Binds a layout with a single view, in slot 0, which is cast to FillBlankTextView and held by
 * FillBlankItemBinding. The constructor maps and stores that view, clears its tag, ties the
 * binding to the root and sets the dirty bit. executeBindings only clears the flags, so a rebind
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vinshell.widget.FillBlankTextView;

public class FillBlankTextBinding extends FillBlankItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FillBlankTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The one-slot array holds just the view that is cast to FillBlankTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FillBlankTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FillBlankTextView) bindings[0]
        );
    this.fillBlankText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Resetting to zero makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(
      int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
