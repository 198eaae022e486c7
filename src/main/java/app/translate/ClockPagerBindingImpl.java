/*
 * Concrete binding for the pager-and-clocks layout, built like the camera binding: a static
 * id-to-slot table, mapBindings over the root, casts of slots into the base fields, then an
 * initial rebind request. With no variables or observed fields, its only state is the dirty flag
 * that invalidateAll() sets and executeBindings() clears.
 */
package app.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources3.ResourceIds;

public class ClockPagerBindingImpl extends ClockPagerBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 1 to 3 must agree with the casts in the private constructor; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.mPager, 1);
    sViewsWithIds.put(ResourceIds.digitalClock, 2);
    sViewsWithIds.put(ResourceIds.textClock, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set until the first executeBindings() clears them.
   */
  private long dirtyFlags = -1L;
  public ClockPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClockPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DigitalClock) bindings[2]
        , (ViewPager) bindings[1]
        , (TextClock) bindings[3]
        );
    // mapBindings places the root view at slot 0; it is kept privately rather than exposed by the
    // base class.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings() and invalidateAll() write under.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding pending again so hasPendingBindings() reports true.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
